package com.brimerex.gbapp.inAppUpdate

import android.content.Context
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.inApp.update.UpdateWithGP

/**
 * The app's updater: RuStore first (InAppUpdateBase); where RuStore can't update or has no update,
 * the Google Play flow decides.
 */
class InAppUpdate(context: Context) : InAppUpdateBase(context) {
    @Composable
    override fun MarketBaseUpdate(
        errorContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
        downloading: @Composable (percent: Float) -> Unit,
    ) {
        UpdateWithGP(errorContent, content)
    }
}
