/*
 * Decides whether the app should be dark by combining colorsManager's stored theme type with the
 * system's night mode, then picks the dark or light palette. The Composable functions collect
 * themeType as lifecycle-aware state, so they recompose when it or the system theme changes. The
 * Context functions read the current values once, at the moment they are called.
 */
package com.brimerex.gbapp.util.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimerex.gbapp.App
import com.brimerex.gbapp.ui.resource.colors.Colors

@Composable
fun rememberColors(): State<Colors.AppColors> {
    val isDark by rememberDarkTheme()
    return remember(isDark) {
        derivedStateOf { isDark.getAppColor() }
    }
}

@Composable
fun rememberDarkTheme(): State<Boolean> {
    val themeType by colorsManager().themeType.collectAsStateWithLifecycle()
    val systemInDarkTheme = isSystemInDarkTheme()
    // Rebuilt whenever themeType or the system setting changes, so the derived value always
    // reflects both.
    return remember(themeType, systemInDarkTheme) {
        derivedStateOf { themeType.isDarkTheme(systemInDarkTheme) }
    }
}

val colors: Colors.AppColors
    @Composable
    get() = rememberColors().value

fun Boolean.getAppColor(): Colors.AppColors {
    return if (this)
        Colors.darkColors
    else
        Colors.lightColors
}

fun Context.isDarkTheme(): Boolean {
    // Reads themeType.value as a snapshot, so later theme changes are not observed here.
    return colorsManager().themeType.value.isDarkTheme(isDarkMode())
}

fun Context.colors(): Colors.AppColors = isDarkTheme().getAppColor()

/**
 * Uses the application-wide App.context rather than a caller-supplied context.
 */
fun colors(): Colors.AppColors = App.context.colors()

fun Context.isDarkMode(): Boolean {
    // Masks uiMode down to its night bits; for example, NIGHT_YES gives true, while NIGHT_NO or an
    // undefined night mode gives false.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}

// Theme type 2 forces dark, 3 forces light, anything else follows the given default.
fun Int.isDarkTheme(isDark: Boolean): Boolean {
    return when (this) {
        2 -> true
        3 -> false
        else -> isDark
    }
}
