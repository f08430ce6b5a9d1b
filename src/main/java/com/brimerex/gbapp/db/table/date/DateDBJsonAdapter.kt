/*
 * Moshi adapter that reads and writes DateDB as a JSON object with the keys id, end_date, event,
 * start_date, time and event_categories. fromJson fills local variables while it tracks in a
 * bitmask which keys appeared. When all six keys appear, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-arguments constructor, found by reflection and cached, so
 * the missing fields take their declared defaults. toJson always writes all six keys in a fixed
 * order.
 */
package com.brimerex.gbapp.db.table.date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DateDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateDB>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "end_date", "event", "start_date", "time", "event_categories"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "dateId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "end_date"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, String::class.java
        ),
        emptySet(), "time"
    )

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, Integer::class.java
        ),
        emptySet(), "event_categories"
    )

    @Volatile
    private var constructorRef: Constructor<DateDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DateDB)"

    override fun fromJson(reader: JsonReader): DateDB {
        var dateId: Int? = 0
        var end_date: String? = null
        var event: Int? = 0
        var start_date: String? = null
        var time: List<String>? = null
        var eventCategories: List<Int>? = null
        // Each of the six low bits stands for one field in option order, and a bit is cleared once
        // that key has been read. A set bit means the field is still missing.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options are skipped together with their values, so extra
                    // JSON fields do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dateId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateId", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    end_date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("end_date", "end_date", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    event = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("event", "event", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    start_date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("start_date", "start_date", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    time = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("time", "time", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    eventCategories = listOfIntAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("event_categories", "event_categories", reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // Starting from -1 with bits 1, 2, 4, 8, 16 and 32 cleared gives -64, which means every
        // key was present. If only "id" is missing, mask stays -63.
        return if (mask == -64) {
            DateDB(
                dateId!!,
                end_date!!,
                event!!,
                start_date!!,
                time!!,
                eventCategories!!
            )
        } else {
            // Parameters are the six fields, then the int bitmask and the marker type that the
            // Kotlin default constructor takes. The lookup is stored in constructorRef so later
            // calls can reuse it.
            val localConstructor = constructorRef ?: DateDB::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                MutableList::class.java as Class<*>,
                MutableList::class.java as Class<*>,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Each set bit in mask makes that parameter take its default, so the null locals
            // passed for missing fields are ignored.
            localConstructor.newInstance(
                dateId,
                end_date,
                event,
                start_date,
                time,
                eventCategories,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DateDB?) {
        if (value == null) {
            // A null DateDB is rejected here, and callers that need to write null must wrap the
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.dateId)
        writer.name("end_date")
        stringAdapter.toJson(writer, value.end_date)
        writer.name("event")
        intAdapter.toJson(writer, value.event)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.start_date)
        writer.name("time")
        listOfStringAdapter.toJson(writer, value.time)
        writer.name("event_categories")
        listOfIntAdapter.toJson(writer, value.event_categories)
        writer.endObject()
    }
}
