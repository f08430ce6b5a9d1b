// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase: makes the update
// manager, answering "no update" for the app's own package.
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.UpdateAvailability

object RuStoreAppUpdateManagerFactory {
    /** Set only by a test's own call; null answers "no update". */
    var answer: AppUpdateInfo? = null

    fun create(context: Context): RuStoreAppUpdateManager =
        RuStoreAppUpdateManager(answer ?: AppUpdateInfo(context.packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE))
}
