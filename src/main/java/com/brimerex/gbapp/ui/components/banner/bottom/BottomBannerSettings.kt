/*
 * Pairs a message with an icon for a banner. ERROR's text is resolved from the general_error
 * string resource through App.context once, when the companion object is first used.
 */
package com.brimerex.gbapp.ui.components.banner.bottom

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle

data class BottomBannerSettings(val text: String, val icon: ImageVector) {
    companion object {
        val ERROR = BottomBannerSettings(
            text = R.string.general_error.getString(App.context),
            icon = Icon._20x20.AlertCircle,
        )
    }
}
