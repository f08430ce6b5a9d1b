/*
 * Converts BooleanConfigDB objects to and from JSON objects keyed "id", "value", "description" and
 * "type", using Moshi. fromJson matches each name against a fixed option list and reads the value
 * through a primitive or String adapter. For each property it finds, it clears one bit of a mask.
 * The mask then decides between the plain constructor and a reflective constructor that fills in
 * defaults. toJson writes all four properties back in the same order.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BooleanConfigDBJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BooleanConfigDB>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "description",
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Shared by description and type, since both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  /**
   * Looked up on the first JSON object that lacks a property, then reused; if two threads make
   * that first call together, each repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BooleanConfigDB>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BooleanConfigDB)"

  override fun fromJson(reader: JsonReader): BooleanConfigDB {
    var id: Long = 0L
    var value_: Boolean = false
    var description: String? = null
    var type: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id fails here through Util.unexpectedNull instead of being stored, and
          // the same holds for the other three branches.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all four low bits leaves 0xfffffff0. For example, JSON with only id and value
    // leaves 0xfffffffc, so bits 4 and 8 stay set and the reflective path runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // These casts hold because every property was read and each branch rejected null.
      return BooleanConfigDB(
          id,
          value_,
          description as String,
          type as String
      )
    }
    // Some properties are missing: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<BooleanConfigDB> = this.constructorRef
        ?: BooleanConfigDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The bits still set in mask0 tell the synthetic constructor which arguments to replace with
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        value_,
        description,
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BooleanConfigDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
