/*
 * Converts AppSettingsDB to and from a JSON object keyed by its eight non-id properties. fromJson
 * reads keys in any order, throws on JSON null for non-null properties and clears one mask bit per
 * key it sees. When every key was seen, it calls the primary constructor directly. Otherwise it
 * builds through a cached reflected defaults constructor, so missing keys take the class's
 * declared defaults. toJson always writes all eight keys in a fixed order and never writes id, so
 * parsed objects come back with id 0.
 */
package com.brimerex.gbapp.db.table.appSettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppSettingsDBJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppSettingsDB>() {
    /**
     * The position of each name here is the index matched by fromJson's when branches, so
     * reordering this list requires renumbering those branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isOnboardingPossible",
        "themeType",
        "token",
        "apiUrl",
        "isNeedPreselectAppIcon",
        "logLevel",
        "authorizedStartCount",
        "isAppStartReviewShowed"
    )

    /**
     * Primitive-type adapters are used for non-null properties; the javaObjectType ones below
     * serve nullable ones. booleanAdapter and intAdapter each serve two properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOnboardingPossible")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "themeType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "apiUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNeedPreselectAppIcon")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "logLevel")

    /**
     * Cached defaults constructor. Volatile publishes it to other threads, and concurrent first
     * calls just perform the same lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<AppSettingsDB>? = null

    /**
     * Capacity 35 matches the exact length of the resulting text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AppSettingsDB").append(')')
    }

    override fun fromJson(reader: JsonReader): AppSettingsDB {
        // These starting values are placeholders. If a key is absent, its bit stays set and the
        // defaults constructor replaces the value with the class default.
        var isOnboardingPossible: Boolean? = false
        var themeType: Int? = 0
        var token: String? = null
        var apiUrl: String? = null
        var isNeedPreselectAppIcon: Boolean? = null
        var logLevel: Int? = null
        var authorizedStartCount: Int? = 0
        var isAppStartReviewShowed: Boolean? = false

        // Bit 0 is id, which is never read. Key index i clears bit i+1; for example, token at
        // index 2 clears the bit of value 8, and isAppStartReviewShowed at index 7 clears 256.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOnboardingPossible = booleanAdapter.fromJson(reader)
                    // A JSON null for a non-null property throws rather than falling back to the
                    // default. The same check guards themeType, token, authorizedStartCount and
                    // isAppStartReviewShowed.
                    if (isOnboardingPossible == null) {
                        throw Util.unexpectedNull(
                            "isOnboardingPossible",
                            "isOnboardingPossible",
                            reader
                        )
                    }
                    mask0 = mask0 and 2.inv()
                }

                1 -> {
                    themeType = intAdapter.fromJson(reader)
                    if (themeType == null) {
                        throw Util.unexpectedNull("themeType", "themeType", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }

                2 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }

                3 -> {
                    // An explicit JSON null still clears the bit, so apiUrl keeps null rather than
                    // taking the default.
                    apiUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                4 -> {
                    isNeedPreselectAppIcon = nullableBooleanAdapter.fromJson(reader)
                    // Null and absence differ here. An explicit null yields null, while a missing
                    // key leaves the bit set and yields the default false.
                    mask0 = mask0 and 32.inv()
                }

                5 -> {
                    logLevel = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                6 -> {
                    authorizedStartCount = intAdapter.fromJson(reader)
                    if (authorizedStartCount == null) {
                        throw Util.unexpectedNull(
                            "authorizedStartCount",
                            "authorizedStartCount",
                            reader
                        )
                    }
                    mask0 = mask0 and 128.inv()
                }

                7 -> {
                    isAppStartReviewShowed = booleanAdapter.fromJson(reader)
                    if (isAppStartReviewShowed == null) {
                        throw Util.unexpectedNull(
                            "isAppStartReviewShowed",
                            "isAppStartReviewShowed",
                            reader
                        )
                    }
                    mask0 = mask0 and 256.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -511 is -1 with bits 1 to 8 cleared (2+4+…+256 = 510), so every key was present. The !!
        // operators cannot fail here because each non-null property was checked while reading.
        return if (mask0 == -511) {
            AppSettingsDB(
                isOnboardingPossible = isOnboardingPossible!!,
                themeType = themeType!!,
                token = token!!,
                apiUrl = apiUrl,
                isNeedPreselectAppIcon = isNeedPreselectAppIcon,
                logLevel = logLevel,
                authorizedStartCount = authorizedStartCount!!,
                isAppStartReviewShowed = isAppStartReviewShowed!!
            )
        } else {
            // The parameter types follow the primary constructor's order, then the int mask, then
            // the marker. Adding, removing or retyping an AppSettingsDB parameter means updating
            // this list and the arguments below.
            val localConstructor = constructorRef ?: AppSettingsDB::
            class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // For example, JSON with only apiUrl leaves bits 1–3 and 5–8 set. The result then has
            // isOnboardingPossible true, themeType 1, token "" and isNeedPreselectAppIcon false.
            // id is passed as 0L with bit 0 set, so it takes its default.
            localConstructor.newInstance(
                0L,
                isOnboardingPossible,
                themeType,
                token,
                apiUrl,
                isNeedPreselectAppIcon,
                logLevel,
                authorizedStartCount,
                isAppStartReviewShowed,
                mask0,
                null
            )
        }
    }

    /**
     * Null input is refused, so nullable uses need the adapter wrapped with nullSafe. Nullable
     * properties are handed to their adapters even when null.
     */
    override fun toJson(writer: JsonWriter, value_: AppSettingsDB?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isOnboardingPossible")
        booleanAdapter.toJson(writer, value_.isOnboardingPossible)

        writer.name("themeType")
        intAdapter.toJson(writer, value_.themeType)

        writer.name("token")
        stringAdapter.toJson(writer, value_.token)

        writer.name("apiUrl")
        nullableStringAdapter.toJson(writer, value_.apiUrl)

        writer.name("isNeedPreselectAppIcon")
        nullableBooleanAdapter.toJson(writer, value_.isNeedPreselectAppIcon)

        writer.name("logLevel")
        nullableIntAdapter.toJson(writer, value_.logLevel)

        writer.name("authorizedStartCount")
        intAdapter.toJson(writer, value_.authorizedStartCount)

        writer.name("isAppStartReviewShowed")
        booleanAdapter.toJson(writer, value_.isAppStartReviewShowed)

        writer.endObject()
    }
}
