/*
 * Converts UserInterestsDB to and from JSON for Moshi. It reads the three fields by name and
 * writes all three in a fixed order. While parsing, fromJson records which fields appeared in a
 * bit mask. When all three are present it calls the primary constructor. Otherwise it looks up the
 * synthetic defaults constructor by reflection, caches it, and passes the mask so that missing
 * fields take their Kotlin defaults.
 */
package com.brimerex.gbapp.db.table.userInterests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(names = [
    "DEPRECATION",
    "ArrayInDataClass",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
])
public class UserInterestsDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInterestsDB>() {
    private val options: Options = Options.of("newId", "cardId", "position")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "newId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "cardId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "position")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. If two threads race,
     * both look it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<UserInterestsDB>? = null

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("UserInterestsDB").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserInterestsDB {
        var newId: Int? = 0
        var cardId: String? = null
        var position: Int? = null
        // Each cleared bit marks a field that was read: bit 0 for newId, bit 1 for cardId, bit 2
        // for position. For example, if only cardId appears, the mask ends as 0xfffffffd, so newId
        // becomes 0 and position becomes null.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so unknown keys
                    // never break parsing.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for newId throws instead of falling back to the
                    // default. The same holds for cardId, but position accepts null.
                    newId =
                            intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("newId", "newId",
                            reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    cardId =
                            stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardId", "cardId",
                            reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were seen.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults were set, so the primary constructor can be used.
            return UserInterestsDB(
                newId = newId as Int,
                cardId = cardId as String,
                position = position
            )
        } else {
            // Some defaults are missing; use the synthetic constructor with the mask.
            val localConstructor: Constructor<UserInterestsDB> = this.constructorRef
                    ?: UserInterestsDB::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker parameter that the synthetic
            // constructor requires.
            return localConstructor.newInstance(
                newId,
                cardId,
                position,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInterestsDB?) {
        // A null value is rejected; a caller must wrap the adapter with nullSafe to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newId")
        intAdapter.toJson(writer, value_.newId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
