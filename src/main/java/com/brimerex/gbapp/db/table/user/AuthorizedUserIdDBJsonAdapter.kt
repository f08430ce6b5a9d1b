/*
 * Reads and writes AuthorizedUserIdDB as a JSON object with id, userId and authType keys. Unlike
 * the token adapter, id is part of the JSON here. fromJson clears a mask bit for each key it
 * reads. If all three keys are present, it builds the object directly. Otherwise it calls the
 * reflective defaults constructor, which then applies the Kotlin defaults for the missing fields.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorizedUserIdDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthorizedUserIdDB>() {
    /**
     * The option order gives the when indexes: 0 id, 1 userId, 2 authType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "authType")

    /**
     * One Long adapter serves both id and userId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "authType")

    @Volatile
    private var constructorRef: Constructor<AuthorizedUserIdDB>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AuthorizedUserIdDB)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AuthorizedUserIdDB {
        reader.beginObject()
        // These starting values are only placeholders: while a bit stays set, the defaults
        // constructor ignores the value passed for it.
        var id: Long? = 0L
        var userId: Long? = 0L
        var authType: String? = null
        // Bits 0, 1 and 2 stand for id, userId and authType; a set bit means that parameter takes
        // its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any key throws rather than using the default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    authType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authType",
                        "authType", reader)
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
        // 0xfffffff8 is -1 with the low three bits cleared, so every key was read.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            AuthorizedUserIdDB(
                id = id!!,
                userId = userId!!,
                authType = authType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            val localConstructor = this.constructorRef ?:
                AuthorizedUserIdDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: for {"userId":5}, mask0 is 0xfffffffd, so id becomes Constants.DEFAULT_ID,
            // authType becomes Auth.TYPE_UNDEFINED, and userId is 5.
            localConstructor.newInstance(
                id,
                userId,
                authType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthorizedUserIdDB?) {
        if (value_ == null) {
            // Null values are rejected; nullSafe() is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("authType")
        stringAdapter.toJson(writer, value_.authType)
        writer.endObject()
    }
}
