/*
 * Builds the intro onboarding page as a full-size box with a single skip button at the bottom
 * centre, which moves on to the location step.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.showGeoScreen

/**
 * First onboarding step: the intro page; its button moves on to the location step (Geo).
 */
@Composable
fun VideoScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
) {
    // Throws if the composition provides no Voyager navigator.
    val navigator = LocalNavigator.currentOrThrow

    // navigationBarsPadding keeps the bottom-aligned button above the system navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_2)
            .navigationBarsPadding()
    ) {
        // Padding comes after align, so the 16 dp gap sits between the button and the box edges.
        ButtonPrimaryFillM()
            .setModifier(Modifier.align(Alignment.BottomCenter).padding(16.dp))
            .setText(stringResource(R.string.skip))
            .build {
                // isBottomSheet is passed on so the next step is shown in the same presentation.
                navigator.showGeoScreen(isBottomSheet)
            }
    }
}
