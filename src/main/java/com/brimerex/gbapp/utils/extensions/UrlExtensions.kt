/*
 * Reads limit and offset query parameters from paging URLs and picks contact values for the user's
 * city. A City's VK link or phone is chosen by matching its url against the spb_url and msk_url
 * string resources. The argument-free versions load the City stored under the current user id, or
 * UNREGISTER_USER_ID when no one is signed in, and fall back to the DEFAULT constants.
 */
package com.brimerex.gbapp.utils.extensions

import android.net.Uri
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.constants.Email
import com.brimerex.gbapp.utils.constants.Phone
import com.brimerex.gbapp.utils.constants.Telegramm
import com.brimerex.gbapp.utils.constants.Vk
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb

/**
 * Returns null when the parameter is missing or is not an integer.
 */
fun String.getLimitFromUrl(): Int? = Uri.parse(this).getQueryParameter("limit")?.toIntOrNull()

fun String.getOffsetFromUrl(): Int? = Uri.parse(this).getQueryParameter("offset")?.toIntOrNull()

fun getEmail() = Email.DEFAULT

fun getTelegramm() = Telegramm.DEFAULT

fun City.getVk(): String = when {
    url == R.string.spb_url.getString() -> Vk.SAINT_PETERSBURG
    url == R.string.msk_url.getString() -> Vk.MOSCOW
    else -> Vk.DEFAULT
}


fun getVk(): String = getCurrentUserId().let { id ->
    val user_id = id ?: UNREGISTER_USER_ID
    // The city is fetched by the user id as its key. If no city is stored, the result is
    // Vk.DEFAULT.
    getDb().boxFor(City::class.java).get(user_id)?.run {
        return this.getVk()
    }

    return Vk.DEFAULT
}

fun City.getPhone(): String = when {
    url == R.string.spb_url.getString() -> Phone.SAINT_PETERSBURG
    url == R.string.msk_url.getString() -> Phone.MOSCOW
    else -> Phone.DEFAULT
}

fun getPhone(): String = getCurrentUserId().let { id ->
    val user_id = id ?: UNREGISTER_USER_ID
    getDb().boxFor(City::class.java).get(user_id)?.run {
        return this.getPhone()
    }

    return Phone.DEFAULT
}

/**
 * The URL is the yandex_captcha_url resource with the yandex_captcha_key resource added as the
 * sitekey query parameter.
 */
fun getYandexCaptchaUrl() = "${R.string.yandex_captcha_url.getString()}?sitekey=${
    R.string.yandex_captcha_key.getString()
}"
