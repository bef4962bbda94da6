/*
 * Converts between JSON objects and StrongPaymentItemEntity with Moshi, mapping twenty JSON keys
 * onto the entity's constructor parameters. Reading walks the object once and matches each key
 * against a fixed options table. It hands each value to a child adapter for its type and clears
 * one bit in a mask for every property it sees. When every bit is cleared it calls the constructor
 * directly; otherwise it calls a reflective constructor that also takes the mask, so properties
 * absent from the JSON get the entity's own defaults. Writing emits all twenty keys, and the only
 * state kept between calls is the cached reflective constructor.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Child adapters are obtained once from the supplied Moshi instance at construction, so one
 * adapter instance serves every later read and write.
 */
class StrongPaymentItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StrongPaymentItemEntity>() {

    @Volatile
    private var constructorRef: Constructor<StrongPaymentItemEntity>? = null

    /**
     * The index of each name here is the branch number chosen in fromJson and the bit position
     * cleared there, so reordering or inserting names means renumbering those branches and their
     * mask bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sku_num",
        "bottom_button_left",
        "bottom_button_right",
        "link",
        "material_img",
        "product_info",
        "product_info_left",
        "id",
        "sku_id",
        "abt_version",
        "resource_type",
        "resource_id",
        "unpay_resource",
        "fromObType",
        "fromType",
        "payPageId",
        "isJLAudit",
        "isPayed",
        "isFullScreen",
        "isTikTopTag"
    )

    /**
     * Shared by the six Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "skuNum"
    )

    /**
     * Used for the three Image properties: both bottom buttons and the material image.
     */
    private val imageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
        emptySet(), "bottomButtonLeft")

    private val linkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java,
        emptySet(), "link")

    /**
     * Decodes both product_info and product_info_left.
     */
    private val skuAdapter: JsonAdapter<Sku?> = moshi.adapter(Sku::class.java,
        emptySet(), "productInfo")

    /**
     * Serves abt_version, resource_id and payPageId; its nullable type lets fromJson see a JSON
     * null and reject it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "abtVersion")

    /**
     * Recursive: the unpay_resource value is another StrongPaymentItemEntity, and it is the one
     * property whose null result is kept instead of rejected.
     */
    private val nullableStrongPaymentItemEntityAdapter:
            JsonAdapter<StrongPaymentItemEntity?> = moshi.adapter(StrongPaymentItemEntity::class.java,
        emptySet(), "unPayResource")

    /**
     * Serves the four flag properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isJLAudit")

    /**
     * The 45 only presizes the builder; the resulting text is fixed.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StrongPaymentItemEntity").append(')')
    }

    /**
     * Missing keys are not errors: an absent property keeps its mask bit set and receives the
     * entity's default, while an explicit JSON null for any property other than unpay_resource
     * throws.
     */
    override fun fromJson(reader: JsonReader): StrongPaymentItemEntity {
        // All bits start set, and bit n is cleared when the key at options index n is read. For
        // example, an object holding only "id" (index 7) ends with -1 and ~0x80, which is -129.
        var localMask: Int = -1
        // Primitive-backed locals start at 0 or false rather than null because the reflective path
        // passes them to int and boolean parameters, where newInstance cannot take null; for
        // unread properties the constructor uses defaults instead of these values.
        var skuNum: Int? = 0
        var bottomButtonLeft: Image? = null
        var bottomButtonRight: Image? = null
        var `link`: Link? = null
        var materialImg: Image? = null
        var productInfo: Sku? = null
        var productInfoLeft: Sku? = null
        var id: Int? = 0
        var skuId: Int? = 0
        var abtVersion: String? = null
        var resourceType: Int? = 0
        var resourcedId: String? = null
        var unPayResource: StrongPaymentItemEntity? = null
        var fromObType: Int? = 0
        var fromType: Int? = 0
        var payPageId: String? = null
        var isJLAudit: Boolean? = false
        var isPayed: Boolean? = false
        var isFullScreen: Boolean? = false
        var isTikTopTag: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
          // selectName returns the matched index in options, or -1 for a key not in the table.
          when (reader.selectName(this.options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue also consumes nested objects and arrays, so unknown keys of any shape
              // are tolerated.
              reader.skipValue()
            }
            0 -> {
              // A repeated key overwrites the earlier value, and clearing a bit that is already
              // cleared changes nothing.
              skuNum = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuNum", "sku_num", reader)
              // $mask is inverted
              localMask = localMask and 0x00000001.inv()
            }
            1 -> {
              bottomButtonLeft = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomButtonLeft", "bottom_button_left", reader)
              // $mask is inverted
              localMask = localMask and 0x00000002.inv()
            }
            2 -> {
              bottomButtonRight = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomButtonRight", "bottom_button_right", reader)
              // $mask is inverted
              localMask = localMask and 0x00000004.inv()
            }
            3 -> {
              `link` = this.linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
              // $mask is inverted
              localMask = localMask and 0x00000008.inv()
            }
            4 -> {
              materialImg = this.imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("materialImg", "material_img", reader)
              // $mask is inverted
              localMask = localMask and 0x00000010.inv()
            }
            5 -> {
              productInfo = this.skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productInfo", "product_info", reader)
              // $mask is inverted
              localMask = localMask and 0x00000020.inv()
            }
            6 -> {
              productInfoLeft = this.skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productInfoLeft", "product_info_left", reader)
              // $mask is inverted
              localMask = localMask and 0x00000040.inv()
            }
            7 -> {
              id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
              // $mask is inverted
              localMask = localMask and 0x00000080.inv()
            }
            8 -> {
              skuId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skuId", "sku_id", reader)
              // $mask is inverted
              localMask = localMask and 0x00000100.inv()
            }
            9 -> {
              abtVersion = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abtVersion", "abt_version", reader)
              // $mask is inverted
              localMask = localMask and 0x00000200.inv()
            }
            10 -> {
              resourceType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceType", "resource_type", reader)
              // $mask is inverted
              localMask = localMask and 0x00000400.inv()
            }
            11 -> {
              resourcedId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourcedId", "resource_id", reader)
              // $mask is inverted
              localMask = localMask and 0x00000800.inv()
            }
            12 -> {
              // No null check here: an explicit null stores null and still clears bit 0x1000, so
              // the direct-constructor path can receive null for this property.
              unPayResource = this.nullableStrongPaymentItemEntityAdapter.fromJson(reader)
              // $mask is inverted
              localMask = localMask and 0x00001000.inv()
            }
            13 -> {
              fromObType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromObType", "fromObType", reader)
              // $mask is inverted
              localMask = localMask and 0x00002000.inv()
            }
            14 -> {
              fromType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromType", "fromType", reader)
              // $mask is inverted
              localMask = localMask and 0x00004000.inv()
            }
            15 -> {
              payPageId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payPageId", "payPageId", reader)
              // $mask is inverted
              localMask = localMask and 0x00008000.inv()
            }
            16 -> {
              isJLAudit = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isJLAudit", "isJLAudit", reader)
              localMask = localMask and 0x00010000.inv()
            }
            17 -> {
              isPayed = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPayed", "isPayed", reader)
              localMask = localMask and 0x00020000.inv()
            }
            18 -> {
              isFullScreen = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFullScreen", "isFullScreen", reader)
              localMask = localMask and 0x00040000.inv()
            }
            19 -> {
              isTikTopTag = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTikTopTag", "isTikTopTag", reader)
              localMask = localMask and 0x00080000.inv()
            }
          }
        }
        reader.endObject()
        // ~0xFFFFF has only bits 20 to 31 set, which is what remains once all twenty property bits
        // 0 to 19 are cleared. In that case the !! below cannot fail, because each cleared bit
        // means a non-null value was stored.
        if (localMask == 0x000fffff.inv()) {
          return StrongPaymentItemEntity(
            skuNum = skuNum!!,
            bottomButtonLeft = bottomButtonLeft!!,
            bottomButtonRight = bottomButtonRight!!,
            `link` = `link`!!,
            materialImg = materialImg!!,
            productInfo = productInfo!!,
            productInfoLeft = productInfoLeft!!,
            id = id!!,
            skuId = skuId!!,
            abtVersion = abtVersion!!,
            resourceType = resourceType!!,
            resourcedId = resourcedId!!,
            unPayResource = unPayResource,
            fromObType = fromObType!!,
            fromType = fromType!!,
            payPageId = payPageId!!,
            isJLAudit = isJLAudit!!,
            isPayed = isPayed!!,
            isFullScreen = isFullScreen!!,
            isTikTopTag = isTikTopTag!!
          )
        }
        // Parameter types follow the entity's constructor order, then come the Int mask and the
        // DefaultConstructorMarker that Kotlin adds to its defaults-aware constructor; any change
        // to the entity's constructor must be mirrored here and in the argument list below.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<StrongPaymentItemEntity> =
            this.constructorRef ?: StrongPaymentItemEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Image::class.java, Image::class.java, Link::class.java, Image::class.java,
              Sku::class.java, Sku::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              String::class.java, StrongPaymentItemEntity::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The trailing null fills the marker parameter. With the -129 example, only id comes from
        // the JSON, and the constructor computes defaults for the nineteen properties whose bits
        // stay set.
        return localConstructor.newInstance(
          skuNum,
          bottomButtonLeft,
          bottomButtonRight,
          `link`,
          materialImg,
          productInfo,
          productInfoLeft,
          id,
          skuId,
          abtVersion,
          resourceType,
          resourcedId,
          unPayResource,
          fromObType,
          fromType,
          payPageId,
          isJLAudit,
          isPayed,
          isFullScreen,
          isTikTopTag,
          localMask,
          null
        )
    }

    /**
     * Unlike fromJson, this writes every property, so defaults that were absent on input become
     * explicit keys on output.
     */
    override fun toJson(writer: JsonWriter, value_: StrongPaymentItemEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
      // Key order matches the options table, though fromJson accepts keys in any order.
      writer.beginObject()
      writer.name("sku_num")
      this.intAdapter.toJson(writer, value_.skuNum)
      writer.name("bottom_button_left")
      this.imageAdapter.toJson(writer, value_.bottomButtonLeft)
      writer.name("bottom_button_right")
      this.imageAdapter.toJson(writer, value_.bottomButtonRight)
      writer.name("link")
      this.linkAdapter.toJson(writer, value_.link)
      writer.name("material_img")
      this.imageAdapter.toJson(writer, value_.materialImg)
      writer.name("product_info")
      this.skuAdapter.toJson(writer, value_.productInfo)
      writer.name("product_info_left")
      this.skuAdapter.toJson(writer, value_.productInfoLeft)
      writer.name("id")
      this.intAdapter.toJson(writer, value_.id)
      writer.name("sku_id")
      this.intAdapter.toJson(writer, value_.skuId)
      writer.name("abt_version")
      this.stringAdapter.toJson(writer, value_.abtVersion)
      writer.name("resource_type")
      this.intAdapter.toJson(writer, value_.resourceType)
      writer.name("resource_id")
      this.stringAdapter.toJson(writer, value_.resourcedId)
      writer.name("unpay_resource")
      // A null unPayResource is handed to the nullable child adapter rather than skipped, so its
      // name is always written.
      this.nullableStrongPaymentItemEntityAdapter.toJson(writer, value_.unPayResource)
      writer.name("fromObType")
      this.intAdapter.toJson(writer, value_.fromObType)
      writer.name("fromType")
      this.intAdapter.toJson(writer, value_.fromType)
      writer.name("payPageId")
      this.stringAdapter.toJson(writer, value_.payPageId)
      writer.name("isJLAudit")
      this.booleanAdapter.toJson(writer, value_.isJLAudit)
      writer.name("isPayed")
      this.booleanAdapter.toJson(writer, value_.isPayed)
      writer.name("isFullScreen")
      this.booleanAdapter.toJson(writer, value_.isFullScreen)
      writer.name("isTikTopTag")
      this.booleanAdapter.toJson(writer, value_.isTikTopTag)
      // Closing the object after all twenty pairs leaves the writer ready for the enclosing
      // structure, as required when this adapter is nested inside a parent object such as the
      // unpay_resource value.
      writer.endObject()
    }
}
