/*
 * Reads and writes a list of month entries as a JSON array of objects, each mapping a month name
 * to an array of date strings. The shared Moshi factory returns this adapter for the list type.
 * Reading makes one entry for every key in an object, while writing always emits one key per
 * object.
 */
package com.brimerex.gbapp.extensions.moshi.customData

import com.brimerex.gbapp.models.data.DatesTxtDetailed
import com.brimerex.gbapp.models.data.DatesTxtDetailedList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DatesTxtDetailedListAdapter(val moshi: Moshi) : JsonAdapter<DatesTxtDetailedList>() {
    override fun fromJson(reader: JsonReader): DatesTxtDetailedList? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token and returns null, so a JSON null list reads as
            // null.
            return reader.nextNull()
        }

        val datesList = DatesTxtDetailedList()
        reader.beginArray() // dates
        var monthKey = ""
        while (reader.hasNext()) {
            reader.beginObject() // dates.month
            while (reader.hasNext()) {
                try {
                    monthKey = reader.nextName()
                } catch (e: Exception) {

                }
                // A fresh list for every key keeps entries from sharing one date array.
                val monthDatesList = arrayListOf<String>()
                reader.beginArray() // dates.month.monthDatesList
                while (reader.hasNext()) {
                    // nextString also accepts numbers and returns them as text; any other token
                    // throws.
                    monthDatesList.add(reader.nextString())
                }
                reader.endArray()
                // For example, [{"Jan":["1","2"],"Feb":["3"]}] yields two entries: Jan with two
                // dates and Feb with one.
                datesList.add(
                    DatesTxtDetailed(
                        monthKey,
                        monthDatesList
                    )
                )
            }
            reader.endObject()
        }
        reader.endArray()
        return datesList
    }

    override fun toJson(writer: JsonWriter, value: DatesTxtDetailedList?) {
        if (value == null) {
            // Reading tolerates a null list but writing does not, so callers serializing a
            // possibly-null list need a nullSafe wrapper.
            throw NullPointerException("DatesTxtDetailedList was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginArray()
        for (month in value) {
            writer.beginObject()
            writer.name(month.month)
            writer.beginArray()
            for (date in month.dates) {
                writer.value(date)
            }
            writer.endArray()
            writer.endObject()
        }
        writer.endArray()
    }
}
