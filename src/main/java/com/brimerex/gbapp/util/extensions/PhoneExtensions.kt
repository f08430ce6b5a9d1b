/*
 * Works out a phone number's country from its leading digits and builds a digit mask from the
 * libphonenumber example number for that country's region. beautyPhone chains getCountry, getMask
 * and formatByMask. When any step yields null, it falls back to "+" plus the raw string. getMask
 * can also report a different country through its callback.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.CountryInfo
import com.brimerex.gbapp.ui.components.customText.formatByMask
import com.brimerex.gbapp.ui.components.input.substringSafe

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

// Looks up the country by the leading digits, shortening the prefix until a phone code matches.
fun String.getCountry(countries: List<CountryInfo> = com.brimerex.gbapp.util.extensions.countries()): CountryInfo? {
    var subNum = substringSafe(0, 3)
    while (subNum.isNotBlank()) {
        // A non-numeric prefix ends the search and returns null.
        val code = subNum.toIntOrNull() ?: break
        // The first country in list order with that code wins.
        countries.find { it.phoneCode.digit == code }?.let { return it }
        // Drops one digit, so "380…" tries 380, 38 and then 3.
        subNum = subNum.substringSafe(0, subNum.length - 1)
    }
    return null
}

fun String.purePhone(): String = replace("\\D".toRegex(), "")

// Builds a digit mask ("0" per digit) from the region's example number completed with the typed phone.
fun CountryInfo.getMask(
    phone: String,
    phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.createInstance(
        App.context
    ),
    countries: List<CountryInfo> = com.brimerex.gbapp.util.extensions.countries(),
    isNeedCountryCode: Boolean = false,
    selectedCountryChanged: (CountryInfo) -> Unit = {},
): String? =
    takeIf { region.isNotBlank() }?.phoneCode?.digit?.let { countryCode ->
        (phone + phoneNumberUtil.getExampleNumber(region).nationalNumber.toString()
            .substringSafe(phone.length, Int.MAX_VALUE))
            .toLongOrNull()
            ?.let {
                // The typed digits are padded with the tail of the example number, so "912" with
                // example "9123456789" becomes "9123456789". A blank region, a missing code or a
                // non-numeric result makes getMask return null.
                val number = Phonenumber.PhoneNumber()
                    .setCountryCode(countryCode)
                    .setNationalNumber(it)

                // When libphonenumber places the number in another region, the matching listed
                // country goes to the callback. The mask is still built for this country.
                phoneNumberUtil.getRegionCodeForNumber(number)?.takeIf { it != region }?.let { realRegion ->
                    countries.firstOrNull { realRegion == it.region }?.let { selectedCountryChanged(it) }
                }

                // Every digit becomes 0. For example, "+7 912 345-67-89" gives "000 000-00-00", or
                // "+0 000 000-00-00" when the country code is kept.
                phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    .let { if (isNeedCountryCode) it else it.replace("+" + number.countryCode, "") }
                    .trimStart()
                    .replace("\\d".toRegex(), "0")
            }
    }

fun String.beautyPhone(): String {
    val phoneCode = getCountry()
    return if (phoneCode != null) {
        // Removes the first occurrence of the matched code, which is the leading prefix, before
        // masking with the code included.
        phoneCode.getMask(replaceFirst(phoneCode.phoneCode.digit?.toString().orEmpty(), ""), isNeedCountryCode = true)
            ?.let { formatByMask(it) }
    } else {
        // A missing country or a null mask both lead to the "+" fallback.
        null
    } ?: "+$this"
}
