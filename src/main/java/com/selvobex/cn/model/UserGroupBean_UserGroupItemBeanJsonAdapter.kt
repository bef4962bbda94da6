/*
 * Maps UserGroupBean.UserGroupItemBean to a JSON object with the keys "id" and "group_name",
 * passing the values through Moshi's Int and String adapters. fromJson clears one bit of mask0 for
 * each key it finds and calls the direct constructor only when both keys were seen. Otherwise it
 * calls a reflected default-argument constructor, which is cached in constructorRef after the
 * first lookup.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserGroupBean_UserGroupItemBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserGroupBean.UserGroupItemBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "group_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupName")

    /**
     * Written without locking, so two threads may both look up the constructor, and whichever
     * result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserGroupBean.UserGroupItemBean>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserGroupBean.UserGroupItemBean" + ")"
    }

    override fun fromJson(reader: JsonReader): UserGroupBean.UserGroupItemBean {
        // Starts at 0 rather than null because the reflected constructor takes a primitive int,
        // and a null could not be unboxed when "id" is missing; the set mask bit then makes the
        // default replace this 0.
        var id_0: Int? = 0
        var groupName_0: String? = null
        // Bit 0 stands for id and bit 1 for groupName, so -4 means both were read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id_0 = intAdapter.fromJson(reader)
                    if (id_0 == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and (-2)
                }
                1 -> {
                    groupName_0 = stringAdapter.fromJson(reader)
                    if (groupName_0 == null) {
                        throw Util.unexpectedNull("groupName", "group_name", reader)
                    }
                    mask0 = mask0 and (-3)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -4) {
            return UserGroupBean.UserGroupItemBean(id_0!!, groupName_0!!)
        }
        // Some properties were absent: use the synthetic constructor that applies default values
        val localConstructor = constructorRef
        val result = if (localConstructor == null) {
            // The parameter list is the primary constructor's types plus an int mask and the
            // marker type, and it must change whenever a property is added, removed or retyped.
            val constructor = UserGroupBean.UserGroupItemBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        } else {
            localConstructor
        }
        // Example: {"group_name":"a"} leaves mask0 at -3. Bit 0 stays set, so id takes its default
        // while groupName is "a".
        return result.newInstance(id_0, groupName_0, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserGroupBean.UserGroupItemBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in this order, whatever was present when the object was
        // read.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("group_name")
        stringAdapter.toJson(writer, value.groupName)
        writer.endObject()
    }
}
