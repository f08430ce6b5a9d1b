/*
 * Chooses which connection toast to render from isConnected, and the AnimatedVisibilityScope
 * receiver means it is called from inside an AnimatedVisibility content block.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.components.toasts.InternetConnectedToast
import com.brimerex.gbapp.ui.components.toasts.NoInternetToast

@Composable
internal fun AnimatedVisibilityScope.ConnectionToastContent(
    isConnected: Boolean,
) {
    if (isConnected) {
        InternetConnectedToast()
    } else {
        NoInternetToast()
    }
}
