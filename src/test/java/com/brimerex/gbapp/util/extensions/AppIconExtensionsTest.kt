/*
 * Calls changeIcon twice on the Robolectric application and reads each activity alias's state from
 * the package manager. The chosen alias ends up enabled, and the one chosen before goes back to
 * its default state.
 */
package com.brimerex.gbapp.util.extensions

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppIconExtensionsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun state(alias: String) = context.packageManager
        .getComponentEnabledSetting(ComponentName(context, "com.brimerex.gbapp.$alias"))

    @Test
    fun changeIconEnablesTheNewAliasAndResetsTheOldOne() {
        context.changeIcon(AppIcons.THEATRE)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("Theatre"))

        context.changeIcon(AppIcons.MAY)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("May"))
        // Default, not disabled: the old alias returns to whatever its manifest declares.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("Theatre"))
    }
}
