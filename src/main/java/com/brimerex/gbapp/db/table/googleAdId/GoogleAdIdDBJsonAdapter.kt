/*
 * Converts GoogleAdIdDB to and from a JSON object that holds only adId, since id is ignored for
 * JSON. fromJson clears bit 0x2 because adId is the second constructor parameter, and it leaves
 * bit 0x1 set so that id keeps its default. When adId is missing, it uses a defaults constructor
 * found by reflection and cached in constructorRef.
 */
package com.brimerex.gbapp.db.table.googleAdId

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoogleAdIdDBJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoogleAdIdDB>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adId")

  @Volatile
  private var constructorRef: Constructor<GoogleAdIdDB>? = null

  /**
   * The capacity of 34 is 21 for the prefix, 12 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GoogleAdIdDB").append(')') }

  override fun fromJson(reader: JsonReader): GoogleAdIdDB {
    var adId: String? = null
    // A set bit marks a parameter that was absent and takes its default value; id is never read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          adId = stringAdapter.fromJson(reader)
          if (adId == null) {
              throw Util.unexpectedNull("adId", "adId", reader)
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
    // With adId read, the mask is ~2, so only id's bit is set, and the primary constructor applies
    // id's default itself.
    if (mask0 == 0x2.inv()) {
      return GoogleAdIdDB(
          adId = adId!!
      )
    }
    val localConstructorRef = constructorRef
        ?: GoogleAdIdDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    return localConstructorRef.newInstance(
        0L,
        adId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: GoogleAdIdDB?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
    writer.name("adId")
    stringAdapter.toJson(writer, value.adId)
    writer.endObject()
  }
}
