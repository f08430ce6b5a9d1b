/*
 * Reads and writes AreasOfInterestDB as a JSON object with the keys value and title. fromJson
 * records in a bit mask which keys it saw. When both were present it calls the plain constructor.
 * When a key was absent it calls the reflective defaults constructor, so the class's own defaults
 * fill the gaps. That constructor is looked up once and cached in constructorRef.
 */
package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AreasOfInterestDBJsonAdapter(moshi: Moshi) : JsonAdapter<AreasOfInterestDB>() {

    /**
     * Key indexes 0 and 1 here match the when branches and the mask bits in fromJson.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("value", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<AreasOfInterestDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AreasOfInterestDB)"

    override fun fromJson(reader: JsonReader): AreasOfInterestDB? {
        reader.beginObject()
        // All bits set means every field still needs its default; bit 0 is value, bit 1 is title.
        var mask0 = -1
        var value: Int? = 0
        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped; a repeated known key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        value = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "value__",
                                "value",
                                reader
                            )
                        mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                        title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                        mask0 = mask0 and 0x2.inv()
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. If only title came, mask0
        // is -3 and the defaults constructor sets value to 0.
        return if (mask0 == -4) {
            AreasOfInterestDB(
                value = value!!,
                title = title!!
            )
        } else {
            val localConstructor = constructorRef
                ?: AreasOfInterestDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                value,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AreasOfInterestDB?) {
        if (value_ == null) {
            // Null objects are rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("value")
        intAdapter.toJson(writer, value_.value)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

}
