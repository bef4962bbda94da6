/*
 * Reads and writes CdnReportEntity as a JSON object with snake_case keys. One String adapter is
 * shared by the stream URL and resolved IPs, and one Double adapter by the three latencies.
 * fromJson fills local variables in whatever key order arrives and tracks the five defaultable
 * fields in a bit mask. If all five arrived it calls the normal constructor; otherwise it
 * reflectively calls the synthetic default-argument constructor, cached after the first lookup.
 * session_id and stream_url are required on both paths, while plan_id may be absent or null.
 */
package com.selvobex.cn.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
public class CdnReportEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CdnReportEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "plan_id",
      "stream_url", "resolved_ips", "avg_latency", "max_latency", "min_latency", "delay_times")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sessionId")

  /**
   * The boxed Int lookup lets a JSON null for plan_id be accepted and kept as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "planId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streamUrl")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "avgLatency")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "delayTimes")

  @Volatile
  private var constructorRef: Constructor<CdnReportEntity>? = null

  /**
   * 37 is the length of GeneratedJsonAdapter(CdnReportEntity): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CdnReportEntity").append(')') }

  public override fun fromJson(reader: JsonReader): CdnReportEntity {
    var sessionId: Int? = null
    var planId: Int? = null
    var streamUrl: String? = null
    var resolvedIps: String? = null
    var avgLatency: Double? = 0.0
    var maxLatency: Double? = 0.0
    var minLatency: Double? = 0.0
    var delayTimes: Long? = 0L
    // Bits 3 through 7 (values 8 to 128) belong to resolvedIps, avgLatency, maxLatency, minLatency
    // and delayTimes; the first three parameters have no default and never clear a bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sessionId = intAdapter.fromJson(reader)
          if (sessionId == null) {
              throw Util.unexpectedNull("sessionId", "session_id", reader)
              }

        }
        // There is no null check and no mask bit, so planId stays null whether the key is absent
        // or its value is null.
        1 -> {
          planId = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          streamUrl = stringAdapter.fromJson(reader)
          if (streamUrl == null) {
              throw Util.unexpectedNull("streamUrl", "stream_url", reader)
              }

        }
        3 -> {
          resolvedIps = stringAdapter.fromJson(reader)
          if (resolvedIps == null) {
              throw Util.unexpectedNull("resolvedIps", "resolved_ips", reader)
              }

          mask0 = mask0 and (8.inv())
        }
        4 -> {
          avgLatency = doubleAdapter.fromJson(reader)
          if (avgLatency == null) {
              throw Util.unexpectedNull("avgLatency", "avg_latency", reader)
              }

          mask0 = mask0 and (16.inv())
        }
        5 -> {
          maxLatency = doubleAdapter.fromJson(reader)
          if (maxLatency == null) {
              throw Util.unexpectedNull("maxLatency", "max_latency", reader)
              }

          mask0 = mask0 and (32.inv())
        }
        6 -> {
          minLatency = doubleAdapter.fromJson(reader)
          if (minLatency == null) {
              throw Util.unexpectedNull("minLatency", "min_latency", reader)
              }

          mask0 = mask0 and (64.inv())
        }
        7 -> {
          delayTimes = longAdapter.fromJson(reader)
          if (delayTimes == null) {
              throw Util.unexpectedNull("delayTimes", "delay_times", reader)
              }

          mask0 = mask0 and (128.inv())
        }
      }
    }
    reader.endObject()
    // -1 minus (8+16+32+64+128 = 248) gives -249, so this branch means all five defaultable keys
    // were present.
    if (mask0 == -249) {
      // Constructor parameters with no default values
      if (sessionId == null) {
          throw Util.missingProperty("sessionId", "session_id", reader)
          }

      if (streamUrl == null) {
          throw Util.missingProperty("streamUrl", "stream_url", reader)
          }

      return CdnReportEntity(
          sessionId = sessionId!!,
          planId = planId,
          streamUrl = streamUrl,
          resolvedIps = resolvedIps!!,
          avgLatency = avgLatency!!,
          maxLatency = maxLatency!!,
          minLatency = minLatency!!,
          delayTimes = delayTimes!!
      )
    }
    val localConstructor: Constructor<CdnReportEntity>? = this.constructorRef
    val constructorToUse: Constructor<CdnReportEntity> =
        if (localConstructor == null) {
      // The synthetic constructor takes the eight properties, then the int mask, then a
      // DefaultConstructorMarker slot that is passed as null.
      val newConstructor: Constructor<CdnReportEntity> =
          CdnReportEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = newConstructor
      newConstructor
    } else {
      localConstructor
    }
    // Call the synthetic constructor with default arguments
    if (sessionId == null) {
        throw Util.missingProperty("sessionId", "session_id", reader)
        }

    if (streamUrl == null) {
        throw Util.missingProperty("streamUrl", "stream_url", reader)
        }

    // Example: with only session_id, stream_url and avg_latency given, mask is -1 and ~16 = -17.
    // So resolvedIps, maxLatency, minLatency and delayTimes take their defaults, and the null
    // resolvedIps becomes the empty string.
    return constructorToUse.newInstance(sessionId, planId, streamUrl, resolvedIps, avgLatency,
        maxLatency, minLatency, delayTimes, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: CdnReportEntity?) {
    // Null is rejected here; wrapping the adapter with nullSafe() handles null before this method
    // runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including defaults and planId, which goes through the nullable
    // adapter so a null value reaches the writer without failing.
    writer.beginObject()
    writer.name("session_id")
    intAdapter.toJson(writer, value_.sessionId)
    writer.name("plan_id")
    nullableIntAdapter.toJson(writer, value_.planId)
    writer.name("stream_url")
    stringAdapter.toJson(writer, value_.streamUrl)
    writer.name("resolved_ips")
    stringAdapter.toJson(writer, value_.resolvedIps)
    writer.name("avg_latency")
    doubleAdapter.toJson(writer, value_.avgLatency)
    writer.name("max_latency")
    doubleAdapter.toJson(writer, value_.maxLatency)
    writer.name("min_latency")
    doubleAdapter.toJson(writer, value_.minLatency)
    writer.name("delay_times")
    longAdapter.toJson(writer, value_.delayTimes)
    writer.endObject()
  }
}
