/*
 * Converts TagsDB to and from a JSON object holding a single value number through Moshi's Int
 * adapter. fromJson tracks with one mask bit whether value appeared. If it did, the plain
 * constructor is used; otherwise a cached reflective constructor receives the mask so the default
 * applies. toJson rejects a null object and writes the one field.
 */
package com.brimerex.gbapp.db.table.city

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TagsDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TagsDB>() {
    /**
     * Cached after the first object that lacks value, then reused for later ones.
     */
    @Volatile
    private var constructorRef: Constructor<TagsDB>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "value")



    override fun toString(): String  = buildString(28) {
        append("GeneratedJsonAdapter(").append("TagsDB").append(')')
    }

    override fun fromJson(reader: JsonReader): TagsDB  {
        var value__: Int = 0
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
                    // A JSON null for value throws instead of falling back to the default, because
                    // the Int adapter is for the primitive type.
                    value__ = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With value present the mask drops from -1 to 0xfffffffe. An empty object keeps -1 and
        // goes to the reflective constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            return TagsDB(
                value = value__
            )
        }
        // The property is missing, so the synthetic defaults constructor fills it in.
        val localConstructor: Constructor<TagsDB> = this.constructorRef
            ?: TagsDB::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            value__,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TagsDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
