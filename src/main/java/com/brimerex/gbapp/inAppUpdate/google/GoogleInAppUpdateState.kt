package com.brimerex.gbapp.inAppUpdate.google

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.brimerex.gbapp.inAppUpdate.base.InAppUpdateSettings
import com.brimerex.gbapp.inAppUpdate.base.InMemoryInAppUpdateSettings
import com.brimerex.gbapp.inAppUpdate.base.NumberSettings

//region State
/**
 * Creates update state that can be hoisted to track in-flow and in-app updates
 *
 *
 * @param settings update settings
 * `null` uses an in-memory instance
 * @param appUpdateManager the update manager to update in-app or in-flow updates
 * `null` uses the default instance from the context
 * @param highPrioritizeUpdates if available update has priority >= this value, force update the app.
 * @param mediumPrioritizeUpdates if available update has priority >= this value,
 * update is mandatory but user can dismiss the update screen and trigger the update later.
 * @param promptIntervalHighPrioritizeUpdateInDays applicable only if the flexible flow is allowed,
 * the number of days required between user appearances to trigger
 * the update after he dismissing the update screen
 * @param promptIntervalMediumPrioritizeUpdateInDays applicable only if the flexible flow is allowed,
 * the number of days required between user appearances to trigger
 * the update after he dismissing the update screen.
 * @param promptIntervalLowPrioritizeUpdateInDays applicable only if the flexible flow is allowed,
 * the number of days required between user appearances to trigger
 * the update after he dismissing the update screen
 * @param autoTriggerRequiredUpdates applicable automatically trigger updates in the background.
 * Only if the update priority is higher than [highPrioritizeUpdates].
 * Is not supported by flexible flow and is forced for [highPrioritizeUpdates]
 * @param autoTriggerOptionalUpdates applicable to automatically trigger updates in the background.
 * Only if the update priority is higher than [mediumPrioritizeUpdates].
 * Is not supported by flexible flow and is forced for [highPrioritizeUpdates]
 */
@Composable
public fun rememberGoogleInAppUpdateState(
    settings: InAppUpdateSettings? = null,
    appUpdateManager: AppUpdateManager? = null,
    highPrioritizeUpdates: Int = 4,
    mediumPrioritizeUpdates: Int = 2,
    promptIntervalHighPrioritizeUpdateInDays: Int = 1,
    promptIntervalMediumPrioritizeUpdateInDays: Int = 1,
    promptIntervalLowPrioritizeUpdateInDays: Int = 7,
    autoTriggerRequiredUpdates: Boolean = false,
    autoTriggerOptionalUpdates: Boolean = false,
): InAppUpdateState {
    // Read here rather than inside remember, because composition locals need a composable scope
    // and remember's calculation lambda has none.
    val context = LocalContext.current
    // Created once and reused across recompositions. A manager passed in is used as is, and no
    // default is created.
    val updateManager = appUpdateManager ?: remember { AppUpdateManagerFactory.create(context) }
    // Default settings live only in memory. They survive recomposition but are lost when this call
    // leaves the composition.
    val updateSettings = settings ?: remember { InMemoryInAppUpdateSettings() }
    // NumberSettings takes its values by position, so two swapped Int arguments still compile.
    // Keep the order: high, medium, then the high, medium and low prompt intervals.
    return rememberMutableInAppUpdateState(
        settings = updateSettings,
        updateManager = updateManager,
        numbersSettings = NumberSettings(
            highPrioritizeUpdates, mediumPrioritizeUpdates, promptIntervalHighPrioritizeUpdateInDays,
            promptIntervalMediumPrioritizeUpdateInDays, promptIntervalLowPrioritizeUpdateInDays
        ),
        autoTriggerRequiredUpdates = autoTriggerRequiredUpdates,
        autoTriggerOptionalUpdates = autoTriggerOptionalUpdates
    )
}

//endregion
