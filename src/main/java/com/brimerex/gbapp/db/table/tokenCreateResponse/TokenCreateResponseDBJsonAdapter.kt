/*
 * Parses and writes TokenCreateResponseDB as a JSON object with only the refresh and access keys.
 * fromJson reads keys in any order, skips unknown ones, and records in a bit mask which
 * constructor parameters were supplied. If both keys appeared, it calls the constructor directly.
 * Otherwise it calls the synthetic defaults constructor through reflection, which it looks up once
 * and caches. toJson writes both fields and never writes id.
 */
package com.brimerex.gbapp.db.table.tokenCreateResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenCreateResponseDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenCreateResponseDB>() {
    /**
     * The option order sets the index that selectName returns: 0 for refresh and 1 for access,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh", "access")
    
    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "refresh")
    
    /**
     * The reflective lookup result is cached here, and Volatile publishes it to other threads; if
     * two threads race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<TokenCreateResponseDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TokenCreateResponseDB)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TokenCreateResponseDB {
        reader.beginObject()
        var refresh: String? = null
        var access: String? = null
        // Each bit stands for a constructor parameter in order (0 id, 1 refresh, 2 access); a set
        // bit means that parameter takes its default, and a read key clears its bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of falling back to the empty-string
                    // default.
                    refresh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh",
                        "refresh", reader)
                    mask0 = mask0 and 2.inv()
                }
                1 -> {
                    access = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access",
                        "access", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so both keys were read; bit 0 stays set
        // because id is never read from JSON.
        return if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TokenCreateResponseDB(
                refresh = refresh!!,
                access = access!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor = this.constructorRef ?:
                TokenCreateResponseDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Example: with only "refresh" present, mask0 is 0xfffffffd, so bits 0 and 2 make id 0
            // and access "", and the null passed for access is ignored.
            localConstructor.newInstance(
                0L,
                refresh,
                access,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenCreateResponseDB?) {
        if (value_ == null) {
            // This adapter rejects null values; nullSafe() is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh")
        stringAdapter.toJson(writer, value_.refresh)
        writer.name("access")
        stringAdapter.toJson(writer, value_.access)
        writer.endObject()
    }
}
