package com.brimerex.gbapp.design

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils.calculateContrast
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.colorsManager
import com.brimerex.gbapp.util.extensions.db
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The theme stored in Room AppSettings (as ChangeTheme stores it) reaches the app's ColorsManager,
 * whose theme type picks the palette: 2 dark, 3 light, anything else the system's mode.
 */
@RunWith(RobolectricTestRunner::class)
class ColorsManagerThemeTest {

    private fun paletteAfter(type: Int): Colors.AppColors {
        Start.io { db().appSettingsDao().updateThemeTypeOrAdd(type) }
        assertTrue(Start.runUntil { colorsManager().themeType.value == type })
        return Start.app.colors()
    }

    @Test
    fun storedThemeSwitchesBetweenDarkAndLightPalettes() {
        assertSame(Colors.darkColors, paletteAfter(2))
        RuntimeEnvironment.setQualifiers("+night")
        assertSame(Colors.lightColors, paletteAfter(3))
        assertSame(Colors.darkColors, paletteAfter(1))
    }

    /** The tab bar (bg_level_2): the selected tab's icon and label read on it, more than the unselected tabs' tertiary, in both palettes. */
    @Test
    fun selectedTabReadsOnTheBarInBothThemes() {
        for (c in listOf(Colors.lightColors, Colors.darkColors)) {
            fun onBar(color: Color) = calculateContrast(color.toArgb(), c.bg_level_2.toArgb())
            for ((selected, unselected) in listOf(c.icon_accent_inverse to c.icon_tertiary, c.text_accent_inverse to c.text_tertiary)) {
                assertTrue(onBar(selected) >= 4.5 && onBar(selected) > onBar(unselected))
            }
        }
    }
}
