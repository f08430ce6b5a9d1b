/*
 * Converts ConfigEmbedded to and from JSON objects, delegating each property to a Moshi adapter
 * for ConfigDB or for the boolean, string and int config wrappers. fromJson reads names in any
 * order and matches them against options. It stores each value in a local and clears that
 * property's bit in mask0. When all fifteen properties arrived it calls the primary constructor
 * directly; otherwise it calls Kotlin's default-arguments constructor, found by reflection once
 * and cached, passing the mask so absent parameters take their declared defaults. toJson writes
 * every property back under the same names.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigEmbedded>() {

    /**
     * The index of each name here is both its when branch in fromJson and the bit it clears in
     * mask0, so reordering or inserting a name means updating both; e.g. "APPICON" is index 10 and
     * clears bit 10 with 0xfffffbff.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config", "USE_GTM", "CHECK_CAPTCHA_FOR_V3_SMS", "RESTRICTED_EMAIL_DOMAINS",
            "WARN_ON_RESTRICTED_EMAIL_DOMAINS", "IS_TINKOFF_ACTIVE", "IS_SBER_ACTIVE", "IS_DOLYAME_ACTIVE", "VK_APP_ID", "VK_SECRET_KEY",
            "APPICON", "TSNEXT_JS_URL", "TSNEXT_IFRAME_DOMAIN", "TSNEXT_APP_TOKEN", "APP_SETTINGS_DISABLE_IN_APP_REVIEW")

    /**
     * The third argument is only the property name Moshi reports in its error messages.
     */
    private val configDBAdapter: JsonAdapter<ConfigDB> = moshi.adapter(ConfigDB::class.java, emptySet(), "config")
    /**
     * Shared by all seven boolean-wrapper properties, not only the one it is named after.
     */
    private val nullableBooleanConfigDBAdapter: JsonAdapter<BooleanConfigDB?> = moshi
            .adapter(BooleanConfigDB::class.java, emptySet(), "USE_GTM")
    /**
     * Shared by all six string-wrapper properties in the same way.
     */
    private val nullableStringConfigDBAdapter: JsonAdapter<StringConfigDB?> = moshi
            .adapter(StringConfigDB::class.java, emptySet(), "RESTRICTED_EMAIL_DOMAINS")
    private val nullableIntConfigDBAdapter: JsonAdapter<IntConfigDB?> = moshi
            .adapter(IntConfigDB::class.java, emptySet(), "APPICON")

    @Volatile private var constructorRef: Constructor<ConfigEmbedded>? = null
    /**
     * The capacity 36 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(ConfigEmbedded)") }

    override fun fromJson(reader: JsonReader): ConfigEmbedded {
        reader.beginObject()
        var config: ConfigDB? = null
        var USE_GTM: BooleanConfigDB? = null
        var CHECK_CAPTCHA_FOR_V3_SMS: BooleanConfigDB? = null
        var RESTRICTED_EMAIL_DOMAINS: StringConfigDB? = null
        var WARN_ON_RESTRICTED_EMAIL_DOMAINS: BooleanConfigDB? = null
        var IS_TINKOFF_ACTIVE: BooleanConfigDB? = null
        var IS_SBER_ACTIVE: BooleanConfigDB? = null
        var IS_DOLYAME_ACTIVE: BooleanConfigDB? = null
        var VK_APP_ID: StringConfigDB? = null
        var VK_SECRET_KEY: StringConfigDB? = null
        var APPICON: IntConfigDB? = null
        var TSNEXT_JS_URL: StringConfigDB? = null
        var TSNEXT_IFRAME_DOMAIN: StringConfigDB? = null
        var TSNEXT_APP_TOKEN: StringConfigDB? = null
        var APP_SETTINGS_DISABLE_IN_APP_REVIEW: BooleanConfigDB? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Unknown names hit -1 and are skipped together with their values; a repeated name
        // overwrites the earlier value and clears an already clear bit, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // config is the only property here that rejects a JSON null: a null result
                    // throws through Util.unexpectedNull, naming the property and the reader path.
                    config = configDBAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "config", "config", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null from the nullable adapter is stored and still clears the bit, so an
                    // explicit JSON null reaches the constructor as null rather than as the
                    // parameter's default.
                    USE_GTM = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    CHECK_CAPTCHA_FOR_V3_SMS = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    RESTRICTED_EMAIL_DOMAINS = nullableStringConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    WARN_ON_RESTRICTED_EMAIL_DOMAINS = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    IS_TINKOFF_ACTIVE = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    IS_SBER_ACTIVE = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    IS_DOLYAME_ACTIVE = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    VK_APP_ID = nullableStringConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    VK_SECRET_KEY = nullableStringConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    APPICON = nullableIntConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    TSNEXT_JS_URL = nullableStringConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    TSNEXT_IFRAME_DOMAIN = nullableStringConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    TSNEXT_APP_TOKEN = nullableStringConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    APP_SETTINGS_DISABLE_IN_APP_REVIEW = nullableBooleanConfigDBAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 14 stand for the fifteen properties; with all of them cleared and the upper
        // bits still set the mask equals 0xffff8000, meaning every value came from the JSON.
        // config is non-null here because bit 0 is only cleared after a non-null read.
        return if (mask0 == 0xffff8000.toInt()) {
            ConfigEmbedded(config as ConfigDB, USE_GTM, CHECK_CAPTCHA_FOR_V3_SMS, RESTRICTED_EMAIL_DOMAINS,
                WARN_ON_RESTRICTED_EMAIL_DOMAINS, IS_TINKOFF_ACTIVE, IS_SBER_ACTIVE, IS_DOLYAME_ACTIVE,
                VK_APP_ID, VK_SECRET_KEY, APPICON, TSNEXT_JS_URL, TSNEXT_IFRAME_DOMAIN,
                TSNEXT_APP_TOKEN, APP_SETTINGS_DISABLE_IN_APP_REVIEW)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<ConfigEmbedded> = this.constructorRef ?:
            ConfigEmbedded::class.java.getDeclaredConstructor(ConfigDB::class.java,
                    BooleanConfigDB::class.java, BooleanConfigDB::class.java, StringConfigDB::class.java,
                    BooleanConfigDB::class.java, BooleanConfigDB::class.java, BooleanConfigDB::class.java,
                    BooleanConfigDB::class.java, StringConfigDB::class.java, StringConfigDB::class.java,
                    IntConfigDB::class.java, StringConfigDB::class.java, StringConfigDB::class.java,
                    StringConfigDB::class.java, BooleanConfigDB::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Argument order must match the parameter types looked up above; mask0 tells the
            // constructor which parameters to replace with defaults (a set bit means missing), and
            // the trailing null fills the DefaultConstructorMarker slot. For example, JSON with
            // only "config" leaves mask0 at 0xfffffffe, so bits 1 to 14 stay set and those
            // fourteen parameters take defaults.
            localConstructor.newInstance(config, USE_GTM, CHECK_CAPTCHA_FOR_V3_SMS,
                RESTRICTED_EMAIL_DOMAINS, WARN_ON_RESTRICTED_EMAIL_DOMAINS, IS_TINKOFF_ACTIVE,
                IS_SBER_ACTIVE, IS_DOLYAME_ACTIVE, VK_APP_ID, VK_SECRET_KEY, APPICON, TSNEXT_JS_URL,
                TSNEXT_IFRAME_DOMAIN, TSNEXT_APP_TOKEN, APP_SETTINGS_DISABLE_IN_APP_REVIEW, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConfigEmbedded?) {
        // Null input is rejected rather than written; writing a nullable ConfigEmbedded needs the
        // wrapped adapter the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names go out in the same order as options, and each property's value, null included, is
        // handed to its adapter.
        writer.name("config")
        configDBAdapter.toJson(writer, value_.config)
        writer.name("USE_GTM")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.USE_GTM)
        writer.name("CHECK_CAPTCHA_FOR_V3_SMS")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.CHECK_CAPTCHA_FOR_V3_SMS)
        writer.name("RESTRICTED_EMAIL_DOMAINS")
        nullableStringConfigDBAdapter.toJson(writer, value_.RESTRICTED_EMAIL_DOMAINS)
        writer.name("WARN_ON_RESTRICTED_EMAIL_DOMAINS")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.WARN_ON_RESTRICTED_EMAIL_DOMAINS)
        writer.name("IS_TINKOFF_ACTIVE")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.IS_TINKOFF_ACTIVE)
        writer.name("IS_SBER_ACTIVE")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.IS_SBER_ACTIVE)
        writer.name("IS_DOLYAME_ACTIVE")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.IS_DOLYAME_ACTIVE)
        writer.name("VK_APP_ID")
        nullableStringConfigDBAdapter.toJson(writer, value_.VK_APP_ID)
        writer.name("VK_SECRET_KEY")
        nullableStringConfigDBAdapter.toJson(writer, value_.VK_SECRET_KEY)
        writer.name("APPICON")
        nullableIntConfigDBAdapter.toJson(writer, value_.APPICON)
        writer.name("TSNEXT_JS_URL")
        nullableStringConfigDBAdapter.toJson(writer, value_.TSNEXT_JS_URL)
        writer.name("TSNEXT_IFRAME_DOMAIN")
        nullableStringConfigDBAdapter.toJson(writer, value_.TSNEXT_IFRAME_DOMAIN)
        writer.name("TSNEXT_APP_TOKEN")
        nullableStringConfigDBAdapter.toJson(writer, value_.TSNEXT_APP_TOKEN)
        writer.name("APP_SETTINGS_DISABLE_IN_APP_REVIEW")
        nullableBooleanConfigDBAdapter.toJson(writer, value_.APP_SETTINGS_DISABLE_IN_APP_REVIEW)
        writer.endObject()
    }
}
