/*
 * Converts NewEventsDB to and from JSON objects with the keys newId, cardId and position. fromJson
 * accepts the keys in any order, skips unknown ones and records in a bit mask which keys it saw.
 * When all three keys arrive, it calls the primary constructor. Otherwise it looks up Kotlin's
 * defaulting constructor by reflection, caches it and passes the mask, so each missing property
 * takes its declared default. toJson always writes all three keys.
 */
package com.brimerex.gbapp.db.table.newEvents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NewEventsDBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewEventsDB>() {
  /**
   * selectName returns index 0, 1 or 2 for these names in this order, and the when branches below
   * depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newId", "cardId", "position")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "newId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cardId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race at worst
   * looks it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<NewEventsDB>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NewEventsDB").append(')') }

  override fun fromJson(reader: JsonReader): NewEventsDB {
    var newId: Int? = 0
    var cardId: String? = null
    var position: Int? = null
    // A cleared bit marks a property that was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newId", "newId",
              reader)
          mask = mask and 0b1.inv()
        }
        1 -> {
          cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
              reader)
          mask = mask and 0b10.inv()
        }
        2 -> {
          // position accepts an explicit JSON null, unlike newId and cardId, which throw on null.
          position = nullableIntAdapter.fromJson(reader)
          mask = mask and 0b100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when bits 0 to 2 were all cleared. For example, JSON with just cardId
    // leaves the mask as ...11101, so the else branch runs and newId defaults to 0 and position to
    // null.
    return if (mask == 0b111.inv()) {
        NewEventsDB(
            newId = newId!!,
            cardId = cardId!!,
            position = position
        )
    } else {
        val localConstructor = constructorRef ?: NewEventsDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        localConstructor.newInstance(
            newId,
            cardId,
            position,
            mask,
            null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value_: NewEventsDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newId")
    intAdapter.toJson(writer, value_.newId)
    writer.name("cardId")
    stringAdapter.toJson(writer, value_.cardId)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.endObject()
  }
}
