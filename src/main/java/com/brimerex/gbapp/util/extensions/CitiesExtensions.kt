/*
 * Picks city-specific contact links and phone numbers by comparing a City's url with city-keyed
 * string resources, with a default resource for any other url. Every string is read through
 * App.context when the function runs. Most lookups also have Flow variants that map each emitted
 * City, or each CityWithEmbedded after toData converts it, to the resolved string. getLocation
 * turns a City's coordinates into an android Location.
 */
package com.brimerex.gbapp.util.extensions

import android.location.Location
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.city.CityWithEmbedded
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.City
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The url is compared by string equality with the resolved spb_url and msk_url resources, checked
 * in that order. For example, a url equal to the spb_url text yields vk_main_spb, and any other
 * url yields vk_default.
 */
fun City.getVkOnMainScreenLink(): String =
    when (url) {
        R.string.spb_url.getString(context = App.context) -> R.string.vk_main_spb.getString(App.context)
        R.string.msk_url.getString(context = App.context) -> R.string.vk_main_msk.getString(App.context)
        else -> R.string.vk_default.getString(App.context)
    }

/**
 * Both mapVkMainScreenLink overloads erase to Flow on the JVM, so distinct JvmName values keep
 * their signatures from clashing.
 */
@JvmName("cityFlowMapVkMainScreenLink")
fun Flow<City>.mapVkMainScreenLink() =
    map { it.getVkOnMainScreenLink() }

@JvmName("cityDBFlowMapVkMainScreenLink")
fun Flow<CityWithEmbedded>.mapVkMainScreenLink(): Flow<String> =
    map { it.toData().getVkOnMainScreenLink() }

fun City.getVkSupportLink(): String =
    when (url) {
        R.string.spb_url.getString(context = App.context) -> R.string.vk_support_spb.getString(App.context)
        R.string.msk_url.getString(context = App.context) -> R.string.vk_support_msk.getString(App.context)
        else -> R.string.vk_support_default.getString(App.context)
    }

@JvmName("cityFlowMapVkSupportLink")
fun Flow<City>.mapVkSupportLink(): Flow<String> = map { it.getVkSupportLink() }

@JvmName("cityDBFlowMapVkSupportLink")
fun Flow<CityWithEmbedded>.mapVkSupportLink(): Flow<String> = map { it.toData().getVkSupportLink() }

fun getDefaultTelegramSupportLink() =
    R.string.telegram_support.getString(App.context)

/**
 * The when has only an else branch, so every url, matched or not, gets the default Telegram
 * support link.
 */
fun City.getTelegramSupportLink(): String =
    when (url) {
        else -> {
            getDefaultTelegramSupportLink()
        }
    }

@JvmName("cityFlowMapTelegramSupportLink")
fun Flow<City>.mapTelegramSupportLink(): Flow<String> = map { it.getTelegramSupportLink() }

@JvmName("cityDBFlowMapTelegramSupportLink")
fun Flow<CityWithEmbedded>.mapTelegramSupportLink(): Flow<String> =
    map { it.toData().getTelegramSupportLink() }

fun City.getTelegramOnMainScreenLink(): String =
    when (url) {
        R.string.spb_url.getString(context = App.context) -> R.string.telegram_main_spb.getString(App.context)
        R.string.msk_url.getString(context = App.context) -> R.string.telegram_main_msk.getString(App.context)
        else -> R.string.telegram_main_default.getString(App.context)
    }

@JvmName("cityFlowMapTelegramMainLink")
fun Flow<City>.mapTelegramMainLink(): Flow<String> = map { it.getTelegramOnMainScreenLink() }

@JvmName("cityDBFlowMapTelegramMainLink")
fun Flow<CityWithEmbedded>.mapTelegramMainLink(): Flow<String> =
    map { it.toData().getTelegramOnMainScreenLink() }

fun City.getPhone(): String =
    when (url) {
        R.string.spb_url.getString(context = App.context) -> R.string.phone_spb.getString(App.context)
        R.string.msk_url.getString(context = App.context) -> R.string.phone_msk.getString(App.context)
        else -> R.string.phone_default.getString(App.context)
    }

@JvmName("cityFlowMapPhone")
fun Flow<City>.mapPhone(): Flow<String> = map { it.getPhone() }

/**
 * As with Telegram support, every url resolves to the default Zen link.
 */
fun City.getZenLink(): String =
    when (url) {
        else -> R.string.zen_default.getString(App.context)
    }

@JvmName("cityFlowMapZenLink")
fun Flow<City>.mapZenLink(): Flow<String> = map { it.getZenLink() }

@JvmName("cityDBFlowMapZenLink")
fun Flow<CityWithEmbedded>.mapZenLink(): Flow<String> = map { it.toData().getZenLink() }

/**
 * Returns null when the City is null or either coordinate is null, and a Location only when both
 * are present.
 */
fun City?.getLocation(): Location? =
    run {
        // latitude is parsed before longitude is looked at
        val latitude = this?.latitude?.toDouble() ?: return@run null
        val longitude = this?.longitude?.toDouble() ?: return@run null

        Location("").apply {
            // Inside apply, the local latitude shadows the Location property, so this.latitude is
            // needed to write the property.
            latitude.also { this.latitude = it }
            longitude.also { this.longitude = it }
        }
    }
