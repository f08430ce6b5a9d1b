/*
 * Copies the current profile's debug info to the clipboard as annotated text, shows a bottom
 * banner with a tool icon and a "copied" message, and then sets the captured visibility flag to
 * true. The profile is read when the action runs and not when it is created.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Tool
import com.brimerex.gbapp.util.extensions.debugInfo
import com.brimerex.gbapp.util.extensions.showBottomBanner

/**
 * Copies the profile's technical info to the clipboard and shows a confirmation banner.
 */
internal class ProfileScreenCopyTechnicalInfoAction(
    /* captured */
    val clipboardManager: ClipboardManager,
    /* captured */
    val profile: State<UserProfileResponse?>,
    /* captured */
    val isBottomBannerVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // If the profile is null, an empty text is copied and replaces whatever the clipboard
        // held.
        clipboardManager.setText(AnnotatedString(profile.value?.debugInfo() ?: ""))
        // The message is resolved through App.context and not through a composition context.
        showBottomBanner(Icon._20x20.Tool, description = R.string.technical_info_copied.getString(App.context))
        // The flag is set last, after the banner has been requested.
        isBottomBannerVisible.value = true
    }
}
