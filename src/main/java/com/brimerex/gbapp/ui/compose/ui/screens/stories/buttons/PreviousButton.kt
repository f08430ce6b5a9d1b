/*
 * Draws an unmirrored left arrow that seeks the given Media3 player back. Taps go through the
 * remembered previous-button state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories.buttons

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.rememberPreviousButtonState
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft

@Composable
fun PreviousButton(player: Player, modifier: Modifier = Modifier) {
    // isEnabled follows whether the seek-to-previous command is available, and onClick calls
    // seekToPrevious. That call can restart the current item instead of moving back.
    val state = rememberPreviousButtonState(player)
    Icon(
        imageVector = Icon._28x28.ArrowLeft,
        contentDescription = "Previous",
        modifier = modifier
            .clickable(enabled = state.isEnabled, onClick = state::onClick)
    )

}
