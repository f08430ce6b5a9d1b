/*
 * Maps a chip state to its base container and text colors from the theme palette returned by
 * rememberColors; only STATE_ACTIVE gets accent colors, and disabled dimming is applied later in
 * ChipsDefault through alpha.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun getContentColor(@ChipsDefault.State state: Int): Color{
    val gbColors = rememberColors()
    return when(state){
        ChipsDefault.STATE_ACTIVE -> gbColors.value.bg_accent
        else -> gbColors.value.button_secondary
    }}

@Composable
fun getTextColor(@ChipsDefault.State state: Int): Color{
    val gbColors = rememberColors()
    return when(state){
        ChipsDefault.STATE_ACTIVE -> gbColors.value.global_light_primary
        else -> gbColors.value.text_primary
    }}
