/*
 * Converts CityDB to and from JSON objects. Reading matches each key against a fixed name table,
 * decodes it with one of four delegate adapters and clears that key's bit in a mask, and unknown
 * keys are skipped. If every key was present, the plain constructor is called. Otherwise the
 * Kotlin defaults constructor is looked up once by reflection, cached, and given the mask so that
 * absent fields take their declared defaults. Writing emits all fifteen keys in table order.
 */
package com.brimerex.gbapp.db.table.city

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityDBJsonAdapter(moshi: Moshi) : JsonAdapter<CityDB>() {
  /**
   * Positions in this table are the case numbers that selectName returns in fromJson, so the name
   * order must match the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "remote_id",
      "title", "url", "status", "position", "phone_number", "latitude", "longitude", "scale",
      "certificate_template", "tz", "prepositional_name", "countryId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "remote_id")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can decode to a
   * null countryId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "countryId")

  @Volatile
  private var constructorRef: Constructor<CityDB>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CityDB").append(')')
  }

  override fun fromJson(reader: JsonReader): CityDB? {
    // These starting values reach the constructor only while their mask bit is still set, and in
    // that case the defaults constructor replaces them with CityDB's declared defaults.
    var id: Int? = 0
    var slug: String? = null
    var remote_id: String? = null
    var title: String? = null
    var url: String? = null
    var status: String? = null
    var position: Int? = 0
    var phone_number: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var scale: String? = null
    var certificate_template: String? = null
    var tz: String? = null
    var prepositional_name: String? = null
    var countryId: Int? = null
    // Each bit is cleared once its property has been read; set bits use constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The delegate adapters return null for a JSON null, so this throw rejects an explicit
          // null for a non-null property instead of falling back to its default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          remote_id = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("remote_id", "remote_id", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          phone_number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          scale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          certificate_template = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          tz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tz", "tz", reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          prepositional_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
      }
    }
    reader.endObject()
    // All 15 low bits cleared means every key appeared, and each !! value below was set by a
    // branch that throws on null. For example, with only tz missing, bit 0x1000 stays set, mask0
    // is 0xffff9000, and the defaults constructor fills tz with "".
    if (mask0 == 0xffff8000.toInt()) {
      return CityDB(
          id!!,
          slug,
          remote_id!!,
          title!!,
          url!!,
          status!!,
          position!!,
          phone_number,
          latitude,
          longitude,
          scale,
          certificate_template,
          tz!!,
          prepositional_name,
          countryId
      )
    }
    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // The signature is the fifteen properties followed by an Int mask and the
      // DefaultConstructorMarker, which is how Kotlin compiles a constructor with default
      // arguments. countryId needs the boxed Integer type here.
      localConstructorRef = CityDB::class.java.getDeclaredConstructor(Int::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // The trailing null fills the marker parameter. Any field whose bit is still set in mask0 is
    // replaced by its declared default.
    return localConstructorRef.newInstance(
        id,
        slug,
        remote_id,
        title,
        url,
        status,
        position,
        phone_number,
        latitude,
        longitude,
        scale,
        certificate_template,
        tz,
        prepositional_name,
        countryId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CityDB?) {
    // A nullable CityDB must be written through nullSafe(), which handles null before this method
    // is reached.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the options order. Null values go to the nullable delegates, so whether
    // a null pair appears in the output depends on the writer's serializeNulls setting.
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("remote_id")
    stringAdapter.toJson(writer, value.remote_id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phone_number)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("scale")
    nullableStringAdapter.toJson(writer, value.scale)
    writer.name("certificate_template")
    nullableStringAdapter.toJson(writer, value.certificate_template)
    writer.name("tz")
    stringAdapter.toJson(writer, value.tz)
    writer.name("prepositional_name")
    nullableStringAdapter.toJson(writer, value.prepositional_name)
    writer.name("countryId")
    nullableIntAdapter.toJson(writer, value.countryId)
    writer.endObject()
  }
}
