/*
 * Flips the stored preselected-app-icon flag when invoked, and raises a loader flag around the
 * database write.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.delay

internal class AppIconPreselectionToggle(
    private val isLoaderVisible: MutableState<Boolean>,
    private val isAppIconPreselected: State<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        execBackground {
            isLoaderVisible.value = true
            // Writes the negation of the current state rather than the argument. If the DAO is
            // null, the write is skipped but the loader still cycles.
            db().appSettingsDao()?.updatePreselectedAppIconStateOrAdd(
                !isAppIconPreselected.value,
            )
            delay(timeMillis = 300)
            isLoaderVisible.value = false
        }
    }
}
