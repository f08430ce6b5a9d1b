/*
 * Moshi adapter mapping FavoriteEventsDB to a JSON object with favoriteId and cardId keys.
 * fromJson clears one mask bit per key it finds and uses the primary constructor only when both
 * keys were found. Otherwise the reflected default-arguments constructor fills the missing fields
 * with their defaults. An explicit JSON null for either key throws.
 */
package com.brimerex.gbapp.db.table.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteEventsDBJsonAdapter(
    moshi: Moshi,

    ) : JsonAdapter<FavoriteEventsDB>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "favoriteId",
        "cardId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "favoriteId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "cardId"
    )


    /**
     * Looked up once and then reused; if two threads race, each just performs the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FavoriteEventsDB>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("FavoriteEventsDB").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FavoriteEventsDB {
        // Starts at 0, not null, so the reflected constructor can unbox it when the key is absent;
        // bit 0 then selects the default anyway.
        var favoriteId: Int? = 0
        var cardId: String? = null
        // Bit 0 tracks favoriteId and bit 1 tracks cardId; a cleared bit means the value came from
        // the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    favoriteId = intAdapter.fromJson(reader)
                    if (favoriteId == null) {
                        throw Util.unexpectedNull("favoriteId", "favoriteId", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardId = stringAdapter.fromJson(reader)
                    if (cardId == null) {
                        throw Util.unexpectedNull("cardId", "cardId", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing both keys gives 0xfffffffc. If only cardId arrives, the mask is 0xfffffffe, so
        // the else branch passes favoriteId 0 with bit 0 set, and the default 0 is used.
        if (mask0 == 0xfffffffc.toInt()) {
            return FavoriteEventsDB(
                favoriteId = favoriteId!!,
                cardId = cardId as String
            )
        } else {
            val localConstructor: Constructor<FavoriteEventsDB> = this.constructorRef ?:
            FavoriteEventsDB::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                favoriteId,
                cardId,
                mask0,
                null
            )
        }
    }

    /**
     * Null values are rejected here; both fields are always written, even when they hold their
     * defaults.
     */
    override fun toJson(writer: JsonWriter, value_: FavoriteEventsDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoriteId")
        intAdapter.toJson(writer, value_.favoriteId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.endObject()
    }
}
