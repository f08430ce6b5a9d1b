/*
 * Hand-written Moshi adapter for a single month entry. A JSON null reads as null, and writing
 * emits the month as the only key of an object that maps to its dates.
 */
package com.brimerex.gbapp.extensions.moshi.customData

import com.brimerex.gbapp.models.data.DatesTxtDetailed
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DatesTxtDetailedAdapter: JsonAdapter<DatesTxtDetailed>() {
    override fun fromJson(reader: JsonReader): DatesTxtDetailed? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // The null token must be consumed so the reader moves past it.
            reader.nextNull<Nothing>()
            return null
        }

        reader.beginObject()
        while (reader.hasNext()) {
            reader.beginArray() // dates
            while (reader.hasNext()) {
                reader.path
            }
            reader.endArray()
        }
        reader.endObject()

        throw(JsonDataException("Wrong object "))
    }

    /**
     * A null value is written as JSON null, because jsonValue then receives null.
     */
    override fun toJson(writer: JsonWriter, value: DatesTxtDetailed?) {
        // The month names its dates, the form each element of DatesTxtDetailedListAdapter takes.
        writer.jsonValue(value?.let { mapOf(it.month to it.dates) })
    }
}
