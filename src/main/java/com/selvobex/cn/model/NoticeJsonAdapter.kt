/*
 * Converts Notice objects to and from JSON objects with snake_case keys, handing each field's
 * value to a per-type adapter obtained from Moshi when the adapter is built. Reading walks the
 * object once and records each constructor field it sees by clearing a bit in a mask. After the
 * closing brace, a full mask calls the Notice constructor directly. Any gap goes through a
 * reflected constructor that fills in defaults, looked up once and then cached. pushType is not a
 * constructor parameter and is assigned afterwards, and writing always emits all eleven keys in a
 * fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class NoticeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Notice>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson: index 0 is id and index 10 is push_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "admin_push_id", "create_time", "link", "image", "content", "title", "time_text",
      "read", "uid", "push_type")

  /**
   * One String adapter serves id, admin_push_id, content, title, time_text and uid.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createTime")

  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "read")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pushType")

  @Volatile
  private var constructorRef: Constructor<Notice>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Notice").append(')') }

  override fun fromJson(reader: JsonReader): Notice {
    reader.beginObject()
    var id: String? = null
    var adminPushId: String? = null
    // createTime and read start non-null because newInstance unboxes them into long and boolean
    // parameters, where a null would throw; if their bits stay set, the constructor's defaults
    // replace these placeholder values.
    var createTime: Long? = 0L
    var link: Link? = null
    var image: Image? = null
    var content: String? = null
    var title: String? = null
    var timeText: String? = null
    var read: Boolean? = false
    var uid: String? = null
    var pushType: Int? = null
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any field throws a JsonDataException naming both the
          // property and the JSON key; if a key appears twice, its last value wins.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Bit 0 is id, and each later branch clears the next bit up to 0x200 for uid, following
          // the parameter order of Notice's constructor.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          adminPushId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adminPushId", "admin_push_id", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "create_time", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          timeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeText", "time_text", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0x200.inv()
        }
        // push_type clears no bit because it is not a constructor parameter; its value is only
        // held here and assigned after the object is built.
        10 -> pushType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pushType", "push_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: Notice
    // Clearing ten bits from -1 gives -1024 (0xFFFFFC00). If only title is missing, bit 0x40 stays
    // set, mask0 becomes -960, and the else branch runs.
    if (mask0 == -1024) {
      // All constructor parameters were present.
      result = Notice(
          id = id as String,
          adminPushId = adminPushId as String,
          createTime = createTime as Long,
          link = link as Link,
          image = image as Image,
          content = content as String,
          title = title as String,
          timeText = timeText as String,
          read = read as Boolean,
          uid = uid as String
      )
    } else {
      // The synthetic constructor fills in defaults for the parameters that were missing.
      val localConstructor: Constructor<Notice> = this.constructorRef
          ?: Notice::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Long::class.javaPrimitiveType, Link::class.java, Image::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the constructor's parameter order, then mask0 so the constructor
      // knows which ones to replace with defaults, then null for the marker parameter.
      result = localConstructor.newInstance(
          id,
          adminPushId,
          createTime,
          link,
          image,
          content,
          title,
          timeText,
          read,
          uid,
          mask0,
          null
      )
    }
    // When push_type was absent, the instance keeps whatever pushType value Notice gave it.
    result.pushType = pushType ?: result.pushType
    return result
  }

  /**
   * A null Notice throws rather than writing a JSON null; wrap the adapter with nullSafe() to
   * accept nulls. Keys are written in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: Notice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("admin_push_id")
    stringAdapter.toJson(writer, value.adminPushId)
    writer.name("create_time")
    longAdapter.toJson(writer, value.createTime)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("time_text")
    stringAdapter.toJson(writer, value.timeText)
    writer.name("read")
    booleanAdapter.toJson(writer, value.read)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("push_type")
    intAdapter.toJson(writer, value.pushType)
    writer.endObject()
  }
}
