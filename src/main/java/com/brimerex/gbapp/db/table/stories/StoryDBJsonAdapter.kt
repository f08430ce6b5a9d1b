/*
 * Reads and writes StoryDB as a JSON object with the keys id, title, preview_file, fullscreen_file
 * and weight. fromJson walks the object once, storing each known key's value and clearing that
 * key's bit in a mask. When every key was seen, the primary constructor is called. Otherwise the
 * mask goes to the Kotlin defaults constructor, which is looked up by reflection once and cached.
 * toJson always writes all five keys in the same order.
 */
package com.brimerex.gbapp.db.table.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoryDBJsonAdapter(moshi: Moshi) : JsonAdapter<StoryDB>() {
    /**
     * Each name's position here is the branch number selectName returns below, so this order must
     * match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "preview_file",
            "fullscreen_file", "weight")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * Cached reflective constructor. Two threads may both look it up before either stores it, and
     * each then stores an equal value.
     */
    @Volatile
    private var constructorRef: Constructor<StoryDB>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("StoryDB").append(')')
    }

    override fun fromJson(reader: JsonReader): StoryDB {
        var id: Int? = 0
        var title: String? = null
        var previewFile: String? = null
        var fullscreenFile: String? = null
        var weight: Int? = 0
        // Starts with every bit set. Bits 0 to 4 stand for id, title, preview_file,
        // fullscreen_file and weight, and a bit is cleared when its key is read.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects, are skipped rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        id = result
                    } else {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // A repeated key overwrites the earlier value, and clearing a bit that is
                    // already clear changes nothing.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        title = result
                    } else {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        previewFile = result
                    } else {
                        throw Util.unexpectedNull("preview_file", "preview_file", reader)
                    }
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        fullscreenFile = result
                    } else {
                        throw Util.unexpectedNull("fullscreen_file", "fullscreen_file", reader)
                    }
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        weight = result
                    } else {
                        throw Util.unexpectedNull("weight", "weight", reader)
                    }
                    mask1 = mask1 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, which means every key was present.
        if (mask1 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoryDB(
                id = id!!,
                title = title!!,
                preview_file = previewFile!!,
                fullscreen_file = fullscreenFile!!,
                weight = weight!!)
        }
        // Reflectively invoke the synthetic defaults constructor (lazily cached)
        val localConstructor: Constructor<StoryDB> = this.constructorRef ?:
                StoryDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A set bit makes the constructor use that parameter's declared default, so the nulls
        // passed for missing strings are replaced. For example, {"id":3,"title":"a"} leaves the
        // mask at 0xfffffffc, so preview_file and fullscreen_file become empty strings and weight
        // becomes 0. The final null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            title,
            previewFile,
            fullscreenFile,
            weight,
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoryDB?) {
        // Null is rejected rather than written as JSON null, so a nullable use must wrap this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("preview_file")
        stringAdapter.toJson(writer, value_.preview_file)
        writer.name("fullscreen_file")
        stringAdapter.toJson(writer, value_.fullscreen_file)
        writer.name("weight")
        intAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
