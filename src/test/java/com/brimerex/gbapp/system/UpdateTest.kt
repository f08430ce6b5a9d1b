/*
 * Fakes the store's update manager through static fields on RuStoreAppUpdateManagerFactory. One
 * field gives an answer that offers an update, and the other gives an install state partway
 * through a download. The test launches the app and waits until the download bar shows the
 * matching percentage.
 */
package com.brimerex.gbapp.system

import com.brimerex.gbapp.R
import com.brimerex.gbapp.Start
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.appupdate.model.InstallStatus
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.UpdateAvailability
import server.ApiServer

/** In-app update: an update the store offers starts the flexible flow and its download shows in the bar. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer().start()
        Start.pointAt(server)
    }

    @After
    fun stop() {
        // These fields are static, so they are cleared here to keep this update offer out of later
        // tests in the same process.
        RuStoreAppUpdateManagerFactory.answer = null
        RuStoreAppUpdateManagerFactory.installState = null
        server.stop()
    }

    @Test
    fun offeredUpdateShowsItsDownloadProgress() {
        val pkg = Start.app.packageName
        // fileSize equals the total bytes of the install state below.
        RuStoreAppUpdateManagerFactory.answer = AppUpdateInfo(pkg, UpdateAvailability.UPDATE_AVAILABLE, fileSize = 4_000)
        RuStoreAppUpdateManagerFactory.installState = InstallState(InstallStatus.DOWNLOADING, 1_000, 4_000, 0, pkg)
        // Both fakes are set before launch, so the update check the app makes when it starts
        // already sees them.
        val activity = Start.launch()
        // 1_000 of 4_000 bytes: the bar above the onboarding says 25 %.
        val bar = Start.app.getString(R.string.downloading, "25%")
        assertTrue(Start.runUntil { bar in Start.texts(activity) })
    }
}
