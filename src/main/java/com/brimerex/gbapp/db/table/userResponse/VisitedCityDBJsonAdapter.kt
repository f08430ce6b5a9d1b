/*
 * Reads and writes VisitedCityDB as a JSON object with the keys visitedCityId, visitedAt and city.
 * fromJson records in a bitmask which keys appeared and, if any were absent, builds the object
 * through a cached reflective constructor that applies the class defaults; toJson always writes
 * all three keys.
 */
package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class VisitedCityDBJsonAdapter(moshi: Moshi) : JsonAdapter<VisitedCityDB>() {
  /**
   * Order matters: selectName returns the index in this list, and the when branches in fromJson
   * rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visitedCityId", "visitedAt",
      "city")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "visitedCityId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "visitedAt")

  /**
   * Looked up on the first incomplete object and then reused; volatile so other threads see the
   * cached value.
   */
  @Volatile
  private var constructorRef: Constructor<VisitedCityDB>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VisitedCityDB").append(')') }

  public override fun fromJson(reader: JsonReader): VisitedCityDB {
    // These starting values only reach the object when their key is present; for absent keys the
    // mask makes the constructor use the defaults instead.
    var visitedCityId: Int? = 0
    var visitedAt: String? = null
    var city: Int? = 0

    reader.beginObject()
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          visitedCityId = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("visitedCityId", "visitedCityId", reader)
          // Clears bit 0; visitedAt clears bit 1 and city clears bit 2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          visitedAt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("visitedAt", "visitedAt", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          city = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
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

    // -1 with its three low bits cleared is -8, so this holds only when all three keys appeared;
    // for example, a missing city leaves -4.
    if (mask0 == -8) {
      return VisitedCityDB(
        visitedCityId = visitedCityId!!,
        visitedAt = visitedAt!!,
        city = city!!
      )
    } else {
      val localConstructor: Constructor<VisitedCityDB> = this.constructorRef ?:
          VisitedCityDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's default-argument constructor takes the values, then the mask whose set bits
      // select defaults, then a marker; a missing visitedAt is passed as null but replaced by the
      // empty string.
      return localConstructor.newInstance(
          visitedCityId,
          visitedAt,
          city,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VisitedCityDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("visitedCityId")
    intAdapter.toJson(writer, value_.visitedCityId)
    writer.name("visitedAt")
    stringAdapter.toJson(writer, value_.visitedAt)
    writer.name("city")
    intAdapter.toJson(writer, value_.city)
    writer.endObject()
  }
}
