/*
 * Converts StringConfigDB to and from a JSON object with the keys id, value, description and type.
 * fromJson records which keys appeared in a bitmask. When all four keys are present it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, looked up once by
 * reflection and cached, so any missing key takes the data class default. toJson writes all four
 * keys every time.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StringConfigDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StringConfigDB>() {
    /**
     * The index of each name here is the branch number in fromJson: 0 is id, 1 is value, 2 is
     * description and 3 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "description",
        "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "value")

    /**
     * Volatile so that a constructor cached by one thread is seen by others. If two threads race,
     * both only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StringConfigDB>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("StringConfigDB").append(')') }

    override fun fromJson(reader: JsonReader): StringConfigDB {
        var id: Long? = 0
        var value: String? = null
        var description: String? = null
        var type: String? = null
        // Starts with all bits set. Bit n of the low four bits stays set until field n is read,
        // and a set bit means that field still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key throws instead of falling back to the
                    // default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and (0x8).inv()
                }
                -1 -> {
                    // A key not in options makes selectName return -1, so the name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields were read, so no defaults are needed
        if (mask0 == 0xfffffff0.toInt()) {
            return StringConfigDB(
                id = id!!,
                value = value!!,
                description = description!!,
                type = type!!
            )
        } else {
            // The defaults constructor takes the four values, the mask and a marker, and each set
            // bit makes it use that parameter's default. For example, JSON with only id and type
            // leaves mask0 at 0xfffffff6, with bits 1 and 2 set, so value and description become
            // "" and the nulls passed for them are not used.
            val localConstructor = this.constructorRef ?:
                StringConfigDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                value,
                description,
                type,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StringConfigDB?) {
        // Null input throws. Wrapping the adapter with nullSafe() lets a caller write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
