/*
 * Converts SponsorDB to and from a JSON object with Moshi. fromJson matches each key to an index
 * in options and decodes the value with the int, string or nullable-string adapter. It also clears
 * one bit of _mask0 for each key it sees and skips unknown keys. When all eight keys are present,
 * it calls the constructor directly. Otherwise it calls the Kotlin default-argument constructor,
 * found by reflection and cached in constructorRef, and passes the mask so that absent fields take
 * their declared defaults. toJson always writes all eight keys in a fixed order.
 */
package com.brimerex.gbapp.db.table.sponsor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SponsorDBJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SponsorDB>() {
    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * when branches 0 to 7 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "remote_id", "inn",
            "slug", "legal_entity_name", "phone", "tax")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This adapter is shared by title, remote_id and tax; the last argument only names the
     * property in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * This adapter is shared by inn, slug, legal_entity_name and phone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "inn")

    @Volatile
    private var constructorRef: Constructor<SponsorDB>? = null

    public override fun fromJson(reader: JsonReader): SponsorDB? {
        // All bits start set; bit i is cleared when constructor parameter i is read from JSON, and
        // a set bit means "use the default".
        var _mask0 = -1
        var id: kotlin.Int? = 0
        var title: kotlin.String? = null
        var remote_id: kotlin.String? = null
        var inn: kotlin.String? = null
        var slug: kotlin.String? = null
        var legal_entity_name: kotlin.String? = null
        var phone: kotlin.String? = null
        var tax: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws instead of falling back to the default 0; the same
                    // holds for title, remote_id and tax.
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id",
                            reader)

                    // This clears bit 0 only, so for example -1 becomes 0xfffffffe.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title",
                            "title", reader)

                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    remote_id = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("remote_id",
                            "remote_id", reader)

                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so the
                    // field is treated as given.
                    inn = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    legal_entity_name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tax = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tax", "tax",
                            reader)

                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The low eight bits are all cleared only when every key appeared. For example, JSON
        // without "tax" leaves bit 7 set, giving 0xffffff80, and takes the reflective path, where
        // tax becomes "none".
        if (_mask0 == 0xffffff00.toInt()) {
            // Non-null value for all parameters: No reflection required.
            return SponsorDB(
                id = id as Int,
                title = title as String,
                remote_id = remote_id as String,
                inn = inn,
                slug = slug,
                legal_entity_name = legal_entity_name,
                phone = phone,
                tax = tax as String,
            )
        } else {
            // Reflective access invoked.
            val localConstructor = this.constructorRef ?: SponsorDB::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java,
                    kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are the eight values, then the mask, then the marker slot (null). The
            // constructor ignores the passed value for any parameter whose bit is still set.
            return localConstructor.newInstance(
                id,
                title,
                remote_id,
                inn,
                slug,
                legal_entity_name,
                phone,
                tax,
                _mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter,
            value_: SponsorDB?) {
        // Null values must be handled by wrapping this adapter with nullSafe() rather than here.
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("remote_id")
        stringAdapter.toJson(writer, value_.remote_id)
        writer.name("inn")
        nullableStringAdapter.toJson(writer, value_.inn)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("legal_entity_name")
        nullableStringAdapter.toJson(writer, value_.legal_entity_name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("tax")
        stringAdapter.toJson(writer, value_.tax)
        writer.endObject()
    }

    /**
     * A capacity of 31 is exactly the length of "GeneratedJsonAdapter(SponsorDB)".
     */
    public override fun toString(): kotlin.String = buildString(31) {
            append("GeneratedJsonAdapter(").append("SponsorDB").append(')') }
}
