/*
 * Reads and writes IntConfigDB as a JSON object of id, value, description and type, using Moshi
 * adapters for Long, Int and String. fromJson records each name it meets by clearing a bit in
 * mask0. It then calls the primary constructor when all four arrived, or the cached
 * default-arguments constructor so that missing ones take their declared defaults.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntConfigDBJsonAdapter(moshi: Moshi) : JsonAdapter<IntConfigDB>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "description", "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile private var constructorRef: Constructor<IntConfigDB>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(IntConfigDB)") }

    override fun fromJson(reader: JsonReader): IntConfigDB {
        // Primitive locals start at 0 only because they cannot be null; whether that value is used
        // or replaced by the default is decided later by mask0.
        var id: Long = 0
        var value: Int = 0
        var description: String? = null
        var type: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every property rejects JSON null: a null adapter result throws the exception
                    // built by Util.unexpectedNull with the property name and reader path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "value__", "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description", "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type", "type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 3 stand for id, value, description and type. For {"id":5,"value":3} the mask
        // ends at 0xfffffffc, not 0xfffffff0, so the constructor path runs with description and
        // type null and their bits set, and both take their declared defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            IntConfigDB(id, value, description as String, type as String)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<IntConfigDB> = this.constructorRef ?:
            IntConfigDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The mask and the null DefaultConstructorMarker follow the four values, matching the
            // parameter types looked up above.
            localConstructor.newInstance(id, value, description, type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: IntConfigDB?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
