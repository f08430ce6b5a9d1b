/*
 * Converts TagDB to and from a JSON object with a single "value" field. fromJson records which
 * fields were read in a bit mask; when value is absent, it builds the object through Kotlin's
 * defaults constructor so value takes its default of 0. toJson writes the field back
 * unconditionally.
 */
package com.brimerex.gbapp.db.table.cardData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagDBJsonAdapter(moshi: Moshi) : JsonAdapter<TagDB>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<TagDB>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("TagDB").append(')')
    }


    override fun fromJson(reader: JsonReader): TagDB {
        var value: Int = 0

        reader.beginObject()

        // All bits start set and bit 0 is cleared once value is read, so {} leaves -1 and
        // {"value":5} leaves 0xfffffffe.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // value
                0 -> {
                    // An explicit JSON null for value throws instead of falling back to 0.
                    value = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TagDB(
                value = value
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            // The constructor lookup is cached; concurrent first calls may each look it up, which
            // only repeats work.
            if (localConstructor == null) {
                localConstructor = TagDB::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // The mask's set bit 0 makes this constructor substitute the default, giving
            // TagDB(value = 0).
            return localConstructor.newInstance(
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

}
