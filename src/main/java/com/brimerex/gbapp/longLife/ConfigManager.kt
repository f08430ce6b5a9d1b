package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.api.IApi
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.google.gson.JsonArray
import retrofit2.Response

class ConfigManager constructor(
    private val mApi: IApi
) : ILongLifeInstance {

    /**
     * Null until the first response is parsed.
     */
    val currentConfig get() = mCurrentConfig

    private var mCurrentConfig: Config? = null

    override fun onStart() {
        super.onStart()

        updateConfig()
    }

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
    // Throws if the body is missing, the array is empty or its first element is not an object.
    val rawData = body()?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
        ?: throw NullPointerException("Экзепшн")

    // A JSON null counts as enabled; the flag is false only when the server sends false.
    val tbankPayment = rawData.get("tbank_payment").isJsonNull || rawData.get("tbank_payment").asBoolean

    val sberpayPayment = rawData.get("sberpay_payment").isJsonNull || rawData.get("sberpay_payment").asBoolean

    // Unlike the flags, these strings have no null fallback.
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
