/*
 * Draws a camera-add icon, tinted with the supplied AppColors' global_light_primary and centered
 * inside an enclosing Box.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CameraAdd

internal class CameraAddIcon(
    private val colors: Colors.AppColors
) {
    @Composable
    fun BoxScope.Content() {
        Icon(
            imageVector = Icon._24x24.CameraAdd,
            contentDescription = "Icon._24x24.CameraAdd",
            modifier = Modifier.align(Alignment.Center),
            tint = colors.global_light_primary
        )
    }
}
