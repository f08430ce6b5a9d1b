/*
 * Converts City objects to and from JSON with Moshi, handing each property's value to a per-type
 * adapter obtained from the given Moshi instance. fromJson matches each key by its index in a
 * fixed name list and records the sixteen properties it has seen in a bitmask. If every property
 * was seen it calls the City constructor directly; otherwise it calls a defaults constructor found
 * by reflection and cached in a volatile field. toJson writes the properties under the same names,
 * in the same order. A JSON null for a required property raises an error instead of falling back
 * to a default.
 */
package com.brimerex.gbapp.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
  /**
   * The position of each name in this list is both the case number selectName returns in fromJson
   * and the bit position in mask0, so reordering it means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", 
      "tz", "slug", "country", "remote_id", "title", "prepositional_name", "url", "status",
      "position", "phone_number", "latitude", "longitude", "scale", "certificate_template",
      "tags")

  /**
   * Shared by id and position.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  /**
   * Used for the non-null string properties tz, remote_id, title, url and status; fromJson throws
   * if any of them reads as null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tz")

  /**
   * Used for properties that accept JSON null, such as slug and phone_number; whatever it returns
   * is stored unchanged.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  private val nullableNestedCountryAdapter: JsonAdapter<NestedCountry?> =
      moshi.adapter(NestedCountry::class.java, emptySet(), "country")

  /**
   * The List<Integer> type is built at runtime because a plain Class object cannot carry a generic
   * argument; only tags uses it.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "tags")

  /**
   * Holds the defaults constructor after its first reflective lookup. If two threads race, each
   * looks it up once and stores an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<City>? = null

  override fun toString(): String = "GeneratedJsonAdapter(City)"

  override fun fromJson(reader: JsonReader): City {
    // id and position start at 0 rather than null because the defaults constructor takes primitive
    // ints and would reject a null argument; the mask tells City to ignore these zeros.
    var id: Int? = 0
    var tz: String? = null
    var slug: String? = null
    var country: NestedCountry? = null
    var remote_id: String? = null
    var title: String? = null
    var prepositional_name: String? = null
    var url: String? = null
    var status: String? = null
    var position: Int? = 0
    var phone_number: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var scale: String? = null
    var certificate_template: String? = null
    var tags: List<Int>? = null
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required property throws here instead of leaving the value unset.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // Clearing bit 0 records that id came from JSON; for example, mask0 goes from 0xFFFFFFFF
          // to 0xFFFFFFFE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tz = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tz", "tz", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // An explicit JSON null still clears the bit, so null overrides any constructor default
          // for slug.
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          country = nullableNestedCountryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          remote_id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("remote_id", "remote_id", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          title = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          prepositional_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
              reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          position = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("position", "position", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          phone_number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          scale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          certificate_template = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          // tags is non-nullable, so a JSON null list throws just as it does for the required
          // strings.
          tags = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tags", "tags", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards the unknown key together with its whole value,
          // including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low sixteen bits map to properties, so the mask equals 0xFFFF0000 once all sixteen
    // are cleared. If only tags is absent, bit 15 stays set, the mask is 0xFFFF8000, and the else
    // branch runs. A repeated key overwrites the earlier value and clears the same bit again.
    if (mask0 == 0xffff0000.toInt()) {
      // All properties were present, so the primary constructor can be used directly.
      return City(
          id = id as Int,
          tz = tz as String,
          slug = slug,
          country = country,
          remote_id = remote_id as String,
          title = title as String,
          prepositional_name = prepositional_name,
          url = url as String,
          status = status as String,
          position = position as Int,
          phone_number = phone_number,
          latitude = latitude,
          longitude = longitude,
          scale = scale,
          certificate_template = certificate_template,
          tags = tags as List<Int>
      )
    } else {
      // Some properties were missing; use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<City> = this.constructorRef ?:
          City::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, NestedCountry::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments must follow the getDeclaredConstructor parameter order: the sixteen properties,
      // then the mask, then null for the marker parameter. City fills in its own default for each
      // property whose bit is still set.
      return localConstructor.newInstance(
          id,
          tz,
          slug,
          country,
          remote_id,
          title,
          prepositional_name,
          url,
          status,
          position,
          phone_number,
          latitude,
          longitude,
          scale,
          certificate_template,
          tags,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: City?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same names as the options list, in the same order.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("tz")
    stringAdapter.toJson(writer, value_.tz)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("country")
    nullableNestedCountryAdapter.toJson(writer, value_.country)
    writer.name("remote_id")
    stringAdapter.toJson(writer, value_.remote_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("prepositional_name")
    nullableStringAdapter.toJson(writer, value_.prepositional_name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phone_number)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("scale")
    nullableStringAdapter.toJson(writer, value_.scale)
    writer.name("certificate_template")
    nullableStringAdapter.toJson(writer, value_.certificate_template)
    writer.name("tags")
    listOfIntAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
