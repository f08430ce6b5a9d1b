/*
 * Converts FavoritePlacesDB to and from a JSON object with the keys favoriteId and cardId, using
 * Moshi's Int and String adapters. fromJson matches each key against options and clears one mask
 * bit for each key it reads. If both keys were read, it builds the value through the primary
 * constructor. Otherwise it uses a defaults constructor, found by reflection and cached in
 * constructorRef, which receives the mask. toJson always writes both keys.
 */
package com.brimerex.gbapp.db.table.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FavoritePlacesDBJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoritePlacesDB>() {
  /**
   * selectName returns the position of a matched key here: 0 for favoriteId, 1 for cardId, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favoriteId", "cardId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "favoriteId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardId")

  @Volatile
  private var constructorRef: Constructor<FavoritePlacesDB>? = null

  /**
   * The capacity of 38 is 21 for the prefix, 16 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FavoritePlacesDB").append(')') }

  override fun fromJson(reader: JsonReader): FavoritePlacesDB {
    var favoriteId: Int? = 0
    var cardId: String? = null
    // A set bit marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          favoriteId = intAdapter.fromJson(reader)
          // A JSON null is rejected here, not treated as an absent key.
          if (favoriteId == null) {
              throw Util.unexpectedNull("favoriteId", "favoriteId", reader) 
          }

          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          cardId = stringAdapter.fromJson(reader)
          if (cardId == null) {
              throw Util.unexpectedNull("cardId", "cardId", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        -1
        -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys read, the mask is -1 and ~1 and ~2, which equals ~3. With only cardId read,
    // the mask is ~2, so bit 0 makes the placeholder 0 give way to favoriteId's default.
    if (mask0 == 0x3.inv()) {
      return FavoritePlacesDB(
          favoriteId = favoriteId!!,
          cardId = cardId!!
      )
    }
    val localConstructorRef = constructorRef
        ?: FavoritePlacesDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    return localConstructorRef.newInstance(
        favoriteId,
        cardId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoritePlacesDB?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("favoriteId")
    intAdapter.toJson(writer, value.favoriteId)
    writer.name("cardId")
    stringAdapter.toJson(writer, value.cardId)
    writer.endObject()
  }
}
