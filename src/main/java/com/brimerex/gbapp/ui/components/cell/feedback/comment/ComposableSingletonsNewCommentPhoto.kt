/*
 * Supplies a Box content lambda that draws the 16x16 XCircle icon centred in its Box, with a
 * delete-button content description.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.XCircle

/**
 * Modifier.align is available because the lambda runs in BoxScope. A Color.Unspecified tint keeps
 * the vector's own colours instead of applying the content colour.
 */
internal val deleteButtonIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icon._16x16.XCircle,
        contentDescription = "ButtonDeleteVector",
        modifier = Modifier.align(Alignment.Center),
        tint = Color.Unspecified
    )
}
