/*
 * Moshi adapter that reads and writes DeepLinkDB as a JSON object with "action" and "actionId"
 * keys. fromJson records in a bit mask which keys appeared, then calls the primary constructor
 * when both did, or a reflected default-arguments constructor otherwise. toJson always writes both
 * keys.
 */
package com.brimerex.gbapp.db.table.deepLink

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeepLinkDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeepLinkDB>() {

    /**
     * The index order here is what selectName returns, so it must match the when branches; note
     * the JSON key is actionId, not the action_id column name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action",
        "actionId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "action"
    )

    /**
     * Caches the reflected constructor; if two threads race, each just repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeepLinkDB>? = null

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("DeepLinkDB").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DeepLinkDB {
        var action: String? = null
        var actionId: String? = null
        // All bits set means no parameter was given. Bit 1 is cleared for action and bit 2 for
        // actionId, while bit 0 for id stays set, so id always keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    action = stringAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                1 -> {
                    actionId = stringAdapter.fromJson(reader)
                    if (actionId == null) {
                        throw Util.unexpectedNull("actionId", "actionId", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing both keys leaves 0xfffffff9. With only action present the mask is 0xfffffffd, so
        // the else branch runs and the set bit 2 makes actionId default to empty.
        if (mask0 == 0xfffffff9.toInt()) {
            return DeepLinkDB(
                action = action as String,
                actionId = actionId as String
            )
        } else {
            val localConstructor: Constructor<DeepLinkDB> = this.constructorRef ?:
            DeepLinkDB::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                0L,
                action,
                actionId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeepLinkDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("actionId")
        stringAdapter.toJson(writer, value_.actionId)
        writer.endObject()
    }
}
