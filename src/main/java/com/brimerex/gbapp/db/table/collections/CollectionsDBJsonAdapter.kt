/*
 * Maps CollectionsDB to and from a JSON object with collectionsId, cardId and position, using a
 * primitive Int, a String and a nullable Int adapter for them. fromJson clears one mask bit for
 * each field it reads. A full set goes to the normal constructor; anything less goes to a
 * reflective constructor cached in constructorRef that takes the mask. toJson writes all three
 * fields in declaration order.
 */
package com.brimerex.gbapp.db.table.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CollectionsDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionsDB>() {

    /**
     * Shared across calls once looked up, and the volatile write makes it visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionsDB>? = null


    private val options: JsonReader.Options = JsonReader.Options.of(
        "collectionsId",
        "cardId",
        "position"
    )

    /**
     * Primitive type, so a JSON null for collectionsId is reported as unexpected instead of
     * accepted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "collectionsId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardId"
    )

    /**
     * The boxed Int keeps null allowed, which position needs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )


    override fun toString(): String  = buildString(35) {
        append("GeneratedJsonAdapter(").append("CollectionsDB").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CollectionsDB  {
        var collectionsId__: Int = 0
        var cardId__: String? = null
        var position__: Int? = null
        // Each property read from JSON clears its bit; set bits select the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collectionsId__ = this.intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("collectionsId", "collectionsId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cardId__ = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cardId", "cardId", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null is stored as is and still clears bit 2, so an explicit null and
                    // a missing position both end as null.
                    position__ = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All three present means -1 with bits 0, 1 and 2 cleared, which is 0xfffffff8. A missing
        // cardId alone would leave 0xfffffffa and take the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return CollectionsDB(
                collectionsId = collectionsId__,
                cardId = cardId__ as String,
                position = position__
            )
        }
        // Some properties are missing, so the synthetic defaults constructor fills them in.
        val localConstructor: Constructor<CollectionsDB> = this.constructorRef
            ?: CollectionsDB::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            collectionsId__,
            cardId__,
            position__,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CollectionsDB?) {
        // Null objects are refused here; callers that need null support must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectionsId")
        this.intAdapter.toJson(writer, value_.collectionsId)
        writer.name("cardId")
        this.stringAdapter.toJson(writer, value_.cardId)
        writer.name("position")
        this.nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
