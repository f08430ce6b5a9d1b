package com.brimerex.gbapp.longLife

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response

/**
 * A missing body gives an all-default Config. Otherwise each key falls back to its own Config()
 * default when its entry or "value" is absent.
 */
internal fun Response<JsonArray>.parse(): Config {
    val environmentArray = getArray(this)

    return if (environmentArray != null) {

        val isTinkoffActiveDefault = Config().isTinkoffActive
        val isTinkoffActive = find(environmentArray, "IS_TINKOFF_ACTIVE")?.getBoolean(isTinkoffActiveDefault) ?: isTinkoffActiveDefault

        val checkCaptchaForV3SmsDefault = Config().checkCaptchaForV3Sms
        val checkCaptchaForV3Sms = find(environmentArray, "CHECK_CAPTCHA_FOR_V3_SMS")?.getBoolean(checkCaptchaForV3SmsDefault) ?: checkCaptchaForV3SmsDefault

        val isSberActiveDefault = Config().isSberActive
        val isSberActive = find(environmentArray, "IS_SBER_ACTIVE")?.getBoolean(isSberActiveDefault) ?: isSberActiveDefault

        val vkAppIdDefault = Config().vkAppId
        val vkAppId = find(environmentArray, "VK_APP_ID")?.getString(vkAppIdDefault) ?: vkAppIdDefault

        val vkSecretKeyDefault = Config().vkSecretKey
        val vkSecretKey = find(environmentArray, "VK_SECRET_KEY")?.getString(vkSecretKeyDefault) ?: vkSecretKeyDefault

        val useGtmDefault = Config().useGtm
        val useGtm = find(environmentArray, "USE_GTM")?.getBoolean(useGtmDefault) ?: useGtmDefault

        Config(isTinkoffActive, isSberActive, vkAppId, vkSecretKey, useGtm, checkCaptchaForV3Sms)
    } else {
        Config()
    }
}

private fun getArray(response: Response<JsonArray>): JsonArray? {
    return response.body()?.asJsonArray
}

private fun <T> JsonArray.get(name: String, default: T): T {
    val obj = find(this, name)
    return (obj?.let {
        when (default) {
            is Boolean -> it.getBoolean(default) as T
            is String -> it.getString(default) as T
            is Int -> it.getInt(default) as T
            else -> default
        }

    } ?: default)
}

// Looks up the first object whose "name" field equals the given name
private fun find(array: JsonArray, name: String): JsonObject? {
    // Entries that are not objects or have no "name" are skipped. With duplicate names, only the
    // first matching entry is used.
    return array.firstOrNull { (it as? JsonObject)?.takeIf { it.has("name") }?.get("name")?.asString == name }?.asJsonObject
}

/**
 * Returns null when "value" is absent, so the callers' ?: falls back to the default.
 */
private fun JsonObject.getValue() = if(has("value")) get("value") else null

/**
 * A JSON null "value" throws UnsupportedOperationException in Gson and yields the default.
 */
private fun JsonObject.getBoolean(default: Boolean? = null): Boolean? {
    return try {
        getValue()?.asBoolean
    } catch (ex: UnsupportedOperationException) {
        default
    }
}

private fun JsonObject.getString(default: String? = null): String? {
    return try {
        getValue()?.asString
    } catch (ex: UnsupportedOperationException) {
        default
    }
}

private fun JsonObject.getInt(default: Int? = null): Int? {
    return try {
        getValue()?.asInt
    } catch (ex: UnsupportedOperationException) {
        default
    }
}
