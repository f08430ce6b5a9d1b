/*
 * Reads and writes ViewedStoriesDB as a JSON object with the keys id and storyId. Each key read
 * clears its bit in a mask. If both keys were present, the primary constructor is used. Otherwise
 * the reflective defaults constructor receives the mask, so missing fields fall back to 0. toJson
 * writes both keys every time.
 */
package com.brimerex.gbapp.db.table.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewedStoriesDBJsonAdapter(moshi: Moshi) : JsonAdapter<ViewedStoriesDB>() {
    /**
     * Position 0 maps to id and position 1 to storyId in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "storyId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * Filled on the first fromJson call that misses a key, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<ViewedStoriesDB>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ViewedStoriesDB").append(')')
    }

    override fun fromJson(reader: JsonReader): ViewedStoriesDB {
        var id: Int? = 0
        var storyId: Int? = 0
        // Bit 0 tracks id and bit 1 tracks storyId. Both start set, meaning not yet read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        id = result
                    } else {
                        // A JSON null is an error, not a fallback to the default.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        storyId = result
                    } else {
                        throw Util.unexpectedNull("storyId", "storyId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ViewedStoriesDB(
                id = id!!,
                storyId = storyId!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<ViewedStoriesDB> = this.constructorRef ?:
                    ViewedStoriesDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, {"storyId":7} leaves the mask at 0xfffffffe, so bit 0 tells the
            // constructor to use id's default of 0, giving id 0 and storyId 7. The trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                id,
                storyId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ViewedStoriesDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("storyId")
        intAdapter.toJson(writer, value_.storyId)
        writer.endObject()
    }
}
