/*
 * Reads and writes WeightHistory as a JSON object with the keys list, current_weight, goal_weight
 * and weights, using one Moshi adapter for each property type. fromJson records in a bit mask
 * which keys it read; when all four were read it calls the constructor directly, and otherwise it
 * passes the mask to a defaults constructor that is found by reflection and cached. toJson writes
 * all four keys in a fixed order.
 */
package com.selvobex.cn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeightHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeightHistory>() {
  /**
   * The option indices 0 to 3 follow this key order and are the cases matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("list",
      "current_weight", "goal_weight", "weights")

  private val mutableListOfWeightAdapter: JsonAdapter<MutableList<Weight>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Weight::class.java),
      emptySet(), "list")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentWeight")

  /**
   * Volatile, so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WeightHistory>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WeightHistory").append(')') }

  override fun fromJson(reader: JsonReader): WeightHistory {
    var list: MutableList<Weight>? = null
    var currentWeight: Int? = 0
    var goalWeight: Int? = 0
    var weights: MutableList<Weight>? = null
    // Every bit starts set, meaning "use the default"; reading a key clears its bit: list 1,
    // current_weight 2, goal_weight 4, weights 8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          list = mutableListOfWeightAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("list", "list", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          currentWeight = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentWeight", "current_weight", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          goalWeight = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("goalWeight", "goal_weight", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          weights = mutableListOfWeightAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weights", "weights", reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared, so all four keys were read; a payload
    // missing goal_weight leaves 0xfffffff4 and takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters have non-default values, and none are nullable.
      @Suppress("UNCHECKED_CAST")
      return WeightHistory(
          list = list!!,
          goalWeight = goalWeight!!,
          weights = weights!!, currentWeight = currentWeight!!
      )
    }

    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef ?:
        WeightHistory::class.java.getDeclaredConstructor(MutableList::class.java,
        Integer.TYPE, Integer.TYPE, MutableList::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells this constructor which arguments to replace with their defaults, and the
    // trailing null fills the marker parameter.
    return localConstructorRef.newInstance(
        list,
        currentWeight,
        goalWeight,
        weights,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeightHistory?) {
    // Nullable output needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    mutableListOfWeightAdapter.toJson(writer, value_.list)
    writer.name("current_weight")
    intAdapter.toJson(writer, value_.currentWeight)
    writer.name("goal_weight")
    intAdapter.toJson(writer, value_.goalWeight)
    writer.name("weights")
    mutableListOfWeightAdapter.toJson(writer, value_.weights)
    writer.endObject()
  }
}
