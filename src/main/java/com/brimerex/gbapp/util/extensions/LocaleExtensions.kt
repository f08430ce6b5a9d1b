/*
 * Resolves locales: a lazily found Russian-language Russia locale, which is null if none is
 * available, and a context's first configured locale.
 */
package com.brimerex.gbapp.util.extensions

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.brimerex.gbapp.App
import java.util.Locale

val localeRussia: Locale? by lazy {
    Locale.getAvailableLocales().find { it.country == "RU" && it.language == "ru" }
}

fun getCurrentLocale(): Locale {
    return App.context.getCurrentLocale()
}

fun Context.getCurrentLocale(): Locale = this.resources.configuration.locales[0]

@Composable
fun currentLocale() = LocalContext.current.getCurrentLocale()
