/*
 * Converts CategoriesDB objects to and from JSON objects using Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key against a fixed option list and reads its value through
 * one of five type adapters. For every key it sees, it clears one bit in a mask. If all 22 keys
 * arrive it calls the plain constructor; otherwise it calls a cached reflective Kotlin defaults
 * constructor, so missing keys take the class's defaults. toJson writes the fields back in the
 * same order, and the adapters and constructor cache are the only state kept between calls.
 */
package com.brimerex.gbapp.db.table.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CategoriesDBJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesDB>() {
  /**
   * A name's position in this list is the index selectName returns, so it must stay in step with
   * the when branches in fromJson and with the mask bits. The name at index i clears bit i.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "slug", "is_index",
      "alias", "description", "parent", "seo_title", "seo_keywords", "seo_description", "seo_h1",
      "count", "header_position", "show_in_header", "event_total_views_count", "event_average_rating",
      "event_min_rating", "event_max_rating", "event_min_price", "event_max_price", "position",
      "image")

  /**
   * There is one adapter per value type, shared by every field of that type; the name argument
   * only labels the lookup with the first field that uses it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_index")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parent")

  @Volatile
  private var constructorRef: Constructor<CategoriesDB>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CategoriesDB").append(')') }

  /**
   * Reads exactly one JSON object. Keys may come in any order, and a repeated key overwrites the
   * earlier value while its bit stays cleared.
   */
  override fun fromJson(reader: JsonReader): CategoriesDB {
    // Bit i set means field i has not been seen yet. -1 starts with all 32 bits set, and only bits
    // 0 to 21 are ever cleared.
    var _mask0 = -1
    // These starting values are placeholders. For a key that never arrives, its bit stays set and
    // the defaults constructor ignores the value held here.
    var id: Int? = 0
    var title: String? = null
    var slug: String? = null
    var is_index: Boolean? = false
    var alias: String? = null
    var description: String? = null
    var parent: Int? = null
    var seo_title: String? = null
    var seo_keywords: String? = null
    var seo_description: String? = null
    var seo_h1: String? = null
    var count: Int? = 0
    var header_position: Int? = 0
    var show_in_header: Boolean? = false
    var event_total_views_count: String? = null
    var event_average_rating: String? = null
    var event_min_rating: String? = null
    var event_max_rating: String? = null
    var event_min_price: String? = null
    var event_max_price: String? = null
    var position: Int? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field fails with an exception instead of giving a value.
          // This holds for id, title, is_index, alias, description, count, header_position and
          // show_in_header.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // 0xfffffffe clears bit 0, and each later branch clears the next bit; for example index
          // 11, count, uses 0xfffff7ff to clear bit 11.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // For nullable fields an explicit null still clears the bit, so null is passed instead
          // of the default that a missing key would get.
          slug = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          is_index = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_index",
              "is_index",
              reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
              reader)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description",
              reader)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          parent = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          seo_title = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          seo_keywords = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          seo_description = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          seo_h1 = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          header_position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_position",
              "header_position", reader)
          _mask0 = _mask0 and 0xffffefff.toInt()
        }
        13 -> {
          show_in_header = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show_in_header",
              "show_in_header", reader)
          _mask0 = _mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          event_total_views_count = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          event_average_rating = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          event_min_rating = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          event_max_rating = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          event_min_price = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          event_max_price = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          position = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffefffff.toInt()
        }
        21 -> {
          image = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xffdfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as a whole, nested objects included, so that the next
          // hasNext lands on the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has only bits 22 to 31 set, meaning every one of the 22 keys cleared its bit.
    // Example: JSON lacking only "slug" leaves bit 2 set, giving 0xffc00004, which takes the
    // reflective branch.
    if (_mask0 == 0xffc00000.toInt()) {
      // Every key was read and each non-null field passed its null check, so these casts cannot
      // fail.
      return CategoriesDB(
          id = id as Int,
          title = title as String,
          slug = slug,
          is_index = is_index as Boolean,
          alias = alias as String,
          description = description as String,
          parent = parent,
          seo_title = seo_title,
          seo_keywords = seo_keywords,
          seo_description = seo_description,
          seo_h1 = seo_h1,
          count = count as Int,
          header_position = header_position as Int,
          show_in_header = show_in_header as Boolean,
          event_total_views_count = event_total_views_count,
          event_average_rating = event_average_rating,
          event_min_rating = event_min_rating,
          event_max_rating = event_max_rating,
          event_min_price = event_min_price,
          event_max_price = event_max_price,
          position = position,
          image = image
      )
    } else {
      // Looks up the Kotlin defaults constructor by exact parameter types: primitives for non-null
      // Int and Boolean, boxed Int for nullable ones, then an Int mask and the marker type.
      // Parameters whose mask bit is set receive the class defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CategoriesDB> =
          this.constructorRef ?: CategoriesDB::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
          // id: kotlin.Int
              String::class.java,
          // title: kotlin.String
              String::class.java,
          // slug: kotlin.String?
              kotlin.Boolean::class.javaPrimitiveType,
          // is_index: kotlin.Boolean
              String::class.java,
          // alias: kotlin.String
              String::class.java,
          // description: kotlin.String
              Int::class.javaObjectType,
          // parent: kotlin.Int?
              String::class.java,
          // seo_title: kotlin.String?
              String::class.java,
          // seo_keywords: kotlin.String?
              String::class.java,
          // seo_description: kotlin.String?
              String::class.java,
          // seo_h1: kotlin.String?
              Int::class.javaPrimitiveType,
          // count: kotlin.Int
              Int::class.javaPrimitiveType,
          // header_position: kotlin.Int
              Boolean::class.javaPrimitiveType,
          // show_in_header: kotlin.Boolean
              String::class.java,
          // event_total_views_count: kotlin.String?
              String::class.java,
          // event_average_rating: kotlin.String?
              String::class.java,
          // event_min_rating: kotlin.String?
              String::class.java,
          // event_max_rating: kotlin.String?
              String::class.java,
          // event_min_price: kotlin.String?
              String::class.java,
          // event_max_price: kotlin.String?
              Int::class.javaObjectType,
          // position: kotlin.Int?
              String::class.java,
          // image: kotlin.String?
              Int::class.javaPrimitiveType,
          // _mask0: kotlin.Int
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments go in declaration order, then the mask and a null marker. The non-null primitive
      // locals start at 0 or false because a null cannot be unboxed into a primitive parameter.
      return localConstructor.newInstance(
          id,
          title,
          slug,
          is_index,
          alias,
          description,
          parent,
          seo_title,
          seo_keywords,
          seo_description,
          seo_h1,
          count,
          header_position,
          show_in_header,
          event_total_views_count,
          event_average_rating,
          event_min_rating,
          event_max_rating,
          event_min_price,
          event_max_price,
          position,
          image,
          _mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Otherwise every field is written in a fixed order with its null values;
   * whether null-valued names appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CategoriesDB?) {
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
    writer.name("is_index")
    booleanAdapter.toJson(writer, value_.is_index)
    writer.name("alias")
    stringAdapter.toJson(writer, value_.alias)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("parent")
    nullableIntAdapter.toJson(writer, value_.parent)
    writer.name("seo_title")
    nullableStringAdapter.toJson(writer, value_.seo_title)
    writer.name("seo_keywords")
    nullableStringAdapter.toJson(writer, value_.seo_keywords)
    writer.name("seo_description")
    nullableStringAdapter.toJson(writer, value_.seo_description)
    writer.name("seo_h1")
    nullableStringAdapter.toJson(writer, value_.seo_h1)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("header_position")
    intAdapter.toJson(writer, value_.header_position)
    writer.name("show_in_header")
    booleanAdapter.toJson(writer, value_.show_in_header)
    writer.name("event_total_views_count")
    nullableStringAdapter.toJson(writer, value_.event_total_views_count)
    writer.name("event_average_rating")
    nullableStringAdapter.toJson(writer, value_.event_average_rating)
    writer.name("event_min_rating")
    nullableStringAdapter.toJson(writer, value_.event_min_rating)
    writer.name("event_max_rating")
    nullableStringAdapter.toJson(writer, value_.event_max_rating)
    writer.name("event_min_price")
    nullableStringAdapter.toJson(writer, value_.event_min_price)
    writer.name("event_max_price")
    nullableStringAdapter.toJson(writer, value_.event_max_price)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
