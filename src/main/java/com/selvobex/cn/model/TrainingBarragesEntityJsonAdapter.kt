/*
 * Converts TrainingBarragesEntity to and from a JSON object with the keys finish_training_click,
 * begin_training_barrages and finish_training_barrages, passing the int and string-list values to
 * adapters taken from the given Moshi. While reading, each key that appears clears one bit of a
 * mask. When all three keys appear, the regular constructor is called. Otherwise the mask goes to
 * the Kotlin default-argument constructor, which is found by reflection once and cached, so absent
 * keys take the class's defaults. Writing emits all three keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class TrainingBarragesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TrainingBarragesEntity>() {
  /**
   * selectName returns the index of a name in this list, so 0, 1 and 2 must stay matched to the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finish_training_click",
      "begin_training_barrages", "finish_training_barrages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "finishTrainingClick")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "beginTrainingBarrages")

  @Volatile
  private var constructorRef: Constructor<TrainingBarragesEntity>? = null

  /**
   * The capacity of 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TrainingBarragesEntity").append(')') }

  override fun fromJson(reader: JsonReader): TrainingBarragesEntity {
    var finishTrainingClick: Int? = 0
    var beginTrainingBarrages: List<String>? = null
    var finishTrainingBarrages: List<String>? = null
    // All bits start set. Bits 0, 1 and 2 are cleared when the three keys are read, and a bit left
    // set tells the default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws rather than falling back to a default. A repeated key overwrites
          // the earlier value and clears the same bit again.
          finishTrainingClick = intAdapter.fromJson(reader) ?: throw unexpectedNull(
              "finishTrainingClick", "finish_training_click", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          beginTrainingBarrages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "beginTrainingBarrages", "begin_training_barrages", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          finishTrainingBarrages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
              "finishTrainingBarrages", "finish_training_barrages", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the low three bits are all cleared. For example, with only
    // finish_training_click present, mask0 ends as 0xfffffffe, so the else branch runs with bits 1
    // and 2 still set and both lists take their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      TrainingBarragesEntity(
        finishTrainingClick = finishTrainingClick!!,
        beginTrainingBarrages = beginTrainingBarrages as MutableList<String>,
        finishTrainingBarrages = finishTrainingBarrages as MutableList<String>
      )
    } else {
      // Some fields were absent: use the synthetic constructor that fills in the defaults.
      val localConstructor: Constructor<TrainingBarragesEntity> = this.constructorRef
          ?: TrainingBarragesEntity::class.java.getDeclaredConstructor(Int::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that sets the synthetic constructor apart
      // from the regular one.
      localConstructor.newInstance(
          finishTrainingClick,
          beginTrainingBarrages,
          finishTrainingBarrages,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TrainingBarragesEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finish_training_click")
    intAdapter.toJson(writer, value.finishTrainingClick)
    writer.name("begin_training_barrages")
    listOfStringAdapter.toJson(writer, value.beginTrainingBarrages)
    writer.name("finish_training_barrages")
    listOfStringAdapter.toJson(writer, value.finishTrainingBarrages)
    writer.endObject()
  }
}
