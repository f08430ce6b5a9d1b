/*
 * Converts ConfigDB objects to and from JSON objects with one required primitive "id" and fourteen
 * nullable Long properties named by upper-case keys. fromJson reads fields in any order, skips
 * unknown names and records which of the fifteen properties appeared as cleared bits in mask0.
 * When all fifteen appear it calls the plain constructor. Otherwise it passes the mask to a
 * reflectively looked-up synthetic constructor, so absent properties take ConfigDB's default
 * values. toJson writes all fifteen keys in the same fixed order as the option list.
 */
package com.brimerex.gbapp.db.table.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigDBJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigDB>() {
  /**
   * The index of each name here is what selectName returns, and the when branches in fromJson are
   * numbered to match. Reordering or inserting a name means renumbering those branches and their
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "USE_GTM_ID",
      "CHECK_CAPTCHA_FOR_V3_SMS_ID", "RESTRICTED_EMAIL_DOMAINS_ID",
      "WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID", "IS_TINKOFF_ACTIVE_ID", "IS_SBER_ACTIVE_ID",
      "IS_DOLYAME_ACTIVE_ID", "VK_APP_ID_ID", "VK_SECRET_KEY_ID", "APPICON_ID", "TSNEXT_JS_URL_ID",
      "TSNEXT_IFRAME_DOMAIN_ID", "TSNEXT_APP_TOKEN_ID", "APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID")

  /**
   * This primitive long adapter serves only id, which may not be null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This boxed Long adapter is shared by all fourteen nullable properties, so a JSON null is
   * accepted and stored as null for each of them.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "USE_GTM_ID")

  /**
   * Cached on the first object that is missing any property. It is volatile so that a constructor
   * stored by one thread is seen by others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigDB>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConfigDB)"

  override fun fromJson(reader: JsonReader): ConfigDB {
    var id: Long = 0L
    var USE_GTM_ID: Long? = null
    var CHECK_CAPTCHA_FOR_V3_SMS_ID: Long? = null
    var RESTRICTED_EMAIL_DOMAINS_ID: Long? = null
    var WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID: Long? = null
    var IS_TINKOFF_ACTIVE_ID: Long? = null
    var IS_SBER_ACTIVE_ID: Long? = null
    var IS_DOLYAME_ACTIVE_ID: Long? = null
    var VK_APP_ID_ID: Long? = null
    var VK_SECRET_KEY_ID: Long? = null
    var APPICON_ID: Long? = null
    var TSNEXT_JS_URL_ID: Long? = null
    var TSNEXT_IFRAME_DOMAIN_ID: Long? = null
    var TSNEXT_APP_TOKEN_ID: Long? = null
    var APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID: Long? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the other fourteen properties, a JSON null for id throws here instead of being
          // stored.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          // The property at option index n clears bit n, from 1 for id up to 0x4000 for index 14.
          // A key repeated in the JSON overwrites the earlier value and clears the same bit again.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // A JSON null that is present still clears the bit, so an explicit null is kept as null
          // rather than replaced by a default; only a missing key leaves the bit set.
          USE_GTM_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          CHECK_CAPTCHA_FOR_V3_SMS_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          RESTRICTED_EMAIL_DOMAINS_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          IS_TINKOFF_ACTIVE_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          IS_SBER_ACTIVE_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          IS_DOLYAME_ACTIVE_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          VK_APP_ID_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          VK_SECRET_KEY_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          APPICON_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          TSNEXT_JS_URL_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          TSNEXT_IFRAME_DOMAIN_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          TSNEXT_APP_TOKEN_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName discards the unmatched name and its whole value, including
          // nested arrays or objects, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fifteen cleared low bits give 0xffff8000. With only "id" and "APPICON_ID" present, mask0 is
    // -1 with bits 0 and 10 cleared, 0xfffffbfe, so the synthetic constructor runs with bits 1 to
    // 9 and 11 to 14 still set.
    if (mask0 == 0xffff8000.toInt()) {
      return ConfigDB(
          id,
          USE_GTM_ID,
          CHECK_CAPTCHA_FOR_V3_SMS_ID,
          RESTRICTED_EMAIL_DOMAINS_ID,
          WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID,
          IS_TINKOFF_ACTIVE_ID,
          IS_SBER_ACTIVE_ID,
          IS_DOLYAME_ACTIVE_ID,
          VK_APP_ID_ID,
          VK_SECRET_KEY_ID,
          APPICON_ID,
          TSNEXT_JS_URL_ID,
          TSNEXT_IFRAME_DOMAIN_ID,
          TSNEXT_APP_TOKEN_ID,
          APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID
      )
    }
    // Some properties are missing: use the synthetic constructor that fills in defaults.
    val localConstructor: Constructor<ConfigDB> = this.constructorRef
        ?: ConfigDB::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the looked-up constructor so later calls skip the reflection lookup.
          this.constructorRef = it
        }
    // Arguments follow the declaration order of the fifteen properties, then mask0 and a null for
    // the marker parameter. A missing id is passed as the placeholder 0, but its set bit tells the
    // constructor to use its default instead.
    return localConstructor.newInstance(
        id,
        USE_GTM_ID,
        CHECK_CAPTCHA_FOR_V3_SMS_ID,
        RESTRICTED_EMAIL_DOMAINS_ID,
        WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID,
        IS_TINKOFF_ACTIVE_ID,
        IS_SBER_ACTIVE_ID,
        IS_DOLYAME_ACTIVE_ID,
        VK_APP_ID_ID,
        VK_SECRET_KEY_ID,
        APPICON_ID,
        TSNEXT_JS_URL_ID,
        TSNEXT_IFRAME_DOMAIN_ID,
        TSNEXT_APP_TOKEN_ID,
        APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID,
        mask0,
        null
    )
  }

  /**
   * A null ConfigDB is rejected outright. Null inner Long values go through nullableLongAdapter,
   * and whether they appear as JSON null or are left out depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigDB?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("USE_GTM_ID")
    nullableLongAdapter.toJson(writer, value_.USE_GTM_ID)
    writer.name("CHECK_CAPTCHA_FOR_V3_SMS_ID")
    nullableLongAdapter.toJson(writer, value_.CHECK_CAPTCHA_FOR_V3_SMS_ID)
    writer.name("RESTRICTED_EMAIL_DOMAINS_ID")
    nullableLongAdapter.toJson(writer, value_.RESTRICTED_EMAIL_DOMAINS_ID)
    writer.name("WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID")
    nullableLongAdapter.toJson(writer, value_.WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID)
    writer.name("IS_TINKOFF_ACTIVE_ID")
    nullableLongAdapter.toJson(writer, value_.IS_TINKOFF_ACTIVE_ID)
    writer.name("IS_SBER_ACTIVE_ID")
    nullableLongAdapter.toJson(writer, value_.IS_SBER_ACTIVE_ID)
    writer.name("IS_DOLYAME_ACTIVE_ID")
    nullableLongAdapter.toJson(writer, value_.IS_DOLYAME_ACTIVE_ID)
    writer.name("VK_APP_ID_ID")
    nullableLongAdapter.toJson(writer, value_.VK_APP_ID_ID)
    writer.name("VK_SECRET_KEY_ID")
    nullableLongAdapter.toJson(writer, value_.VK_SECRET_KEY_ID)
    writer.name("APPICON_ID")
    nullableLongAdapter.toJson(writer, value_.APPICON_ID)
    writer.name("TSNEXT_JS_URL_ID")
    nullableLongAdapter.toJson(writer, value_.TSNEXT_JS_URL_ID)
    writer.name("TSNEXT_IFRAME_DOMAIN_ID")
    nullableLongAdapter.toJson(writer, value_.TSNEXT_IFRAME_DOMAIN_ID)
    writer.name("TSNEXT_APP_TOKEN_ID")
    nullableLongAdapter.toJson(writer, value_.TSNEXT_APP_TOKEN_ID)
    writer.name("APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID")
    nullableLongAdapter.toJson(writer, value_.APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID)
    writer.endObject()
  }
}
