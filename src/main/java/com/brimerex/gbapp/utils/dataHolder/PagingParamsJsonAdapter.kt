/*
 * Converts PagingParams to and from a JSON object with the keys limit and offset. Reading matches
 * each key by its index in the prepared options. Unknown keys are skipped, and any missing key
 * leaves its field null. Writing always emits both keys through the nullable Int adapter, and a
 * null top-level value is rejected.
 */
package com.brimerex.gbapp.utils.dataHolder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class PagingParams (
 *   val limit: Int?,
 *   val offset: Int?
 * )
 * ```
 */
class PagingParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PagingParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "offset")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "limit")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PagingParams").append(')') }

  override fun fromJson(reader: JsonReader): PagingParams {
    var limit: Int? = null
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for limit, 1 for offset and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> limit = nullableIntAdapter.fromJson(reader)
        1 -> offset = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the value as well, so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PagingParams(
        limit = limit,
        offset = offset
    )
  }

  override fun toJson(writer: JsonWriter, value_: PagingParams?) {
      if (value_ == null) {
          // Only a non-null object can be written here.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("limit")
      nullableIntAdapter.toJson(writer, value_.limit)
      writer.name("offset")
      nullableIntAdapter.toJson(writer, value_.offset)
      writer.endObject()
  }
}
