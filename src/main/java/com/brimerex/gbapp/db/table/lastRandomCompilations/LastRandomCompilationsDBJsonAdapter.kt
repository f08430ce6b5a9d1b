/*
 * Reads and writes LastRandomCompilationsDB as a JSON object with the keys lastRandomEventId,
 * cardId and position. fromJson clears one mask bit for each key it reads. If all three keys are
 * present, it calls the constructor directly. Otherwise a cached reflective constructor fills the
 * missing properties with their declared defaults of 0, an empty string and null. toJson writes
 * the three properties in that same order.
 */
package com.brimerex.gbapp.db.table.lastRandomCompilations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for LastRandomCompilationsDB using Moshi code generation.
 */
class LastRandomCompilationsDBJsonAdapter(moshi: Moshi) :
    JsonAdapter<LastRandomCompilationsDB>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("lastRandomEventId", "cardId", "position")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "lastRandomEventId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  /**
   * The boxed Int type lets position accept JSON null, unlike the primitive adapter used for
   * lastRandomEventId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  /**
   * The constructor is looked up and cached the first time an object lacks a key, and it is
   * volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<LastRandomCompilationsDB>? = null

  /**
   * Capacity 46 is the exact length of "GeneratedJsonAdapter(LastRandomCompilationsDB)".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LastRandomCompilationsDB").append(')') }

  override
      fun fromJson(reader: JsonReader): com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB
      {
      // These are placeholders: for an absent key, the mask bit decides that the declared default
      // is used instead.
      var lastRandomEventId: Int? = 0
      var cardId: String? = null
      var position: Int? = null
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null for lastRandomEventId or cardId throws, and only position accepts
                  // null.
                  lastRandomEventId = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("lastRandomEventId", "lastRandomEventId", reader)
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  cardId = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("cardId", "cardId", reader)
                  mask = mask and 0xfffffffd.toInt()
              }
              2 -> {
                  position = nullableIntAdapter.fromJson(reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The value 0xfffffff8 means bits 0 to 2 are all cleared, so every key was read. For
      // example, {"cardId":"a"} leaves mask 0xfffffffd, and the reflective path then fills
      // lastRandomEventId with 0 and position with null.
      if (mask == 0xfffffff8.toInt()) {
          return com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB(
              lastRandomEventId = lastRandomEventId!!,
              cardId = cardId!!,
              position = position
          )
      } else {
          // The signature has the three property types, with position boxed so it can hold null,
          // followed by the Int mask and the DefaultConstructorMarker type.
          val localConstructor: Constructor<com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB> =
              this.constructorRef ?:
                      com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB::class.java.getDeclaredConstructor(
                  kotlin.Int::class.javaPrimitiveType, String::class.java, kotlin.Int::class.javaObjectType, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              lastRandomEventId,
              cardId,
              position,
              mask,
              /* DefaultConstructorMarker */ null
          )
      }
  }

  override
      fun toJson(writer: JsonWriter, value_: LastRandomCompilationsDB?) {
      // A null value throws; wrap the adapter with nullSafe to write nullable values.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("lastRandomEventId")
      intAdapter.toJson(writer, value_.lastRandomEventId)
      writer.name("cardId")
      stringAdapter.toJson(writer, value_.cardId)
      writer.name("position")
      nullableIntAdapter.toJson(writer, value_.position)
      writer.endObject()
  }
}
