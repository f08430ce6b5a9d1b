/*
 * Reads and writes ExternalIdsDB as a JSON object with the keys externalIdsId and support_id.
 * fromJson clears one mask bit per key it reads. When both keys were present it uses the plain
 * constructor. Otherwise it uses the cached reflective defaults constructor, which fills absent
 * fields with the class defaults.
 */
package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalIdsDBJsonAdapter(moshi: Moshi) : JsonAdapter<ExternalIdsDB>() {

    private val options:JsonReader.Options = JsonReader.Options.of("externalIdsId", "support_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "externalIdsId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "support_id")

    @Volatile
    private var constructorRef: Constructor<ExternalIdsDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExternalIdsDB)"

    override fun fromJson(reader: JsonReader): ExternalIdsDB? {
        reader.beginObject()
        // Bit 0 tracks externalIdsId and bit 1 support_id; a set bit means use the default.
        var mask0 = -1
        var externalIdsId: Int? = 0
        var support_id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        // A JSON null here throws, since the id cannot be null.
                        externalIdsId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "externalIdsId",
                                "externalIdsId",
                                reader
                            )
                        mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                        // An explicit JSON null is kept as null and still clears bit 1, so it does
                        // not fall back to the empty-string default.
                        support_id = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 0x2.inv()
                }
            }
        }

        reader.endObject()

        // -4 means both bits were cleared. With only externalIdsId present, mask0 is -3, so
        // support_id becomes empty instead of null.
        return if (mask0 == -4) {
            ExternalIdsDB(
                externalIdsId = externalIdsId!!,
                support_id = support_id
            )
        } else {
            // The parameter list is the two fields plus the mask and a marker, matching the order
            // passed to newInstance.
            val localConstructor = constructorRef
                ?: ExternalIdsDB::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                externalIdsId,
                support_id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalIdsDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("externalIdsId")
        intAdapter.toJson(writer, value_.externalIdsId)

        writer.name("support_id")
        nullableStringAdapter.toJson(writer, value_.support_id)

        writer.endObject()
    }

}
