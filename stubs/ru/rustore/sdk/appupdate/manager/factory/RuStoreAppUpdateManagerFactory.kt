// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase: makes the update
// manager, answering "no update" for the app's own package; a test may set the answer and the download state.
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.InstallState
import ru.rustore.sdk.appupdate.model.UpdateAvailability

object RuStoreAppUpdateManagerFactory {
    /** Set only by a test's own call; null answers "no update". */
    var answer: AppUpdateInfo? = null

    /** Set only by a test's own call: the download state an update flow reports; null fails the flow. */
    var installState: InstallState? = null

    fun create(context: Context): RuStoreAppUpdateManager =
        RuStoreAppUpdateManager(answer ?: AppUpdateInfo(context.packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE))
}
