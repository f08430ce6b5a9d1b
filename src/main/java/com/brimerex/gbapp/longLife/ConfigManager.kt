/*
 * Loads the remote configuration when the manager starts and again on each updateConfig call. It
 * converts the response into Config and caches it for readers of currentConfig. parse reads fixed
 * keys from the first object of the array. parseNameValue instead treats the array as name/value
 * entries and falls back to Config's null defaults.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.api.IApi
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Response

class ConfigManager constructor(
    private val mApi: IApi
) : ILongLifeInstance {

    /**
     * This is null until the first response is parsed, and each later parse replaces the whole
     * object.
     */
    val currentConfig get() = mCurrentConfig

    private var mCurrentConfig: Config? = null

    override fun onStart() {
        super.onStart()

        updateConfig()
    }

    /**
     * Each call starts a new request, so with overlapping calls the field keeps whichever result
     * arrives last.
     */
    fun updateConfig() {
        mApi
            .callConfigRequest()
            .map {
                it.parse()
            }
            .shortSubscription {
                mCurrentConfig = it
            }
    }
}

fun Response<JsonArray>.parse(): Config {
    // Only the first array element is used, and a missing body or a non-object first element
    // throws.
    val rawData = body()?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
        ?: throw NullPointerException("Экзепшн")

    // A JSON null counts as true, so only an explicit false disables the flag.
    val tbankPayment = rawData.get("tbank_payment").isJsonNull || rawData.get("tbank_payment").asBoolean

    val sberpayPayment = rawData.get("sberpay_payment").isJsonNull || rawData.get("sberpay_payment").asBoolean

    // A JSON null here makes asString throw UnsupportedOperationException.
    val vkAppId = rawData.get("vk_app_id").asString

    val vkSecret = rawData.get("vk_cabinet_secret_key").asString

    val useGtmApp = rawData.get("gtm_app_sdk").isJsonNull || rawData.get("gtm_app_sdk").asBoolean

    val checkCaptchaForV3Sms = rawData.get("check_captcha_for_v3_sms").isJsonNull || rawData.get("check_captcha_for_v3_sms").asBoolean

    return Config(
        isTinkoffActive = tbankPayment,
        isSberActive = sberpayPayment,
        vkAppId = vkAppId,
        vkSecretKey = vkSecret,
        useGtm = useGtmApp,
        checkCaptchaForV3Sms = checkCaptchaForV3Sms
    )
}

/**
 * This expects entries such as {"name":"USE_GTM","value":false}. That example yields useGtm=false,
 * with every other field null.
 */
internal fun Response<JsonArray>.parseNameValue(): Config {
    val environmentArray = getArray(this)

    // A null body gives a Config whose fields are all null.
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

/**
 * This chooses a getter by the runtime type of default, and any other type returns default
 * unchanged.
 */
private fun <T> JsonArray.get(name: String, default: T): T {
    val entry = find(this, name)
    return (entry?.let {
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
    // Non-object elements and objects without "name" are skipped. With duplicate names, the first
    // match wins.
    return array.firstOrNull { (it as? JsonObject)?.takeIf { it.has("name") }?.get("name")?.asString == name }?.asJsonObject
}

/**
 * A missing "value" returns null, so the getters yield null rather than their default.
 */
private fun JsonObject.getValue() = if(has("value")) get("value") else null

/**
 * A string value is parsed rather than rejected, so "yes" gives false, not the default.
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
