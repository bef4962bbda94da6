/*
 * Converts CoursePaymentEntity to and from JSON with a bit mask. Reading a field clears its bit,
 * and a fully cleared low nibble uses the primary constructor. Any missing field sends
 * construction through the cached defaults constructor, so the Kotlin defaults apply. toJson
 * writes all four fields every time.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoursePaymentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CoursePaymentEntity>() {

	/**
	 * The order of these names sets indices 0 to 3, which the when branches in fromJson match.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"dayOrder", "sessionList", "noPractice3Day", "isPractice"
	)

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java, emptySet(), "dayOrder"
	)

	/**
	 * The adapter is built for MutableList but typed as List. Both map to java.util.List, which
	 * matches the reflective constructor's parameter.
	 */
	private val listOfCourseAdapter: JsonAdapter<List<Course>> = moshi.adapter(
		Types.newParameterizedType(
			MutableList::class.java, Course::class.java
		), emptySet(), "sessionList"
	)

	/**
	 * Shared by both Boolean fields.
	 */
	private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
		Boolean::class.java, emptySet(), "noPractice3Day"
	)

	@Volatile
	private var constructorRef: Constructor<CoursePaymentEntity>? = null

	override fun toString() = buildString(41) {
		append("GeneratedJsonAdapter(").append("CoursePaymentEntity").append(')')
	}

	override fun fromJson(reader: JsonReader): CoursePaymentEntity {
		// These values are placeholders only. An unread field keeps its bit set and the
		// constructor ignores the value passed, so a missing dayOrder becomes 1, not 0.
		var dayOrder: Int? = 0
		var sessionList: List<Course>? = null
		var noPractice3Day: Boolean? = false
		var isPractice: Boolean? = false
		// Bits 0 to 3 track dayOrder, sessionList, noPractice3Day and isPractice.
		var mask0 = -1
		reader.beginObject()

		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					dayOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"dayOrder", "dayOrder", reader
					)
					mask0 = mask0 and 0xfffffffe.toInt()
				}

				1 -> {
					// A JSON null is an error, not a request for the default.
					sessionList = listOfCourseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"sessionList", "sessionList", reader
					)
					mask0 = mask0 and 0xfffffffd.toInt()
				}

				2 -> {
					noPractice3Day = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"noPractice3Day", "noPractice3Day", reader
					)
					mask0 = mask0 and 0xfffffffb.toInt()
				}

				3 -> {
					isPractice = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"isPractice", "isPractice", reader
					)
					mask0 = mask0 and 0xfffffff7.toInt()
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Example: reading only dayOrder and isPractice clears bits 0 and 3, giving 0xfffffff6, so
		// sessionList and noPractice3Day take their defaults through reflection.
		if (mask0 == 0xfffffff0.toInt()) {
			return CoursePaymentEntity(
				dayOrder!!, sessionList as List<Course>, noPractice3Day!!, isPractice!!
			)
		}
		// Parameter types must match the synthetic constructor exactly: the four fields, then the
		// mask, then the marker.
		val localConstructor: Constructor<CoursePaymentEntity> =
			constructorRef ?: CoursePaymentEntity::class.java.getDeclaredConstructor(
				Int::class.javaPrimitiveType,
				MutableList::class.java,
				Boolean::class.javaPrimitiveType,
				Boolean::class.javaPrimitiveType,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { constructorRef = it }
		return localConstructor.newInstance(
			dayOrder, sessionList, noPractice3Day, isPractice, mask0, null
		)
	}

	override fun toJson(writer: JsonWriter, value_: CoursePaymentEntity?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("dayOrder")
		intAdapter.toJson(writer, value_.dayOrder)

		writer.name("sessionList")
		listOfCourseAdapter.toJson(writer, value_.sessionList)

		writer.name("noPractice3Day")
		booleanAdapter.toJson(writer, value_.noPractice3Day)

		writer.name("isPractice")
		booleanAdapter.toJson(writer, value_.isPractice)

		writer.endObject()
	}
}
