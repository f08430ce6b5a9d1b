/*
 * Draws an arrow that moves a Media3 player to its next item. The arrow is clickable only while
 * the remembered button state says the seek-to-next command is available.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories.buttons

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.rememberNextButtonState
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.ArrowLeft

@Composable
fun NextButton(player: Player, modifier: Modifier = Modifier) {
    val state = rememberNextButtonState(player)
    // The left arrow is mirrored with scaleX = -1 so it points right, and scaleY = 1 keeps it
    // upright. When the command is unavailable the icon stays visible but ignores taps.
    Icon(
        imageVector = Icon._28x28.ArrowLeft,
        contentDescription = "Next",
        modifier = modifier
            .scale(scaleX = -1f, scaleY = 1f)
            .clickable(enabled = state.isEnabled, onClick = state::onClick)
    )

}
