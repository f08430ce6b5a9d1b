/*
 * Reads and writes RoleDB as a JSON object with roleId and title keys, using Moshi. fromJson
 * matches each name against a prebuilt options table and skips unknown names. It marks each
 * property it reads by clearing a bit in a mask. When both properties were read, it calls the
 * plain constructor. Otherwise it calls, through reflection, the constructor that fills in
 * defaults, and caches that constructor for later calls.
 */
package com.brimerex.gbapp.db.table.userResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoleDBJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RoleDB>() {
    private val options: JsonReader.Options = JsonReader.Options.of("roleId", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "roleId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    @Volatile
    private var constructorRef: Constructor<RoleDB>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("RoleDB").append(')')
    }

    override fun fromJson(reader: JsonReader): RoleDB {
        var roleId: Int? = 0
        var title: String? = null
        // The mask starts with every bit set; bit 0 stands for roleId and bit 1 for title.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an exception rather than replaced by
                    // the default.
                    roleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roleId",
                        "roleId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A bit still set in mask0 marks a property missing from the JSON; the default constructor fills it in.
        return if (mask0 == 0xfffffffc.toInt()) {
            RoleDB(
                roleId = roleId!!,
                title = title!!
            )
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<RoleDB> = this.constructorRef ?: RoleDB::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                roleId,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoleDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both properties are always written, even when they hold their default values.
        writer.name("roleId")
        intAdapter.toJson(writer, value_.roleId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
