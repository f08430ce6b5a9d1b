// Held in src/test/pending until the Hilt graph compiles: move to src/test/java/com/brimerex/gbapp/managers/ then.
package com.brimerex.gbapp.managers

import android.content.ComponentName
import android.content.pm.PackageManager
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.util.extensions.AppIcons
import com.brimerex.gbapp.util.extensions.db
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** J37: the server config's APPICON switches the launcher alias once the user is authorized. */
@RunWith(RobolectricTestRunner::class)
class ConfigIconTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun serverIconEnablesItsAlias() {
        server.store.config["APPICON"] = mapOf("value" to AppIcons.THEATRE, "description" to "Launcher icon", "type" to "int")
        val tokens = server.store.issueTokens(101)
        Start.io {
            db().userIdDao()?.updateUserId(101)
            db().tokenCreateResponseDao()?.insert(TokenCreateResponseDB(refresh = tokens.getValue("refresh"), access = tokens.getValue("access")))
            db().appSettingsDao()?.updateOnboardingPossibilityOrAdd(false)
        }
        Start.launch()
        val theatre = ComponentName(Start.app, "${Start.app.packageName}.Theatre")
        assertTrue(Start.runUntil {
            Start.app.packageManager.getComponentEnabledSetting(theatre) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        })
    }
}
