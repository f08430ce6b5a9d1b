/*
 * Defines the app's light and dark colour sets as two instances of one class. AppColors takes a
 * dark flag and resolves every token once, when it is built. Tokens that go through pick differ
 * between the instances. The rest hold the same colour in both.
 */
package com.brimerex.gbapp.ui.resource.colors

import androidx.compose.ui.graphics.Color

/**
 * The app's two palettes. ColorsManager's theme type picks one (util/extensions/ColorExtensions.kt).
 */
object Colors {

    /**
     * Opaque base colours (alpha byte FF) shared by both instances. Black is a near-black, not
     * 0xFF000000, which bg_level_0 uses directly in dark mode.
     */
    private val White = Color(0xFFFFFFFF)
    private val Black = Color(0xFF141414)
    private val Red = Color(0xFFE0282E)
    private val Green = Color(0xFF2E9E4F)
    private val Orange = Color(0xFFF08A24)
    private val Limon = Color(0xFFD8E83A)
    private val Blue = Color(0xFF2F6FE0)
    private val Violet = Color(0xFF7A4FD8)

    class AppColors(private val isDark: Boolean) {
        // Returns the second argument when isDark is set. For example, text_primary = pick(Black,
        // White) is White in darkColors and Black in lightColors.
        private fun pick(light: Color, dark: Color) = if (isDark) dark else light

        val text_primary = pick(Black, White)
        val text_secondary = pick(Color(0xFF5E5E66), Color(0xFFB4B4BC))
        val text_tertiary = pick(Color(0xFF8E8E96), Color(0xFF7E7E86))
        // Tokens without pick, like every accent set to Red, are identical in both instances.
        val text_accent = Red
        val text_accent_inverse = pick(Black, White)
        val text_primary_inverse = pick(White, Black)
        val text_error = Red
        val text_success = Green
        // Alpha B3 gives a partly transparent white that stays the same in both themes.
        val text_semi_transparent_overlay = Color(0xB3FFFFFF)
        val text_accent_prepayment = Blue
        val text_accent_premier = Violet
        val text_accent_new = Green
        val text_accent_hit = Orange
        val text_accent_best = Red
        val icon_primary = pick(Black, White)
        val icon_secondary = pick(Color(0xFF5E5E66), Color(0xFFB4B4BC))
        val icon_tertiary = pick(Color(0xFF8E8E96), Color(0xFF7E7E86))
        val icon_accent = Red
        val icon_accent_inverse = pick(Black, White)
        val icon_accent_limon = Limon
        val icon_primary_inverse = pick(White, Black)
        val bg_level_0 = pick(White, Color(0xFF000000))
        val bg_level_1 = pick(White, Color(0xFF1C1C1E))
        val bg_level_2 = pick(Color(0xFFF4F4F6), Color(0xFF2A2A2E))
        val bg_level_3 = pick(Color(0xFFE8E8EC), Color(0xFF38383C))
        val bg_level_4 = pick(Color(0xFFD6D6DC), Color(0xFF48484E))
        // Inverse tokens swap the pair of their plain token, so bg_level_2_inverse in light mode
        // equals bg_level_2 in dark mode.
        val bg_level_2_inverse = pick(Color(0xFF2A2A2E), Color(0xFFF4F4F6))
        val bg_level_4_inverse = pick(Color(0xFF48484E), Color(0xFFD6D6DC))
        // Fixed to the dark bg_level_1 value even in the light instance.
        val bg_global_dark_level_1 = Color(0xFF1C1C1E)
        val bg_skeleton_level_1 = pick(Color(0xFFE0E0E4), Color(0xFF3A3A3E))
        val bg_primary = pick(Black, White)
        val bg_secondary = pick(Color(0xFFE8E8EC), Color(0xFF38383C))
        val bg_secondary_subdued = pick(Color(0xFFF0F0F3), Color(0xFF2F2F33))
        val bg_accent = Red
        val bg_accent_limon = Limon
        val bg_accent_hit_subdued = pick(Color(0xFFFDE7D2), Color(0xFF4A3420))
        val bg_accent_prepayment_subdued = pick(Color(0xFFDCE6FB), Color(0xFF233150))
        val bg_accent_premier_subdued = pick(Color(0xFFE7DEF8), Color(0xFF33284D))
        val bg_accent_new_subdued = pick(Color(0xFFDDF2E3), Color(0xFF1F3B28))
        val bg_accent_best_subdued = pick(Color(0xFFFBDDDE), Color(0xFF4A2022))
        val bg_success = Green
        val bg_error = Red
        val border_primary = pick(Color(0xFFD6D6DC), Color(0xFF48484E))
        val border_accent = Red
        val border_error = Red
        val button_secondary = pick(Color(0xFFE8E8EC), Color(0xFF38383C))
        val button_icon_disabled = pick(Color(0xFFB4B4BC), Color(0xFF5E5E66))
        val global_light_primary = White
        val global_light_secondary = Color(0xFFD6D6DC)
        val global_light_tertiary = Color(0xFF9E9EA6)
        val global_dark_secondary = Color(0xFF5E5E66)
        // Alpha 0D makes this white almost fully transparent.
        val global_semi_transparent_light_5 = Color(0x0DFFFFFF)
        val loader_accent = Red
        val system_primary = pick(Black, White)
        val secondary_orange = Orange
        val acent = Red
        val primary = Red
        val gray_1 = pick(Color(0xFFD6D6DC), Color(0xFF48484E))
        val black = pick(Black, White)
        // Alpha 1A over black in light mode and over white in dark mode, following the same swap
        // as black just above.
        val black10 = pick(Color(0x1A000000), Color(0x1AFFFFFF))
    }

    /**
     * Both instances are built once, on first access to Colors, and are shared from then on.
     */
    val lightColors = AppColors(isDark = false)
    val darkColors = AppColors(isDark = true)

    /**
     * Holds a single shade that does not depend on the theme.
     */
    object gray {
        val gray8 = Color(0xFFC8C8CE)
    }
}
