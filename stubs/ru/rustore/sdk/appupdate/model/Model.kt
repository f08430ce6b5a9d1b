// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase: update info,
// install state, options and their constants.
package ru.rustore.sdk.appupdate.model

/**
 * Plain update data and integer constants; isUpdateTypeAllowed is true only for types passed in
 * allowedTypes, which is empty by default.
 */
object UpdateAvailability {
    const val UPDATE_NOT_AVAILABLE = 1
    const val UPDATE_AVAILABLE = 2
}

object InstallStatus {
    const val DOWNLOADED = 1
    const val DOWNLOADING = 2
}

object AppUpdateType {
    const val FLEXIBLE = 0
    const val IMMEDIATE = 1
}

class AppUpdateInfo(
    val packageName: String,
    val updateAvailability: Int,
    val installStatus: Int = 0,
    val availableVersionCode: Long = 0,
    val availableVersionName: String = "",
    val updatePriority: Int = 0,
    val updatedAt: String = "",
    val fileSize: Long = 0,
    val whatsNew: String = "",
    private val allowedTypes: Set<Int> = emptySet(),
) {
    fun isUpdateTypeAllowed(appUpdateType: Int): Boolean = appUpdateType in allowedTypes
}

class InstallState(
    val installStatus: Int,
    val bytesDownloaded: Long,
    val totalBytesToDownload: Long,
    val installErrorCode: Int,
    val packageName: String,
)

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder {
        private var appUpdateType = AppUpdateType.FLEXIBLE

        fun appUpdateType(appUpdateType: Int): Builder = apply { this.appUpdateType = appUpdateType }

        fun build(): AppUpdateOptions = AppUpdateOptions(appUpdateType)
    }
}
