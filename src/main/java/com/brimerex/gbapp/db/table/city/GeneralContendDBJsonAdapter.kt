/*
 * Reads and writes GeneralContendDB as a JSON object with an id number and a value string, using
 * Moshi's Long and String adapters for the fields. fromJson walks the object's names and records
 * in a bitmask which fields were present. It then calls the regular constructor, or, when a field
 * is absent, a reflective constructor that takes the mask. toJson writes both names in a fixed
 * order.
 */
package com.brimerex.gbapp.db.table.city

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeneralContendDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GeneralContendDB>() {
    /**
     * Looked up on the first incomplete object and reused after that. Concurrent callers may each
     * look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GeneralContendDB>? = null

    /**
     * The index order here is what selectName returns, so 0 means id and 1 means value in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "value"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )


    override fun toString(): String  = buildString(38) {
        append("GeneratedJsonAdapter(").append("GeneralContendDB").append(')')
    }

    override fun fromJson(reader: JsonReader): GeneralContendDB  {
        var id__: Long = 0L
        var value__: String? = null
        // Each property read from JSON clears its bit; set bits select the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id__ = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value__ = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Starting at -1, clearing bits 0 and 1 leaves 0xfffffffc, so only an object carrying both
        // names takes this path. An object with only id leaves 0xfffffffd and falls through.
        if (mask0 == 0xfffffffc.toInt()) {
            return GeneralContendDB(
                id = id__,
                value = value__ as String
            )
        }
        // Some properties are missing, so the synthetic defaults constructor fills them in.
        val localConstructor: Constructor<GeneralContendDB> = this.constructorRef
            ?: GeneralContendDB::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in after the fields and null fills the marker slot, matching the parameter
        // list requested above.
        return localConstructor.newInstance(
            id__,
            value__,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeneralContendDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
