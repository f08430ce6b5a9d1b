/*
 * Turns numbers and text into currency strings. parsePrice and the Int overload route into
 * Double.formatPrice. extractPriceAndAddCurrency removes currency symbols from text, uses
 * extractPrice to find each number, and puts a formatted price in place of each one.
 */
package com.brimerex.gbapp.util.extensions

import java.text.NumberFormat
import java.util.Currency
import java.util.regex.Pattern

/**
 * Text that does not parse as a Double gives an empty string rather than an error.
 */
fun String.parsePrice(currencyCode: String?): String {
    return this.toDoubleOrNull()?.let { it.formatPrice(currencyCode) } ?: ""
}

fun Int.formatPrice(currencyCode: String?, maximumFractionDigits: Int = 2): String {
    return toDouble().formatPrice(currencyCode, maximumFractionDigits)
}

fun Double.formatPrice(currencyCode: String?, maximumFractionDigits: Int = 2): String {
    val currencyInstance = NumberFormat.getCurrencyInstance()
    currencyInstance.maximumFractionDigits = maximumFractionDigits
    // With a minimum of zero, whole amounts print without decimals, while fractions keep up to two
    // digits, so 10.5 prints one fraction digit.
    currencyInstance.minimumFractionDigits = 0
    // A null or empty code falls back to the currency of localeRussia.
    currencyInstance.currency = if (!currencyCode.isNullOrEmpty()) {
        Currency.getInstance(currencyCode) ?: Currency.getInstance(localeRussia)
    } else {
        Currency.getInstance(localeRussia)
    }
    return currencyInstance.format(this)
}

fun String.extractPrice(): List<ReplacePrice> {
    val arr = ArrayList<ReplacePrice>()
    // Spaces are allowed between digit groups, so "1 500.50" is one match rather than two.
    val pattern = Pattern.compile("-?\\d+(?:\\s*\\d+)*(?:\\.\\d+)?")
    val matcher = pattern.matcher( this)

    while (matcher.find()) {
        matcher.group().run {
            // The digits are parsed with the spaces removed, as 1500.5, but the original matched
            // text is kept so the caller can find it in the string.
            this
                .replace("\\s".toRegex(), "")
                .toDoubleOrNull()
                ?.let { ReplacePrice(this, it) }
                ?.let(arr::add)
        }
    }

    return arr
}

fun String.extractPriceAndAddCurrency(currency: String?): String {
    // Strip currency symbols before re-formatting the numbers found in the text
    var resStr = filterNot {
        it in '\u20a0' until '\u20d0' || it in '\u00a2' until '\u00a6' ||
            it == '\u20bd' || it == '\u20b4' || it == '\u20b8' || it == '$'
    }

    val result = StringBuilder()
    var pos = 0
    resStr
        .extractPrice()
        .forEach { replacePrice ->
            val newVal = replacePrice.price.formatPrice(currency)
            // Only the occurrence where the text was found is replaced, in order of appearance.
            val idx = resStr.indexOf(replacePrice.str, pos)
            result.append(resStr, pos, idx).append(newVal)
            pos = idx + replacePrice.str.length
        }
    result.append(resStr, pos, resStr.length)
    resStr = result.toString()

    return resStr
}
