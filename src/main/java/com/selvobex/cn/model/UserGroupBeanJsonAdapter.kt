/*
 * Reads and writes UserGroupBean as a JSON object whose only key is "list", and hands each element
 * to the Moshi adapter for UserGroupItemBean. fromJson records in a bit mask whether "list" was
 * seen. If it was, the public constructor is called directly. If not, a reflected default-argument
 * constructor, looked up once and cached in constructorRef, supplies the default list.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserGroupBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserGroupBean>() {
    /**
     * selectName returns 0 for "list" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val listOfUserGroupItemBeanAdapter: JsonAdapter<List<UserGroupBean.UserGroupItemBean>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserGroupBean.UserGroupItemBean::class.java), emptySet(), "list")

    @Volatile
    private var constructorRef: Constructor<UserGroupBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserGroupBean" + ")"
    }

    override fun fromJson(reader: JsonReader): UserGroupBean {
        var list_0: List<UserGroupBean.UserGroupItemBean>? = null
        // All bits start set, which means every parameter takes its default; and-ing with -2
        // clears bit 0 to mark "list" as supplied, so -2 means the list was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list_0 = listOfUserGroupItemBeanAdapter.fromJson(reader)
                    // A JSON null for "list" is rejected with an exception rather than replaced by
                    // the default.
                    if (list_0 == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                    mask0 = mask0 and (-2)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return UserGroupBean(list_0 as MutableList<UserGroupBean.UserGroupItemBean>)
        }
        // Some properties were absent: use the synthetic constructor that applies default values
        val localConstructor = constructorRef
        val result = if (localConstructor == null) {
            val constructor = UserGroupBean::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }
        // The mask tells the constructor which arguments to replace with defaults. When "list" is
        // absent, list_0 is null and mask0 is -1, so bit 0 makes the default list apply. The
        // trailing null fills the marker parameter.
        return result.newInstance(list_0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserGroupBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfUserGroupItemBeanAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
