/*
 * Validates form input, classifies and reformats phone numbers, picks UI colors and backgrounds
 * from a Boolean flag, and expands a date interval into single days. All phone helpers read the
 * shared phonesSettings table and the supportedPhones locale list. analyzePhoneNumber classifies a
 * string against them. The stripping, prefixing, formatting and printing helpers reuse that result
 * or getPhoneNumberLocale's code-and-length match, so editing either list changes what every phone
 * helper accepts and produces.
 */
package com.brimerex.gbapp.utils.extensions

import android.graphics.drawable.Drawable

import com.brimerex.gbapp.api.responses.StartDateValue
import com.brimerex.gbapp.utils.constants.BackgroundResourcePair
import com.brimerex.gbapp.utils.constants.TextColorPair

import java.util.Calendar
import java.util.Date

// Field validation
fun String?.isNameValid(): Boolean {
    // Null, empty and whitespace-only names are all rejected; the surname rule below is the same.
    return this?.isNotBlank() ?: false
}

fun String?.isSurnameValid(): Boolean {
    return this?.isNotBlank() ?: false
}

fun String?.isEmailValid(): Boolean {
    return this?.isValidEmail() ?: false
}

const val PASSWORD_LENGTH_MIN = 4

fun String?.isPasswordValid(): Boolean {
    // A null string yields false; otherwise at least PASSWORD_LENGTH_MIN (4) characters pass, so
    // "abcd" is valid and "abc" is not.
    return this?.length?.let {
        it >= PASSWORD_LENGTH_MIN
    } ?: false
}

/**
 * Results of analyzePhoneNumber; only PHONE_VALID and PHONE_NO_CODE count as valid in
 * isPhoneValid.
 */
const val PHONE_UNDEFINED = 0
const val PHONE_INVALID = 1
const val PHONE_VALID = 2
const val PHONE_NOT_SUPPORTED = 3
const val PHONE_NO_CODE = 4

/**
 * Each entry pairs a locale with its code and the full length including the code, e.g.
 * "+79991234567" is 12 characters.
 */
val phonesSettings = arrayListOf(
    PhoneSettings("ru", "+7", 12),
    PhoneSettings("ua", "+38", 13)
)

/**
 * Only these locales are accepted, and the first one also supplies the default prefix.
 */
val supportedPhones = arrayListOf("ru")

/**
 * Null gives PHONE_UNDEFINED. With a leading "+", the first entry matching by code and exact
 * length decides: "+79991234567" is PHONE_VALID, a 13-character "+38..." matches ua and is
 * PHONE_NOT_SUPPORTED, and no match is PHONE_INVALID.
 */
fun String?.analyzePhoneNumber(): Int {
    var result = PHONE_UNDEFINED
    this?.let {
        if (this.startsWith("+")) {
            result = PHONE_INVALID
            val validCountries = phonesSettings.filter {
                this.length == it.phoneLength && this.startsWith(it.phoneCode)
            }.takeIf { it.isNotEmpty() }
            validCountries?.let {
                val settings = it.first()
                result = if (supportedPhones.indexOf(settings.locale) != -1) {
                    PHONE_VALID
                } else {
                    PHONE_NOT_SUPPORTED
                }
            }
        } else {
            // Without a code, the allowed lengths are each supported entry's length minus its code
            // length, 12 - 2 = 10 for ru.
            val supportedPhoneNumbers = phonesSettings.filter {
                supportedPhones.indexOf(it.locale) != -1
            }.map {
                it.phoneLength - it.phoneCode.length
            }
            // The round trip through Long rejects non-digits and a leading zero: "9991234567"
            // gives PHONE_NO_CODE, while "0991234567" turns into "991234567" and is PHONE_INVALID.
            if (supportedPhoneNumbers.contains(this.length) && this == this.toLongOrNull().toString()) {
                result = PHONE_NO_CODE
            } else {
                result = PHONE_INVALID
            }
        }
    }
    return result
}

/**
 * Returns the first entry whose code prefixes this string and whose full length equals the
 * string's length, or null.
 */
fun String.getPhoneNumberLocale(): PhoneSettings? {
    return phonesSettings.firstOrNull {
        this.startsWith(it.phoneCode) && this.length == it.phoneLength
    }
}

fun String?.isPhoneValid(): Boolean {
    return this.analyzePhoneNumber().let {
        listOf(PHONE_NO_CODE, PHONE_VALID).contains(it)
    }
}

// UI purposes
fun Boolean.getTextColor(
    complexTextColor: Pair<Int, Int> = TextColorPair.INPUT_FORM
): Int {
    // A true flag picks the pair's first value and false its second.
    return getColor(
        if (this) {
            complexTextColor.first
        } else {
            complexTextColor.second
        }
    )
}

fun Boolean.getBackground(
    complexBackground: Pair<Int, Int> = BackgroundResourcePair.INPUT_FORM
): Drawable? {
    return getDrawable(
        if (this) {
            complexBackground.first
        } else {
            complexBackground.second
        }
    )
}

// Phone manipulations
fun String?.noCodePhone(): String? {
    // Only coded numbers classified VALID or NOT_SUPPORTED lose their code, e.g. "+79991234567"
    // becomes "9991234567"; other strings come back unchanged and null stays null.
    return this?.let {
        if (listOf(PHONE_VALID, PHONE_NOT_SUPPORTED).contains(this.analyzePhoneNumber())) {
            this.getPhoneNumberLocale()?.let {
                this.replaceFirst(it.phoneCode, "")
            }
        } else {
            this
        }
    }
}

fun getPhonePrefix(): String {
    // Falls back to "+7" when no entry matches the first supported locale.
    return phonesSettings.firstOrNull {
        it.locale == supportedPhones.first()
    }?.phoneCode ?: "+7"
}

fun String.getPhoneWithIndex(): String {
    // A string already matching an entry by code and length is kept; any other is prefixed, so
    // "9991234567" becomes "+79991234567".
    return if (this.getPhoneNumberLocale() == null) {
        getPhonePrefix() + this
    } else {
        this
    }
}

fun String?.formatPhoneNumber(): String? {
    return this?.let {
        // Every occurrence of the code and every "+" is removed, the code is put back in front,
        // and the result is cut to the entry's full length, so "999123" becomes "+7999123".
        phonesSettings.firstOrNull {
            it.locale == supportedPhones.first()
        }?.let {
            "${it.phoneCode}${this.replace(it.phoneCode, "").replace("+", "")}"
                .let { formatted ->
                    formatted.substring(
                        0, if (formatted.lastIndex + 1 < it.phoneLength) {
                            formatted.lastIndex + 1
                        } else {
                            it.phoneLength
                        }
                    )
                }
        }
    }
}

fun String.printPhoneNumber(): String {
    return if (this.isBlank()) {
        this
    } else {
        // Spaces go in at the code length and at 4, 8 and 11 past it, each index counted after
        // earlier insertions, so "9991234567" prints as "+7 999 123 45 67" with the prefix added;
        // no match leaves the string as given.
        this.getPhoneWithIndex().getPhoneNumberLocale()?.let {
            val result = this.getPhoneWithIndex().toMutableList()
            val phoneCodeLength = it.phoneCode.length
            listOf(
                phoneCodeLength, phoneCodeLength + 4, phoneCodeLength + 8,
                phoneCodeLength + 11
            ).forEach { position ->
                result.addAll(position, " ".toList())
            }
            result.joinToString("")
        } ?: this
    }
}

// Application dates
fun StartDateValue.getAllDates(): ArrayList<Date> {
    val datesInterval: ArrayList<Date> = arrayListOf()
    // The interval is split on " - ", spaces are dropped and each part is parsed with "yyyy-M-d";
    // a single part gives a single date.
    val dates = this.interval.split(" - ").map { rawDate ->
        rawDate.replace(" ", "").toDate("yyyy-M-d")
    }
    val startDate = dates.getOrNull(0)
    val endDate = dates.getOrNull(1)
    if (endDate == null) {
        startDate?.let { datesInterval.add(it) }
    } else {
        val calendarStart = Calendar.getInstance().apply {
            time = startDate
        }
        val calendarEnd = Calendar.getInstance().apply {
            time = endDate
        }
        // Every day from start to end inclusive is added; getTime returns a new Date on each call,
        // so entries don't track the advancing calendar, and a start after the end yields an empty
        // list.
        while (!calendarStart.after(calendarEnd)) {
            val currentDate = calendarStart.time
            datesInterval.add(currentDate)
            calendarStart.add(Calendar.DATE, 1)
        }
    }
    return datesInterval
}

fun String?.checkString(): String {
    return this?.let {
        // Null, blank text and the literal "null" all become an empty string.
        if (it.isNotBlank() && it.isNotEmpty() && it != "null") {
            it
        } else {
            null
        }
    } ?: ""
}
