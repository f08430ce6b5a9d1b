/*
 * Converts AnonUniqueIdDB to and from a JSON object whose only key is uuid. fromJson notes in a
 * bit mask whether uuid was seen. It then calls either the primary constructor or a reflected
 * defaults constructor that fills unseen parameters with the class's own defaults. toJson writes
 * uuid alone, so id never survives a round trip and comes back as 0.
 */
package com.brimerex.gbapp.db.table.anonUniqueId

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnonUniqueIdDBJsonAdapter(moshi: Moshi) : JsonAdapter<AnonUniqueIdDB>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Defaults constructor, looked up on first need and cached across calls. Volatile makes a
     * stored value visible to other threads; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnonUniqueIdDB>? = null

    /**
     * Capacity 36 is exactly the length of the resulting text, 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AnonUniqueIdDB").append(')')
    }

    override fun fromJson(reader: JsonReader): AnonUniqueIdDB {
        var uuid: String? = null
        // Bit 0 stands for id and bit 1 for uuid. A set bit means the parameter was not read and
        // its declared default is wanted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown keys are skipped with their values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 cleared, meaning uuid was present, so the plain constructor is
        // enough.
        return if (mask0 == -3) {
            AnonUniqueIdDB(
                id = 0L,
                uuid = uuid
            )
        } else {
            // Otherwise find the Kotlin synthetic constructor that takes the parameters, an int
            // mask and a marker. It substitutes the default for each parameter whose bit is set.
            val localConstructor = constructorRef ?: AnonUniqueIdDB::
            class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
                constructorRef = it
            }
            localConstructor.newInstance(
                /* id = */
                0L,
                /* uuid = */
                uuid,
                /* mask0 = */
                mask0,
                /* constructorMarker = */
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AnonUniqueIdDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
