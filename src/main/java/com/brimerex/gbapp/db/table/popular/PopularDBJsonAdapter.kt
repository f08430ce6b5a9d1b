/*
 * Converts PopularDB to and from a JSON object keyed by popularId, cardId and position, with each
 * value going through a Moshi adapter fetched once when the adapter is built. fromJson clears one
 * mask bit per key it meets. It then calls the constructor directly, or, when any key was missing,
 * a reflective defaults constructor cached in constructorRef. toJson writes all three keys every
 * time.
 */
package com.brimerex.gbapp.db.table.popular

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [PopularDB].
 */
public class PopularDBJsonAdapter(moshi: Moshi) : JsonAdapter<PopularDB>() {
  /**
   * selectName returns this list's index, 0 to 2, which the when in fromJson matches; unknown keys
   * give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("popularId", "cardId", "position")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "popularId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  @Volatile
  private var constructorRef: Constructor<PopularDB>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PopularDB").append(')') }

  override fun fromJson(reader: JsonReader): PopularDB {
    var popularId: Int? = 0
    var cardId: String? = null
    var position: Int? = null
    // All bits start set; a payload that has popularId and position but lacks cardId ends at
    // 0xfffffffa, with bit 1 still set, so cardId takes its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          popularId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popularId",
              "popularId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is accepted for position and still clears its bit, whereas null for
          // popularId or cardId throws.
          position = nullableIntAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PopularDB(
          popularId = popularId!!,
          cardId = cardId as String,
          position = position
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PopularDB> = this.constructorRef ?:
          PopularDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed through unchanged, so the initial 0 in popularId is ignored whenever
      // bit 0 tells the constructor to use the default.
      localConstructor.newInstance(
          
          popularId,
          cardId,
          position,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PopularDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("popularId")
    intAdapter.toJson(writer, value_.popularId)

    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)

    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)

    writer.endObject()
  }
}
