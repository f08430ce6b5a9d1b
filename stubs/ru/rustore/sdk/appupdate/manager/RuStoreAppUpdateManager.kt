// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase (two copies):
// there is no store on this host, so the update info says "no update" (unless a test has set another answer
// through RuStoreAppUpdateManagerFactory.answer) and an update flow fails with RuStoreNotInstalledException, unless a
// test has set the store's download state (RuStoreAppUpdateManagerFactory.installState): then the flow hands that state
// to the registered listeners and waits for the user's answer, which never comes on this host.
package ru.rustore.sdk.appupdate.manager

import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException
import ru.rustore.sdk.core.tasks.Task

class RuStoreAppUpdateManager internal constructor(private val info: AppUpdateInfo) {
    private val listeners = ArrayList<InstallStateUpdateListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task<AppUpdateInfo>().also { it.complete(info) }

    @JvmName("requestAppUpdateInfo")
    fun getAppUpdateInfo(): Task<AppUpdateInfo> = appUpdateInfo

    fun registerListener(listener: InstallStateUpdateListener) {
        listeners += listener
    }

    fun unregisterListener(listener: InstallStateUpdateListener) {
        listeners -= listener
    }

    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateOptions: AppUpdateOptions): Task<Int> =
        Task<Int>().also { task ->
            val state = RuStoreAppUpdateManagerFactory.installState
            if (state == null) task.fail(RuStoreNotInstalledException()) else listeners.forEach { it.onStateUpdated(state) }
        }

    fun completeUpdate(appUpdateOptions: AppUpdateOptions): Task<Unit> =
        Task<Unit>().also { it.fail(RuStoreNotInstalledException()) }
}
