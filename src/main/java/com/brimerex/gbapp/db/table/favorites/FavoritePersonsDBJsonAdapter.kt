/*
 * Maps FavoritePersonsDB to and from a JSON object keyed favoriteId and cardId. fromJson takes
 * keys in any order, skips unknown ones and marks the keys it saw in a bitmask. It then calls the
 * plain constructor if both keys appeared, or else a reflective default-filling constructor that
 * is cached for later calls.
 */
package com.brimerex.gbapp.db.table.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FavoritePersonsDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoritePersonsDB>() {
    /**
     * selectName returns each name's index in this list, so this order must match the branch
     * numbers below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteId", "cardId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "favoriteId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardId")

    /**
     * Cached after the first object that lacks a key; volatile so other threads see the stored
     * reference.
     */
    @Volatile
    private var constructorRef: Constructor<FavoritePersonsDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FavoritePersonsDB)"

    override fun fromJson(reader: JsonReader): FavoritePersonsDB {
        // Every bit starts set; bit 0 is cleared when favoriteId is read and bit 1 when cardId is
        // read.
        var mask = -1
        reader.beginObject()
        var favoriteId: Int? = 0
        var cardId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 0 - FAVORITE_ID
                0 -> {
                    // A present key holding JSON null throws here instead of falling back to the
                    // default.
                    favoriteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favoriteId", "favoriteId", reader
                    )
                    mask = mask and ((1).inv())
                }
                // 1 - CARD_ID
                1 -> {
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cardId", "cardId", reader
                    )
                    mask = mask and ((2).inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared: -1 with bits 0 and 1 removed is binary ...11100, which is -4.
        if (mask == -4) {
            // Both properties were present in the JSON
            return FavoritePersonsDB(favoriteId!!, cardId!!)
        } else {
            // Some properties were missing; the synthetic constructor
            // fills in their default values according to the mask
            val constructor = constructorRef ?:
            FavoritePersonsDB::class.java.getDeclaredConstructor(
                Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }

            // Set mask bits tell the constructor which arguments to replace with defaults; e.g. if
            // only favoriteId is present the mask is -2, so cardId takes its default.
            return constructor.newInstance(
                favoriteId, cardId, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FavoritePersonsDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("favoriteId")
            intAdapter.toJson(writer, Integer.valueOf(value_.favoriteId))
            writer.name("cardId")
            stringAdapter.toJson(writer, value_.cardId)
            writer.endObject()
        }
    }
}
