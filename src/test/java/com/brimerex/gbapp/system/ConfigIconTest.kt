/*
 * Checks that an APPICON value in the server config enables the matching launcher alias. Setup
 * signs in through SystemStart, so the session counts as authorized. The test then polls the
 * package manager until the Theatre alias is enabled.
 */
package com.brimerex.gbapp.system

import android.content.ComponentName
import android.content.pm.PackageManager
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.util.extensions.AppIcons
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** The server config's APPICON switches the launcher alias once the user is authorized. */
@RunWith(RobolectricTestRunner::class)
class ConfigIconTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        SystemStart.signedIn(server)
    }

    @After
    fun stopServer() {
        Start.close()
        // The app is closed before its server stops.
        server.stop()
    }

    @Test
    fun serverIconEnablesItsAlias() {
        // The entry is written before launch, so the config the app fetches at start already holds
        // it.
        server.store.config["APPICON"] = mapOf("value" to AppIcons.THEATRE, "description" to "Launcher icon", "type" to "int")
        Start.launch()
        val theatre = ComponentName(Start.app, "${Start.app.packageName}.Theatre")
        assertTrue(Start.runUntil {
            Start.app.packageManager.getComponentEnabledSetting(theatre) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        })
    }
}
