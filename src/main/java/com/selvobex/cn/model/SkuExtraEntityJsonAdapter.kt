/*
 * Converts SkuExtraEntity to and from a JSON object with keys retainDialogType and sourceId, using
 * Moshi's int and String adapters. fromJson matches each name against a fixed Options list, skips
 * unknown keys and clears one mask bit per field read. It builds the result directly or through a
 * reflected constructor that is cached after first use. toJson writes both fields in a fixed
 * order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkuExtraEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SkuExtraEntity>() {
	/**
	 * Index order here matches the when branches: 0 is retainDialogType, 1 is sourceId.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("retainDialogType", "sourceId")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "retainDialogType")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sourceId")

	/**
	 * Volatile so a constructor found on one thread is seen by others; a race only repeats the
	 * lookup.
	 */
	@Volatile
	private var constructorRef: Constructor<SkuExtraEntity>? = null

	override fun toString(): String = "GeneratedJsonAdapter(" + "SkuExtraEntity" + ")"

	override fun fromJson(reader: JsonReader): SkuExtraEntity {
		var retainDialogType: Int = 0
		var sourceId: String? = null
		// Each cleared bit marks a field that was read from the JSON
		var mask: Int = -1
		reader.beginObject()
		while (reader.hasNext()) {
			val index: Int = reader.selectName(options)
			if (index == -1) {
				reader.skipName()
				reader.skipValue()
				continue
			}
			when (index) {
				0 -> {
					// An explicit JSON null is rejected rather than left as 0.
					retainDialogType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retainDialogType", "retainDialogType", reader)
					mask = mask and 1.inv()
				}
				1 -> {
					sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId", "sourceId", reader)
					mask = mask and 2.inv()
				}
			}
		}
		reader.endObject()
		// Both fields present: call the primary constructor directly
		return if (mask == 0xFFFFFFFC.toInt()) {
			SkuExtraEntity(
					retainDialogType = retainDialogType,
					sourceId = sourceId!!
			)
		} else {
			// Otherwise use the synthetic defaults constructor so missing fields get their default values
			val localConstructor: Constructor<SkuExtraEntity>? = this.constructorRef
			val constructor: Constructor<SkuExtraEntity> = `localConstructor` ?: SkuExtraEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				this.constructorRef = it
			}
			// Set mask bits tell the constructor which arguments to replace with defaults; a
			// missing sourceId arrives here as null.
			constructor.newInstance(retainDialogType, sourceId, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: SkuExtraEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("retainDialogType")
		intAdapter.toJson(writer, value_.retainDialogType)
		writer.name("sourceId")
		stringAdapter.toJson(writer, value_.sourceId)
		writer.endObject()
	}
}
