/*
 * Converts UserParamsEntity to and from a JSON object with the keys uid, uuid, sid and
 * register_time. A Long adapter handles the two numeric fields and a String adapter handles the
 * two text fields. Reading tracks which keys appeared in a bit mask. If all four appear, the
 * primary constructor is called directly; otherwise the Kotlin default-argument constructor is
 * called through reflection. Writing always emits all four keys in one fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserParamsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserParamsEntity>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson depend on this
   * order: 0 uid, 1 uuid, 2 sid, 3 register_time.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "uuid", "sid",
      "register_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  @Volatile
  private var constructorRef: Constructor<UserParamsEntity>? = null

  /**
   * The capacity 38 is the exact length of GeneratedJsonAdapter(UserParamsEntity), which is 21 +
   * 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserParamsEntity").append(')') }

  override fun fromJson(reader: JsonReader): UserParamsEntity {
    // The 0L starting values only fill parameter slots in the reflective call, where a set mask
    // bit tells the constructor to ignore them.
    var result1: Long? = 0L
    var result2: Long? = 0L
    var result3: String? = null
    var result4: String? = null
    // One bit per parameter; a cleared bit means the value was present in the JSON.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of leaving the field unset, and a repeated key overwrites
          // the earlier value while its bit stays cleared.
          result1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
              reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
              reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sid", "sid",
              reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          result2 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registerTime",
              "register_time", reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared. For {"uid":5,"sid":"a"} the mask is
    // 0xfffffffa, so this test fails and the reflective path runs.
    if (mask1 == 0xfffffff0.toInt()) {
      return UserParamsEntity(
        uid = result1!!,
        uuid = result3!!,
        sid = result4!!,
        registerTime = result2!!
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
          UserParamsEntity::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          String::class.java, Long::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
        result1,
        result3,
        result4,
        result2,
        mask1,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserParamsEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("register_time")
    longAdapter.toJson(writer, value_.registerTime)
    writer.endObject()
  }
}
