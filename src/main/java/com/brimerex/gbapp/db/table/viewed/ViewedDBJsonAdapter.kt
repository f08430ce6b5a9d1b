/*
 * Converts ViewedDB to and from a JSON object with the keys "id" and "time". fromJson accepts the
 * keys in any order and skips unknown names. It records which keys were present in a bit mask,
 * then builds the object either directly or through Kotlin's default-arguments constructor, which
 * is looked up by reflection and cached for later calls. toJson always writes both keys.
 */
package com.brimerex.gbapp.db.table.viewed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ViewedDBJsonAdapter(moshi: Moshi) : JsonAdapter<ViewedDB>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<ViewedDB>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ViewedDB").append(')') }

    override fun fromJson(reader: JsonReader): ViewedDB {
        var id: String? = null
        var time: Long = 0
        // All bits start set. Reading id clears bit 0 and reading time clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws an error instead of falling back to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                            reader)
                    mask0 = mask0 and (0x2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value equals the mask with bits 0 and 1 cleared, which means both keys were read,
        // so id is non-null here. For example, JSON with only "time" leaves the mask at 0xfffffffd
        // and goes to the reflective path below.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ViewedDB(
                    id = id!!,
                    time = time
            )
        }
        // The synthetic constructor takes an extra Int mask and a marker argument. A set bit makes
        // it use the default for that field, such as "" for a missing id. Two threads may both
        // look up the constructor the first time, and each stores the same constructor.
        val localConstructorRef = this.constructorRef ?:
        ViewedDB::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructorRef.newInstance(
                id,
                time,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewedDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
