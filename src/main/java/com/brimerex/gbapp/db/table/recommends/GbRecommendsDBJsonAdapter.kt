/*
 * Converts GbRecommendsDB to and from a JSON object, handing each value to a Moshi adapter
 * obtained at construction. Reading records in a bit mask which keys appeared, then uses the
 * primary constructor when all three did, or otherwise a reflective constructor that fills in
 * defaults. Writing always emits all three keys in a fixed order.
 */
package com.brimerex.gbapp.db.table.recommends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GbRecommendsDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GbRecommendsDB>() {
    /**
     * selectName returns the index of a name in this list, so the order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gbRecommendsId", "cardId",
        "position")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "gbRecommendsId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cardId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "position")

    /**
     * Looked up on the first read that lacks a key and reused after that; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<GbRecommendsDB>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GbRecommendsDB").append(')')
    }

    override fun fromJson(reader: JsonReader): GbRecommendsDB {
        // This starting value only matters when the key is absent, and then the default-filling
        // constructor replaces it.
        var gbRecommendsId: Int? = 0
        var cardId: String? = null
        var position: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected for this field and for cardId; only
                    // position accepts null.
                    gbRecommendsId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gbRecommendsId",
                        "gbRecommendsId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    cardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardId", "cardId",
                        reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // The low three bits all cleared means every key was present: -1 with 0x1, 0x2 and 0x4
        // cleared is 0xfffffff8.
        return if (mask == 0xfffffff8.toInt()) {
            GbRecommendsDB(
                gbRecommendsId = gbRecommendsId as Int,
                cardId = cardId as String,
                position = position
            )
        } else {
            val localConstructor: Constructor<GbRecommendsDB> = this.constructorRef ?:
            GbRecommendsDB::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits tell the constructor which arguments to replace with their declared
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(gbRecommendsId, cardId, position, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GbRecommendsDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gbRecommendsId")
        intAdapter.toJson(writer, value_.gbRecommendsId)
        writer.name("cardId")
        stringAdapter.toJson(writer, value_.cardId)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
