/*
 * Converts EventSlideDB to and from a JSON object with eleven fixed keys using Moshi. fromJson
 * matches each key against options, reads it with the adapter for that field's type, and clears
 * one bit in mask0 per key found. When every key was seen it calls the constructor directly.
 * Otherwise it calls the reflective defaults constructor, cached in constructorRef, and passes the
 * mask so that missing parameters take their declared defaults. toJson writes all eleven keys in
 * the same order and rejects a null value.
 */
package com.brimerex.gbapp.db.table.slide

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventSlideDBJsonAdapter(moshi: Moshi) : JsonAdapter<EventSlideDB>() {
  /**
   * The position of each key here is the index selectName returns, and it is also the bit number
   * in mask0, so keys must stay in constructor order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug",
      "dates_txt", "discount", "filter_price", "instead_price", "place_title", "creative_ad_id",
      "sponsorId", "remote_id")

  /**
   * The non-null adapters are shared across fields; the name given is only the one used at lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  /**
   * The boxed Int type lets JSON null decode to a Kotlin null for the optional number fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discount")

  /**
   * The constructor is looked up lazily and cached; two threads racing here only repeat the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EventSlideDB>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EventSlideDB").append(')') }

  override fun fromJson(reader: JsonReader): EventSlideDB {
    // These starting values are only placeholders: if a key is absent, its bit stays set and the
    // constructor default is used instead.
    var id: Int = 0
    var title: String? = null
    var slug: String? = null
    var dates_txt: String? = null
    var discount: Int? = null
    var filter_price: Int? = null
    var instead_price: Int? = null
    var place_title: String? = null
    var creative_ad_id: String? = null
    var sponsorId: Int = 0
    var remote_id: String? = null
    // Starts with every bit set; each key found clears its own bit, e.g. finding only "id" leaves
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field throws instead of falling back to the
          // default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          // dates_txt is held in a nullable local but is read with the non-null adapter, so a JSON
          // null here throws.
          dates_txt = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("dates_txt", "dates_txt", reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          discount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          filter_price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        6 -> {
          instead_price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffbf).toInt()
        }
        7 -> {
          place_title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffff7f).toInt()
        }
        8 -> {
          creative_ad_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffeff).toInt()
        }
        9 -> {
          sponsorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sponsorId",
              "sponsorId", reader)
          mask0 = mask0 and (0xfffffdff).toInt()
        }
        10 -> {
          remote_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remote_id",
              "remote_id", reader)
          mask0 = mask0 and (0xfffffbff).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low eleven bits are all clear only if every key appeared; e.g. a missing "discount"
    // leaves bit 4 set, so mask0 is 0xfffff810 and the reflective path is taken.
    return if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EventSlideDB(
          id = id,
          title = title as String,
          slug = slug,
          dates_txt = dates_txt as String,
          discount = discount,
          filter_price = filter_price,
          instead_price = instead_price,
          place_title = place_title,
          creative_ad_id = creative_ad_id,
          sponsorId = sponsorId,
          remote_id = remote_id as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<EventSlideDB>? = this.constructorRef
      if (localConstructor == null) {
        // The types mirror the constructor parameters in order, followed by the Int mask and
        // Moshi's marker type for the synthetic defaults constructor.
        localConstructor = EventSlideDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker parameter.
      localConstructor!!.newInstance(id, title, slug, dates_txt, discount,
          filter_price, instead_price, place_title, creative_ad_id, sponsorId, remote_id, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventSlideDB?) {
    // This adapter does not write null itself, so callers needing that must wrap it in nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("dates_txt")
    stringAdapter.toJson(writer, value_.dates_txt)
    writer.name("discount")
    nullableIntAdapter.toJson(writer, value_.discount)
    writer.name("filter_price")
    nullableIntAdapter.toJson(writer, value_.filter_price)
    writer.name("instead_price")
    nullableIntAdapter.toJson(writer, value_.instead_price)
    writer.name("place_title")
    nullableStringAdapter.toJson(writer, value_.place_title)
    writer.name("creative_ad_id")
    nullableStringAdapter.toJson(writer, value_.creative_ad_id)
    writer.name("sponsorId")
    intAdapter.toJson(writer, value_.sponsorId)
    writer.name("remote_id")
    stringAdapter.toJson(writer, value_.remote_id)
    writer.endObject()
  }
}
