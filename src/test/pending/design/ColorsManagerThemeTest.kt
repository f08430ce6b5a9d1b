// Held in src/test/pending until db/BrimerexDatabase and util/extensions/ColorExtensions (which needs App)
// compile: move to src/test/java/com/brimerex/gbapp/managers/ then.
package com.brimerex.gbapp.managers

import android.app.Application
import androidx.room.Room
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.getAppColor
import com.brimerex.gbapp.util.extensions.isDarkTheme
import com.brimerex.gbapp.utils.logger.LogConfiguration
import com.brimerex.gbapp.utils.logger.Logger
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J31: the theme stored in AppSettings reaches ColorsManager.themeType, which picks the palette.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorsManagerThemeTest {

    private fun ColorsManager.paletteAfter(db: BrimerexDatabase, type: Int, systemDark: Boolean): Colors.AppColors {
        db.appSettingsDao().updateThemeTypeOrAdd(type)
        val deadline = System.currentTimeMillis() + 5000
        while (themeType.value != type && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return themeType.value.isDarkTheme(systemDark).getAppColor()
    }

    @Test
    fun storedThemeSwitchesBetweenDarkAndLightPalettes() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BrimerexDatabase::class.java)
            .allowMainThreadQueries().build()
        val manager = ColorsManager(db, Logger(LogConfiguration("test", 0)))

        assertSame(Colors.darkColors, manager.paletteAfter(db, 2, systemDark = false))
        assertSame(Colors.lightColors, manager.paletteAfter(db, 3, systemDark = true))
        assertSame(Colors.darkColors, manager.paletteAfter(db, 1, systemDark = true))
        db.close()
    }
}
