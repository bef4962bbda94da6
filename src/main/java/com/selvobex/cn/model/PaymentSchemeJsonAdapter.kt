/*
 * Converts a PaymentScheme to and from a JSON object whose snake_case keys correspond one-to-one
 * to its 46 properties, using Moshi. fromJson reads the object once and matches each key to an
 * index in the options table. It decodes the value with one of the shared delegate adapters built
 * at construction, then clears that key's bit in one of two Int masks. When every key was seen,
 * the constructor is called directly; otherwise the masks go to PaymentScheme's default-argument
 * constructor, which is found by reflection once and cached. toJson writes all 46 keys back in the
 * same order as the options table.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("CheckResult")
@StabilityInferred(parameters = 0)
class PaymentSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentScheme>() {
    /**
     * Reads exactly one JSON object from the reader's current position and consumes it through its
     * closing brace. Key order in the input does not matter, because each key is matched by name.
     * A JSON null for any known key throws unexpectedNull, which reports both the Kotlin property
     * name and the JSON key. A duplicated key is accepted: the later value replaces the earlier
     * one, and its bit, already cleared, stays cleared.
     */
    override fun fromJson(reader: JsonReader): PaymentScheme {
        // Bit i of mask0 stays set while the key at options index i (0 to 31) is absent; starting
        // from -1 means all 32 bits begin set, so every property counts as missing until read.
        var mask0 = -1
        // mask1 covers options indices 32 to 45 in its bits 0 to 13, so index 32 + k uses bit k;
        // its upper 18 bits are never cleared.
        var mask1 = -1
        // Reference-typed properties start as null, and that null is what reaches the
        // default-argument constructor for any key that never appears.
        var id: kotlin.String? = null
        var headImg: Image? = null
        var headVideo: Image? = null
        var headPag: Image? = null
        var descImg: Image? = null
        var descImgTab2: Image? = null
        var bgImg: Image? = null
        var bottomImg: Image? = null
        // Int properties start at 0 rather than null because Int::class.java is the primitive int
        // type in the reflective constructor signature. Passing null for a primitive parameter to
        // newInstance would throw, so a boxed 0 fills the slot and the set mask bit tells the
        // constructor to ignore it.
        var skuStyle: kotlin.Int? = 0
        var retainPopup: RetainPopup? = null
        var payRetainPopup: RetainPopup? = null
        var skuList: MutableList<Sku>? = null
        var skuListTab2: MutableList<Sku>? = null
        var bgVideo: kotlin.String? = null
        var bottomButtonImage: kotlin.String? = null
        var noMoneyRetainPopupAp: RetainPopup? = null
        var noMoneyRetainPopupWp: RetainPopup? = null
        var noMoneyPayRetainPopupAp: RetainPopup? = null
        var noMoneyPayRetainPopupWp: RetainPopup? = null
        var resourceImagesList: List<ResourceImageEntity>? = null
        var resourceImagesListTab2: List<ResourceImageEntity>? = null
        var countdown: kotlin.Int? = 0
        var countdownType: kotlin.Int? = 0
        var scSwitch: kotlin.Int? = 0
        var scType: kotlin.Int? = 0
        var carouselSwitch: kotlin.Int? = 0
        var saleText: kotlin.String? = null
        var intoPopupType: kotlin.Int? = 0
        var intoPopupTimes: kotlin.String? = null
        var intoPopupImage: kotlin.String? = null
        var intoPopupPagImage: kotlin.String? = null
        var saleBarEntity: SaleBarEntity? = null
        var saleBarEntityTab2: SaleBarEntity? = null
        var unPayResource: StrongPaymentItemEntity? = null
        var pageType: kotlin.Int? = 0
        var saleTextImg: Image? = null
        var bottomButtonImageInfo: Image? = null
        var defaultPageId: kotlin.Int? = 0
        var pagResourceId: kotlin.Int? = 0
        var pagUrl: kotlin.String? = null
        var pagSkuNum: kotlin.Int? = 0
        var pagResourceOuttingSwitch: kotlin.Int? = 0
        var displayVip: kotlin.Int? = 0
        var nameTab1: kotlin.String? = null
        var nameTab2: kotlin.String? = null
        var defaultTab: kotlin.Int? = 0
        // beginObject throws if the next token is not an object, so a JSON array or scalar at this
        // position fails before any field is read.
        reader.beginObject()
        // The loop ends at the object's closing brace; an empty object leaves both masks at -1 and
        // goes straight to the reflective constructor path.
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, so each branch index below
            // must match that key's position in the options list; reordering one without the other
            // would send values to the wrong property.
            when (reader.selectName(options)) {
                0 -> {
                    // The same three steps repeat in every branch: decode with the delegate
                    // adapter for the property's type, turn a null result into an exception, then
                    // clear the property's mask bit. The bit is cleared only after a non-null
                    // value is stored.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    // 0xfffffffe is ~1, clearing bit 0 of mask0 to record that id was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    headImg = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("headImg", "head_img", reader)
                    // 0xfffffffd is ~(1 shl 1), so head_img clears bit 1; each following branch
                    // shifts the cleared bit one place left.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    headVideo = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("headVideo", "head_video", reader)
                    // ~(1 shl 2) = 0xfffffffb clears bit 2 for head_video.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    headPag = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("headPag", "head_pag", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    descImg = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("descImg", "desc_img", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    descImgTab2 = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("descImgTab2", "desc_img_tab2", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    bgImg = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bgImg", "bg_img", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    bottomImg = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bottomImg", "bottom_img", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    skuStyle = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("skuStyle", "sku_style", reader)
                    // Index 8 clears bit 8: 1 shl 8 = 0x100, and its complement is 0xfffffeff.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    retainPopup = retainPopupAdapter.fromJson(reader)
                        ?: throw unexpectedNull("retainPopup", "retain_popup", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    payRetainPopup = retainPopupAdapter.fromJson(reader)
                        ?: throw unexpectedNull("payRetainPopup", "pay_retain_popup", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    // The decoded list is whatever MutableList the list adapter returns; it is
                    // stored as is, and both sku_list and sku_list_tab2 share this one adapter.
                    skuList = mutableListOfSkuAdapter.fromJson(reader)
                        ?: throw unexpectedNull("skuList", "sku_list", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    skuListTab2 = mutableListOfSkuAdapter.fromJson(reader)
                        ?: throw unexpectedNull("skuListTab2", "sku_list_tab2", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    bgVideo = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bgVideo", "bg_video", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    bottomButtonImage = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bottomButtonImage", "bottom_button_image", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    noMoneyRetainPopupAp = retainPopupAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "noMoneyRetainPopupAp",
                            "nomoney_retain_popup_ap",
                            reader
                        )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    noMoneyRetainPopupWp = retainPopupAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "noMoneyRetainPopupWp",
                            "nomoney_retain_popup_wp",
                            reader
                        )
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    noMoneyPayRetainPopupAp = retainPopupAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "noMoneyPayRetainPopupAp",
                            "nomoney_pay_retain_popup_ap",
                            reader
                        )
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    noMoneyPayRetainPopupWp = retainPopupAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "noMoneyPayRetainPopupWp",
                            "nomoney_pay_retain_popup_wp",
                            reader
                        )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    // resource_images maps to the property resourceImagesList; the JSON key and
                    // the Kotlin name differ, which is why unexpectedNull is given both.
                    resourceImagesList = listOfResourceImageEntityAdapter.fromJson(reader)
                        ?: throw unexpectedNull("resourceImagesList", "resource_images", reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    resourceImagesListTab2 =
                        listOfResourceImageEntityAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "resourceImagesListTab2",
                            "resource_images_tab2",
                            reader
                        )
                    // 1 shl 20 = 0x00100000, so its complement 0xffefffff clears bit 20 for
                    // resource_images_tab2.
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    countdown = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("countdown", "countdown", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    countdownType = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("countdownType", "countdown_type", reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                23 -> {
                    scSwitch = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("scSwitch", "sc_switch", reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }

                24 -> {
                    scType = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("scType", "sc_type", reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }

                25 -> {
                    carouselSwitch = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("carouselSwitch", "carousel_switch", reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    saleText = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("saleText", "sale_text", reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }

                27 -> {
                    intoPopupType = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("intoPopupType", "into_popup_type", reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }

                28 -> {
                    intoPopupTimes = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("intoPopupTimes", "into_popup_times", reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }

                29 -> {
                    intoPopupImage = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("intoPopupImage", "into_popup_image", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }

                30 -> {
                    intoPopupPagImage = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("intoPopupPagImage", "into_popup_pag_image", reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }

                31 -> {
                    saleBarEntity = saleBarEntityAdapter.fromJson(reader)
                        ?: throw unexpectedNull("saleBarEntity", "sale_bar", reader)
                    // Index 31 is the sign bit of mask0; its complement 0x7fffffff already fits in
                    // a positive Int, so no toInt conversion is needed. After all 32 keys from id
                    // to sale_bar are read, mask0 is exactly 0.
                    mask0 = mask0 and 0x7fffffff
                }

                32 -> {
                    saleBarEntityTab2 = saleBarEntityAdapter.fromJson(reader)
                        ?: throw unexpectedNull("saleBarEntityTab2", "sale_bar_tab2", reader)
                    // From here the bits restart at 0 in mask1: sale_bar_tab2 is index 32, so it
                    // clears bit 32 - 32 = 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }

                33 -> {
                    unPayResource = strongPaymentItemEntityAdapter.fromJson(reader)
                        ?: throw unexpectedNull("unPayResource", "unpay_resource", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }

                34 -> {
                    pageType = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pageType", "page_type", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }

                35 -> {
                    saleTextImg = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull("saleTextImg", "sale_text_img", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }

                36 -> {
                    bottomButtonImageInfo = imageAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "bottomButtonImageInfo",
                            "bottom_button_image_info",
                            reader
                        )
                    // bottom_button_image_info is index 36, so it clears bit 36 - 32 = 4 of mask1:
                    // ~0x10 = 0xffffffef.
                    mask1 = mask1 and 0xffffffef.toInt()
                }

                37 -> {
                    defaultPageId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("defaultPageId", "default_page_id", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }

                38 -> {
                    pagResourceId = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pagResourceId", "pag_resource_id", reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }

                39 -> {
                    pagUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pagUrl", "pag_url", reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }

                40 -> {
                    pagSkuNum = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("pagSkuNum", "pag_sku_num", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }

                41 -> {
                    pagResourceOuttingSwitch = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "pagResourceOuttingSwitch",
                            "pag_resource_outting_switch",
                            reader
                        )
                    mask1 = mask1 and 0xfffffdff.toInt()
                }

                42 -> {
                    displayVip = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("displayVip", "display_vip", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }

                43 -> {
                    nameTab1 = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("nameTab1", "name_tab1", reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }

                44 -> {
                    nameTab2 = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("nameTab2", "name_tab2", reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }

                45 -> {
                    defaultTab = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("defaultTab", "default_tab", reader)
                    // default_tab is the last index, 45, and clears bit 13 of mask1: ~0x2000 =
                    // 0xffffdfff. After all 14 of these keys, mask1 is 0xffffc000.
                    mask1 = mask1 and 0xffffdfff.toInt()
                }

                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name must
                    // be skipped before its value; skipValue then discards the whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader positioned after this object
        // for whatever encloses it.
        reader.endObject()
        // This branch is taken only when every one of the 46 keys was present. mask0 == 0 means
        // all 32 low-index keys were read. mask1 equal to 0xffffc000, that is, bits 14 to 31 still
        // set and bits 0 to 13 cleared, means all 14 high-index keys were read. For example, an
        // object with only id and countdown leaves mask0 = ~(1 or (1 shl 21)), which is not 0, so
        // it takes the else path.
        if (mask0 == 0 && mask1 == 0xffffc000.toInt()) {
            // Each !! below rests on the mask check: a cleared bit means its variable was assigned
            // a non-null decoded value. This path calls the constructor directly without
            // reflection.
            @Suppress("UNCHECKED_CAST")
            return PaymentScheme(
                id = id!!,
                headImg = headImg!!,
                headVideo = headVideo!!,
                headPag = headPag!!,
                descImg = descImg!!,
                descImgTab2 = descImgTab2!!,
                bgImg = bgImg!!,
                bottomImg = bottomImg!!,
                skuStyle = skuStyle!!,
                retainPopup = retainPopup!!,
                payRetainPopup = payRetainPopup!!,
                skuList = skuList!!,
                skuListTab2 = skuListTab2!!,
                bgVideo = bgVideo!!,
                bottomButtonImage = bottomButtonImage!!,
                noMoneyRetainPopupAp = noMoneyRetainPopupAp!!,
                noMoneyRetainPopupWp = noMoneyRetainPopupWp!!,
                noMoneyPayRetainPopupAp = noMoneyPayRetainPopupAp!!,
                noMoneyPayRetainPopupWp = noMoneyPayRetainPopupWp!!,
                resourceImagesList = resourceImagesList!!,
                resourceImagesListTab2 = resourceImagesListTab2!!,
                countdown = countdown!!,
                countdownType = countdownType!!,
                scSwitch = scSwitch!!,
                scType = scType!!,
                carouselSwitch = carouselSwitch!!,
                saleText = saleText!!,
                intoPopupType = intoPopupType!!,
                intoPopupTimes = intoPopupTimes!!,
                intoPopupImage = intoPopupImage!!,
                intoPopupPagImage = intoPopupPagImage!!,
                saleBarEntity = saleBarEntity!!,
                saleBarEntityTab2 = saleBarEntityTab2!!,
                unPayResource = unPayResource!!,
                pageType = pageType!!,
                saleTextImg = saleTextImg!!,
                bottomButtonImageInfo = bottomButtonImageInfo!!,
                defaultPageId = defaultPageId!!,
                pagResourceId = pagResourceId!!,
                pagUrl = pagUrl!!,
                pagSkuNum = pagSkuNum!!,
                pagResourceOuttingSwitch = pagResourceOuttingSwitch!!,
                displayVip = displayVip!!,
                nameTab1 = nameTab1!!,
                nameTab2 = nameTab2!!,
                defaultTab = defaultTab!!
            )
        } else {
            // Looks up PaymentScheme's default-argument constructor, whose parameters are one per
            // property in declaration order, then two Int masks, then
            // Util.DEFAULT_CONSTRUCTOR_MARKER. Both MutableList::class.java and List::class.java
            // resolve to the same List class, and Int::class.java is the primitive int. If
            // PaymentScheme's constructor parameters change in type, order or count,
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor = constructorRef ?: PaymentScheme::class.java.getDeclaredConstructor(
                String::class.java,
                Image::class.java,
                Image::class.java,
                Image::class.java,
                Image::class.java,
                Image::class.java,
                Image::class.java,
                Image::class.java,
                Int::class.java,
                RetainPopup::class.java,
                RetainPopup::class.java,
                MutableList::class.java,
                MutableList::class.java,
                String::class.java,
                String::class.java,
                RetainPopup::class.java,
                RetainPopup::class.java,
                RetainPopup::class.java,
                RetainPopup::class.java,
                List::class.java,
                List::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                SaleBarEntity::class.java,
                SaleBarEntity::class.java,
                StrongPaymentItemEntity::class.java,
                Int::class.java,
                Image::class.java,
                Image::class.java,
                Int::class.java,
                Int::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The lookup is stored so that later calls skip getDeclaredConstructor. Two
                // threads racing here may each look it up and store it, which only repeats the
                // lookup.
                constructorRef = it
            }
            // The arguments follow the same order as the parameter types above. mask0 and mask1
            // tell the constructor which positions hold placeholders instead of read values. The
            // trailing null fills the marker parameter. Any exception the constructor throws
            // reaches the caller wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id,
                headImg,
                headVideo,
                headPag,
                descImg,
                descImgTab2,
                bgImg,
                bottomImg,
                skuStyle,
                retainPopup,
                payRetainPopup,
                skuList,
                skuListTab2,
                bgVideo,
                bottomButtonImage,
                noMoneyRetainPopupAp,
                noMoneyRetainPopupWp,
                noMoneyPayRetainPopupAp,
                noMoneyPayRetainPopupWp,
                resourceImagesList,
                resourceImagesListTab2,
                countdown,
                countdownType,
                scSwitch,
                scType,
                carouselSwitch,
                saleText,
                intoPopupType,
                intoPopupTimes,
                intoPopupImage,
                intoPopupPagImage,
                saleBarEntity,
                saleBarEntityTab2,
                unPayResource,
                pageType,
                saleTextImg,
                bottomButtonImageInfo,
                defaultPageId,
                pagResourceId,
                pagUrl,
                pagSkuNum,
                pagResourceOuttingSwitch,
                displayVip,
                nameTab1,
                nameTab2,
                defaultTab,
                mask0,
                mask1,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<PaymentScheme>? = null

    /**
     * The key list compiled once for selectName. The position of each key here is the branch index
     * in fromJson and the bit assigned to it in mask0 (positions 0 to 31) or mask1 (positions 32
     * to 45, minus 32).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "head_img",
        "head_video",
        "head_pag",
        "desc_img",
        "desc_img_tab2",
        "bg_img",
        "bottom_img",
        "sku_style",
        "retain_popup",
        "pay_retain_popup",
        "sku_list",
        "sku_list_tab2",
        "bg_video",
        "bottom_button_image",
        "nomoney_retain_popup_ap",
        "nomoney_retain_popup_wp",
        "nomoney_pay_retain_popup_ap",
        "nomoney_pay_retain_popup_wp",
        "resource_images",
        "resource_images_tab2",
        "countdown",
        "countdown_type",
        "sc_switch",
        "sc_type",
        "carousel_switch",
        "sale_text",
        "into_popup_type",
        "into_popup_times",
        "into_popup_image",
        "into_popup_pag_image",
        "sale_bar",
        "sale_bar_tab2",
        "unpay_resource",
        "page_type",
        "sale_text_img",
        "bottom_button_image_info",
        "default_page_id",
        "pag_resource_id",
        "pag_url",
        "pag_sku_num",
        "pag_resource_outting_switch",
        "display_vip",
        "name_tab1",
        "name_tab2",
        "default_tab",
    )

    /**
     * One adapter per distinct property type is shared by every property of that type;
     * stringAdapter alone serves id, bg_video, bottom_button_image, sale_text, the into_popup
     * strings, pag_url and both tab names. The last argument names only the first property that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "id")

    /**
     * Serves all seven Image keys read in fromJson and written in toJson, from head_img through
     * bottom_button_image_info.
     */
    private val imageAdapter: JsonAdapter<Image> =
        moshi.adapter(Image::class.java, emptySet(), "headImg")

    /**
     * Obtained for the primitive int type, the same kind of type the constructor lookup uses for
     * the Int parameters.
     */
    private val intAdapter: JsonAdapter<kotlin.Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "skuStyle")

    /**
     * Shared by retain_popup, pay_retain_popup and the four nomoney popup keys.
     */
    private val retainPopupAdapter: JsonAdapter<RetainPopup> =
        moshi.adapter(RetainPopup::class.java, emptySet(), "retainPopup")

    /**
     * The element type is built with Types.newParameterizedType, so Moshi decodes each array
     * element as a Sku rather than as a raw map.
     */
    private val mutableListOfSkuAdapter: JsonAdapter<MutableList<Sku>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Sku::class.java
            ), emptySet(), "skuList"
        )

    /**
     * Builds a List of ResourceImageEntity the same way; used for resource_images and
     * resource_images_tab2.
     */
    private val listOfResourceImageEntityAdapter: JsonAdapter<List<ResourceImageEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ResourceImageEntity::class.java
            ), emptySet(), "resourceImagesList"
        )

    /**
     * Shared by sale_bar and sale_bar_tab2.
     */
    private val saleBarEntityAdapter: JsonAdapter<SaleBarEntity> =
        moshi.adapter(SaleBarEntity::class.java, emptySet(), "saleBarEntity")

    /**
     * Used only for unpay_resource.
     */
    private val strongPaymentItemEntityAdapter: JsonAdapter<StrongPaymentItemEntity> =
        moshi.adapter(StrongPaymentItemEntity::class.java, emptySet(), "unPayResource")

    /**
     * The capacity of 35 is only an initial buffer size for the fixed text
     * "GeneratedJsonAdapter(PaymentScheme)", which is exactly 35 characters.
     */
    override fun toString(): kotlin.String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentScheme").append(')')
    }

    /**
     * Writes one JSON object with all 46 keys, in the same order as the options table, regardless
     * of whether a value equals its default. Each value goes through the same delegate adapter
     * that fromJson uses for that key, so a value this method writes has the shape fromJson
     * expects to read back.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentScheme?) {
        // This adapter does not write JSON null for a missing PaymentScheme; callers that need
        // that must wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // beginObject here and endObject at the end must stay paired; every name call in between
        // must be followed by exactly one value write, or the writer throws.
        writer.beginObject()
        // The names written here repeat the strings in options by hand, so renaming a key means
        // changing it in both places and in the matching unexpectedNull call.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("head_img")
        imageAdapter.toJson(writer, value_.headImg)
        writer.name("head_video")
        imageAdapter.toJson(writer, value_.headVideo)
        writer.name("head_pag")
        imageAdapter.toJson(writer, value_.headPag)
        writer.name("desc_img")
        imageAdapter.toJson(writer, value_.descImg)
        writer.name("desc_img_tab2")
        imageAdapter.toJson(writer, value_.descImgTab2)
        writer.name("bg_img")
        imageAdapter.toJson(writer, value_.bgImg)
        writer.name("bottom_img")
        imageAdapter.toJson(writer, value_.bottomImg)
        writer.name("sku_style")
        intAdapter.toJson(writer, value_.skuStyle)
        writer.name("retain_popup")
        retainPopupAdapter.toJson(writer, value_.retainPopup)
        writer.name("pay_retain_popup")
        retainPopupAdapter.toJson(writer, value_.payRetainPopup)
        writer.name("sku_list")
        // skuList is written through the MutableList adapter, as are all sku lists; an empty list
        // comes out as [], not as an omitted key.
        mutableListOfSkuAdapter.toJson(writer, value_.skuList)
        writer.name("sku_list_tab2")
        mutableListOfSkuAdapter.toJson(writer, value_.skuListTab2)
        writer.name("bg_video")
        stringAdapter.toJson(writer, value_.bgVideo)
        writer.name("bottom_button_image")
        stringAdapter.toJson(writer, value_.bottomButtonImage)
        writer.name("nomoney_retain_popup_ap")
        retainPopupAdapter.toJson(writer, value_.noMoneyRetainPopupAp)
        writer.name("nomoney_retain_popup_wp")
        retainPopupAdapter.toJson(writer, value_.noMoneyRetainPopupWp)
        writer.name("nomoney_pay_retain_popup_ap")
        retainPopupAdapter.toJson(writer, value_.noMoneyPayRetainPopupAp)
        writer.name("nomoney_pay_retain_popup_wp")
        retainPopupAdapter.toJson(writer, value_.noMoneyPayRetainPopupWp)
        writer.name("resource_images")
        // The property is resourceImagesList, but the key written is resource_images, matching the
        // key fromJson reads.
        listOfResourceImageEntityAdapter.toJson(writer, value_.resourceImagesList)
        writer.name("resource_images_tab2")
        listOfResourceImageEntityAdapter.toJson(writer, value_.resourceImagesListTab2)
        writer.name("countdown")
        intAdapter.toJson(writer, value_.countdown)
        writer.name("countdown_type")
        intAdapter.toJson(writer, value_.countdownType)
        writer.name("sc_switch")
        intAdapter.toJson(writer, value_.scSwitch)
        writer.name("sc_type")
        intAdapter.toJson(writer, value_.scType)
        writer.name("carousel_switch")
        intAdapter.toJson(writer, value_.carouselSwitch)
        writer.name("sale_text")
        stringAdapter.toJson(writer, value_.saleText)
        writer.name("into_popup_type")
        intAdapter.toJson(writer, value_.intoPopupType)
        writer.name("into_popup_times")
        stringAdapter.toJson(writer, value_.intoPopupTimes)
        writer.name("into_popup_image")
        stringAdapter.toJson(writer, value_.intoPopupImage)
        writer.name("into_popup_pag_image")
        stringAdapter.toJson(writer, value_.intoPopupPagImage)
        writer.name("sale_bar")
        saleBarEntityAdapter.toJson(writer, value_.saleBarEntity)
        writer.name("sale_bar_tab2")
        saleBarEntityAdapter.toJson(writer, value_.saleBarEntityTab2)
        writer.name("unpay_resource")
        // unPayResource is written under the key unpay_resource, the same key fromJson reads at
        // index 33.
        strongPaymentItemEntityAdapter.toJson(writer, value_.unPayResource)
        writer.name("page_type")
        intAdapter.toJson(writer, value_.pageType)
        writer.name("sale_text_img")
        imageAdapter.toJson(writer, value_.saleTextImg)
        writer.name("bottom_button_image_info")
        imageAdapter.toJson(writer, value_.bottomButtonImageInfo)
        writer.name("default_page_id")
        intAdapter.toJson(writer, value_.defaultPageId)
        writer.name("pag_resource_id")
        intAdapter.toJson(writer, value_.pagResourceId)
        writer.name("pag_url")
        stringAdapter.toJson(writer, value_.pagUrl)
        writer.name("pag_sku_num")
        intAdapter.toJson(writer, value_.pagSkuNum)
        writer.name("pag_resource_outting_switch")
        intAdapter.toJson(writer, value_.pagResourceOuttingSwitch)
        writer.name("display_vip")
        intAdapter.toJson(writer, value_.displayVip)
        writer.name("name_tab1")
        stringAdapter.toJson(writer, value_.nameTab1)
        writer.name("name_tab2")
        stringAdapter.toJson(writer, value_.nameTab2)
        writer.name("default_tab")
        // default_tab is the last key, matching index 45 in fromJson.
        intAdapter.toJson(writer, value_.defaultTab)
        // Closes the object; the writer is left positioned after it, ready for whatever value
        // encloses it.
        writer.endObject()
    }
}
