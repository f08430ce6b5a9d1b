/*
 * Reads and writes OrganizerDB as a JSON object with organizerId and title keys, and passes each
 * value to an adapter taken from the Moshi instance. fromJson records in a bit mask which fields
 * were present. When a field is missing, it builds the object through the constructor variant that
 * applies Kotlin defaults; that constructor is looked up by reflection once and then cached.
 */
package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:blank-line-between-when-conditions", "ktlint:standard:function-signature", "ktlint:standard:property-wrapping")
public class OrganizerDBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrganizerDB>() {
  private val options: JsonReader.Options = JsonReader.Options.of("organizerId", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "organizerId")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<OrganizerDB>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"OrganizerDB"})"

  public override fun fromJson(reader: JsonReader): OrganizerDB {
    var organizerId: Int? = 0

    var title: String? = null

    // Every bit starts set. Bit 0 is cleared when organizerId is read and bit 1 when title is
    // read, so a bit that stays set marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // organizerId
          organizerId = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("organizerId", "organizerId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than the two in options are skipped together with their values, so extra
          // fields in the JSON do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both fields arrived. For {"title":"A"} the mask ends as 0xfffffffd,
    // so the reflective branch runs and organizerId takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return OrganizerDB(
        organizerId = organizerId!!,
        title = title as String
      )
    } else {
      // The volatile field lets threads share the constructor once it is found. Two threads that
      // race here only repeat the lookup.
      val localConstructor: Constructor<OrganizerDB> = this.constructorRef ?:
          OrganizerDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          organizerId,
          title,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: OrganizerDB?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, in a fixed order, since neither property can be null.
    writer.name("organizerId")
    intAdapter.toJson(writer, value.organizerId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
