package com.brimerex.gbapp.design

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
 * J31: the theme stored in Room AppSettings (as ChangeTheme stores it) reaches the app's ColorsManager,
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
}
