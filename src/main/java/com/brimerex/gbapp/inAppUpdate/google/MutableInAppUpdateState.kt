package com.brimerex.gbapp.inAppUpdate.google

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.brimerex.gbapp.inAppUpdate.base.InAppUpdateSettings
import com.brimerex.gbapp.inAppUpdate.base.NumberSettings
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.google.android.play.core.ktx.updatePriority
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.time.LocalDate

/**
 * Follows the manager's update flow. An available update with priority >= high or medium is
 * required, else optional; it is prompted when the user has not dismissed it within the interval of
 * its priority, and started at once (immediate flow) from the high priority, or from the medium one
 * with autoTriggerOptionalUpdates.
 */
@Composable
internal fun rememberMutableInAppUpdateState(
    settings: InAppUpdateSettings,
    updateManager: AppUpdateManager,
    numbersSettings: NumberSettings,
    autoTriggerRequiredUpdates: Boolean,
    autoTriggerOptionalUpdates: Boolean,
): InAppUpdateState {
    val activity = LocalActivity.current
    val state by produceState<InAppUpdateState>(InAppUpdateState.Loading, updateManager) {
        var isRequired = false
        updateManager.requestUpdateFlow().map { result ->
            when (result) {
                AppUpdateResult.NotAvailable -> InAppUpdateState.NotAvailable
                is AppUpdateResult.Available -> with(numbersSettings) {
                    val priority = result.updateInfo.updatePriority
                    isRequired = priority >= mediumPrioritizeUpdates
                    val interval = when {
                        priority >= highPrioritizeUpdates -> promptIntervalHighPrioritizeUpdateInDays
                        isRequired -> promptIntervalMediumPrioritizeUpdateInDays
                        else -> promptIntervalLowPrioritizeUpdateInDays
                    }
                    val declined = settings.declinedUpdateDay
                    val shouldPrompt = declined == null || LocalDate.now().toEpochDay() - declined >= interval
                    // Forced from the high priority (so autoTriggerRequiredUpdates adds nothing);
                    // optional auto-trigger only from the medium priority.
                    val autoTrigger = priority >= highPrioritizeUpdates || (autoTriggerOptionalUpdates && isRequired)
                    if (autoTrigger && activity != null) result.startImmediateUpdate(activity, 0)
                    if (isRequired) InAppUpdateState.RequiredUpdate(result, shouldPrompt)
                    else InAppUpdateState.OptionalUpdate(result, shouldPrompt)
                }
                is AppUpdateResult.InProgress -> InAppUpdateState.InProgressUpdate(result)
                is AppUpdateResult.Downloaded -> InAppUpdateState.DownloadedUpdate(result, isRequired) { it.completeUpdate() }
                else -> InAppUpdateState.NotAvailable
            }
        }.catch { emit(InAppUpdateState.Error(it)) }.collect { value = it }
    }
    return state
}
