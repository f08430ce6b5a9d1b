/*
 * Reads and writes UserInterestsResultDB as a JSON object with the keys id, status and type_of.
 * fromJson records which keys it met in a bitmask. If all three were present it calls the normal
 * constructor. Otherwise it calls, through reflection, the Kotlin defaults constructor, which
 * fills each missing field with its declared default. toJson always writes all three keys.
 */
package com.brimerex.gbapp.db.table.userInterests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class UserInterestsResultDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInterestsResultDB>() {
    /**
     * Position in this list is the index that selectName returns, so it must match the when
     * branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "type_of")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    /**
     * This one adapter serves both status and type_of.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    /**
     * Caches the reflective constructor. If two threads look it up at once, each finds it and
     * stores it.
     */
    @Volatile
    private var constructorRef: Constructor<UserInterestsResultDB>? = null

    public override fun toString(): String =
            buildString(43) {
                append("GeneratedJsonAdapter(").append("UserInterestsResultDB").append(')')
            }

    public override fun fromJson(reader: JsonReader): UserInterestsResultDB {
        // Each bit stays set while its field is missing; -8 means all three were read.
        var mask0 = -1
        // The 0 here is only a placeholder. Whether id was really read is tracked by bit 0 of
        // mask0.
        var id: Int? = 0
        var status: String? = null
        var type_of: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    // The same holds for the two string fields.
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                            "status", reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    type_of = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type_of",
                            "type_of", reader)
                    mask0 = mask0 and (4.inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ...11111000 in binary, meaning bits 0, 1 and 2 are all cleared. Example: with
        // status missing, mask0 ends as -1 & ~1 & ~4 = -6, so this branch is skipped.
        if (mask0 == -8) {
            return UserInterestsResultDB(
                id = id!!,
                status = status!!,
                type_of = type_of!!,
            )
        } else {
            // The parameter list is the three fields, then the int mask, then the marker type.
            // This is the signature Kotlin gives the synthetic constructor for a class with
            // defaults.
            val localConstructor: Constructor<UserInterestsResultDB> = this.constructorRef ?:
                    UserInterestsResultDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Each field whose bit is still set gets its declared default, so a null passed for it
            // is ignored. With mask -6, status becomes "UNDEFINED".
            return localConstructor.newInstance(
                id,
                status,
                type_of,
                mask0,
                 /* DefaultConstructorMarker */null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: UserInterestsResultDB?) {
        // Null is rejected, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type_of")
        stringAdapter.toJson(writer, value_.type_of)
        writer.endObject()
    }
}
