/*
 * Converts ImageDB objects to and from JSON objects with twelve keys, using one int adapter and
 * two string adapters obtained from Moshi. fromJson reads keys in any order and records which ones
 * appeared by clearing bits in a mask. If all twelve keys were present, it calls the primary
 * constructor directly. Otherwise it calls a cached reflective constructor that fills the missing
 * properties with their Kotlin defaults. toJson writes each property back under the same key
 * names.
 */
package com.brimerex.gbapp.db.table.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for ImageDB using Moshi code generation.
 */
class ImageDBJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDB>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson; the JSON key "id" feeds the imageId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "image", "image_360", "png_360", "webp_360", "jp2_360", "webp", "jp2", "remote_id",
      "filename", "position", "cropped_image")

  /**
   * One int adapter serves both id and position; the last argument only names the property for
   * Moshi's error reporting.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "imageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Used for the ten optional string keys, where a JSON null is stored as null instead of
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image_360")

  @Volatile
  private var constructorRef: Constructor<ImageDB>? = null

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(ImageDB)".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ImageDB").append(')') }

  override fun fromJson(reader: JsonReader): com.brimerex.gbapp.db.table.image.ImageDB {
      // These starting values are placeholders: when a key is absent, its bit stays set in the
      // mask and the constructor uses the default instead of this value.
      var imageId: Int? = 0
      var image: String? = null
      var image360: String? = null
      var png360: String? = null
      var webp360: String? = null
      var jp2360: String? = null
      var webp: String? = null
      var jp2: String? = null
      var remoteId: String? = null
      var filename: String? = null
      var position: Int? = 0
      var croppedImage: String? = null
      // All 32 bits start set, and each key read clears its own bit, from bit 0 for id up to bit
      // 11 for cropped_image.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // imageId and position are non-null Ints, so a JSON null throws a
                  // JsonDataException naming both the property and the key.
                  imageId = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("imageId", "id", reader)
                  mask = mask and 0xfffffffe.toInt()
              }
              1 -> {
                  image = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("image", "image", reader)
                  mask = mask and 0xfffffffd.toInt()
              }
              2 -> {
                  image360 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffffb.toInt()
              }
              3 -> {
                  png360 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffff7.toInt()
              }
              4 -> {
                  webp360 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffffef.toInt()
              }
              5 -> {
                  jp2360 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffffdf.toInt()
              }
              6 -> {
                  webp = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffffbf.toInt()
              }
              7 -> {
                  jp2 = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xffffff7f.toInt()
              }
              8 -> {
                  remoteId = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffeff.toInt()
              }
              9 -> {
                  filename = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffffdff.toInt()
              }
              10 -> {
                  position = intAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("position", "position", reader)
                  mask = mask and 0xfffffbff.toInt()
              }
              11 -> {
                  croppedImage = nullableStringAdapter.fromJson(reader)
                  mask = mask and 0xfffff7ff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The primary constructor can be called directly only when all twelve low bits are cleared,
      // meaning every key was read. For example, an object with only id and image leaves mask
      // 0xfffffffc, so bits 2 to 11 are still set and the reflective path runs with defaults for
      // those ten properties.
      if (mask == 0xfffff000.toInt()) {
          // The !! checks cannot fail here, because each non-null key was read, and reading a null
          // there would already have thrown.
          return com.brimerex.gbapp.db.table.image.ImageDB(
              imageId = imageId!!,
              image = image!!,
              image_360 = image360,
              png_360 = png360,
              webp_360 = webp360,
              jp2_360 = jp2360,
              webp = webp,
              jp2 = jp2,
              remote_id = remoteId,
              filename = filename,
              position = position!!,
              cropped_image = croppedImage
          )
      } else {
          // The parameter list mirrors Kotlin's synthetic default-arguments constructor: the
          // twelve property types, then the Int bitmask, then the DefaultConstructorMarker type.
          val localConstructor: Constructor<com.brimerex.gbapp.db.table.image.ImageDB> =
              this.constructorRef ?:
                      com.brimerex.gbapp.db.table.image.ImageDB::class.java.getDeclaredConstructor(
                  kotlin.Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType, String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Set bits in mask make the constructor replace the matching arguments with ImageDB's
          // defaults, so the placeholder locals at those positions are ignored.
          return localConstructor.newInstance(
              imageId,
              image,
              image360,
              png360,
              webp360,
              jp2360,
              webp,
              jp2,
              remoteId,
              filename,
              position,
              croppedImage,
              mask,
              /* DefaultConstructorMarker */ null
          )
      }
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping the adapter with nullSafe
   * handles null before this method is called.
   */
  override fun toJson(writer: JsonWriter, value_: ImageDB?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in a fixed order, and null strings go to writer.nullValue, which may emit
      // or drop the pair depending on the writer's serializeNulls setting.
      writer.beginObject()
      writer.name("id")
      intAdapter.toJson(writer, value_.imageId)
      writer.name("image")
      stringAdapter.toJson(writer, value_.image)
      writer.name("image_360")
      nullableStringAdapter.toJson(writer, value_.image_360)
      writer.name("png_360")
      nullableStringAdapter.toJson(writer, value_.png_360)
      writer.name("webp_360")
      nullableStringAdapter.toJson(writer, value_.webp_360)
      writer.name("jp2_360")
      nullableStringAdapter.toJson(writer, value_.jp2_360)
      writer.name("webp")
      nullableStringAdapter.toJson(writer, value_.webp)
      writer.name("jp2")
      nullableStringAdapter.toJson(writer, value_.jp2)
      writer.name("remote_id")
      nullableStringAdapter.toJson(writer, value_.remote_id)
      writer.name("filename")
      nullableStringAdapter.toJson(writer, value_.filename)
      writer.name("position")
      intAdapter.toJson(writer, value_.position)
      writer.name("cropped_image")
      nullableStringAdapter.toJson(writer, value_.cropped_image)
      writer.endObject()
  }
}
