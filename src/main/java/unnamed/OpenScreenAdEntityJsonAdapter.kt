/*
 * Maps OpenScreenAdEntity to and from a JSON object whose keys are snake_case forms of its sixteen
 * properties. fromJson matches each key to an index through options and decodes its value with one
 * of four shared delegate adapters. It also clears that index's bit in a local mask. When every
 * key was seen, it calls the primary constructor. Otherwise it calls Kotlin's defaults constructor
 * by reflection, cached in constructorRef, so missing properties take their declared defaults;
 * toJson writes all sixteen keys in one fixed order.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import com.selvobex.cn.model.Image
import com.selvobex.cn.model.Link
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class OpenScreenAdEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OpenScreenAdEntity>() {
  /**
   * Position in this list is the index selectName returns, so it must stay in step with the when
   * branches in fromJson and with the mask bits: the key at index i clears bit i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "link",
      "resource_type", "resource_value", "show_ad_label", "put_type", "show_break",
      "break_time_second", "break_button_countdown", "ad_button_style", "ad_button_type",
      "ad_button_text", "interactive_type", "monitor_url", "click_monitor_url")

  /**
   * One adapter serves all ten Int properties, and stringAdapter below serves all four String
   * ones.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "resourceValue")

  @Volatile
  private var constructorRef: Constructor<OpenScreenAdEntity>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OpenScreenAdEntity").append(')')
    }

  public override fun fromJson(reader: JsonReader): OpenScreenAdEntity {
    // Locals start at 0 or null; a value left at its start is never used as-is, because its mask
    // bit stays set and the defaults constructor puts the declared default in its place.
    var adId: Int? = 0b0
    var adName: String? = null
    var link: Link? = null
    var resourceType: Int? = 0
    var resourceValue: Image? = null
    var showAdLabel: Int? = 0
    var putType: Int? = 0
    var showBreak: Int? = 0
    var breakTimeSecond: Int? = 0
    var breakButtonCountdown: Int? = 0
    var adButtonStyle: Int? = 0
    var adButtonType: Int? = 0
    var adButtonText: String? = null
    var interactiveType: Int? = 0
    var monitorUrl: String? = null
    var clickMonitorUrl: String? = null
    // All 32 bits start set, and reading key i clears bit i, so a full object leaves only the
    // upper 16 set (0xffff0000); an object with only id and name leaves 0xfffffffc, which marks
    // link onward as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws a JsonDataException naming both the property and the key instead of
          // storing null; a repeated key simply overwrites the earlier value.
          adId = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          // 0xfffffffe has only bit 0 clear; each branch clears the bit for its own options index,
          // e.g. 0xfffffff7 clears bit 3 for resource_type.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          adName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link = linkAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          resourceType = intAdapter.fromJson(reader) ?: throw unexpectedNull("resourceType",
              "resource_type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          resourceValue = imageAdapter.fromJson(reader) ?: throw unexpectedNull("resourceValue",
              "resource_value", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          showAdLabel = intAdapter.fromJson(reader) ?: throw unexpectedNull("showAdLabel",
              "show_ad_label", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          putType = intAdapter.fromJson(reader) ?: throw unexpectedNull("putType", "put_type",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          showBreak = intAdapter.fromJson(reader) ?: throw unexpectedNull("showBreak", "show_break",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          breakTimeSecond = intAdapter.fromJson(reader) ?: throw unexpectedNull("breakTimeSecond",
              "break_time_second", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          breakButtonCountdown = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("breakButtonCountdown", "break_button_countdown", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          adButtonStyle = intAdapter.fromJson(reader) ?: throw unexpectedNull("adButtonStyle",
              "ad_button_style", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          adButtonType = intAdapter.fromJson(reader) ?: throw unexpectedNull("adButtonType",
              "ad_button_type", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          adButtonText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("adButtonText",
              "ad_button_text", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          interactiveType = intAdapter.fromJson(reader) ?: throw unexpectedNull("interactiveType",
              "interactive_type", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          monitorUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("monitorUrl",
              "monitor_url", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          clickMonitorUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clickMonitorUrl",
              "click_monitor_url", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the key and skipValue drops the whole value,
          // nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all sixteen low bits were cleared, that is, every key appeared with a
    // non-null value.
    if (mask0 == 0xffff0000.toInt()) {
      // Each cast succeeds because every local was assigned a non-null decoded value on this path.
      return OpenScreenAdEntity(
        id = adId as Int,
        name = adName as String,
        link = link as Link,
        resourceType = resourceType as Int,
        resourceValue = resourceValue as Image,
        showAdLabel = showAdLabel as Int,
        putType = putType as Int,
        showBreak = showBreak as Int,
        breakTimeSecond = breakTimeSecond as Int,
        breakButtonCountdown = breakButtonCountdown as Int,
        adButtonStyle = adButtonStyle as Int,
        adButtonType = adButtonType as Int,
        adButtonText = adButtonText as String,
        interactiveType = interactiveType as Int,
        monitorUrl = monitorUrl as String,
        clickMonitorUrl = clickMonitorUrl as String
      )
    } else {
      // The parameter list must match the defaults constructor exactly: the sixteen property types
      // in declaration order, then an Int for the mask, then the marker type. A change to
      // OpenScreenAdEntity's constructor needs the same change here, or the lookup throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef: Constructor<OpenScreenAdEntity> = this.constructorRef
        ?: OpenScreenAdEntity::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType, String::class.java, Link::class.java,
        Int::class.javaPrimitiveType, Image::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments follow the lookup order; the final null fills the marker slot, which only sets
      // this constructor apart from the primary one.
      return localConstructorRef.newInstance(
          adId,
          adName,
          link,
          resourceType,
          resourceValue,
          showAdLabel,
          putType,
          showBreak,
          breakTimeSecond,
          breakButtonCountdown,
          adButtonStyle,
          adButtonType,
          adButtonText,
          interactiveType,
          monitorUrl,
          /* clickMonitorUrl = */ clickMonitorUrl,
          /* value$_mask0 = */ mask0,
          /* constructorMask = */ null)
    }
  }

  /**
   * Null is rejected here; callers that need a JSON null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: OpenScreenAdEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so reading this output back clears all sixteen
    // bits and takes the primary-constructor path.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.name("resource_type")
    intAdapter.toJson(writer, value_.resourceType)
    writer.name("resource_value")
    imageAdapter.toJson(writer, value_.resourceValue)
    writer.name("show_ad_label")
    intAdapter.toJson(writer, value_.showAdLabel)
    writer.name("put_type")
    intAdapter.toJson(writer, value_.putType)
    writer.name("show_break")
    intAdapter.toJson(writer, value_.showBreak)
    writer.name("break_time_second")
    intAdapter.toJson(writer, value_.breakTimeSecond)
    writer.name("break_button_countdown")
    intAdapter.toJson(writer, value_.breakButtonCountdown)
    writer.name("ad_button_style")
    intAdapter.toJson(writer, value_.adButtonStyle)
    writer.name("ad_button_type")
    intAdapter.toJson(writer, value_.adButtonType)
    writer.name("ad_button_text")
    stringAdapter.toJson(writer, value_.adButtonText)
    writer.name("interactive_type")
    intAdapter.toJson(writer, value_.interactiveType)
    writer.name("monitor_url")
    stringAdapter.toJson(writer, value_.monitorUrl)
    writer.name("click_monitor_url")
    stringAdapter.toJson(writer, value_.clickMonitorUrl)
    writer.endObject()
  }
}
