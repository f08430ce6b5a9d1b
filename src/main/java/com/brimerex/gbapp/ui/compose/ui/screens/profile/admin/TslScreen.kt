/*
 * Shows an admin screen with the security provider details held by the view model. The text comes
 * from the view model's providersInfo flow and is shown in a rounded card. The card sits under a
 * pinned back bar. The isBottomSheet flag sets the list's sizing and also goes to pop on back
 * clicks, together with both navigators.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator

import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.customText.Caption2Regular
import com.brimerex.gbapp.ui.components.customText.Title1Semibold
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop

@Composable
fun TslScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    viewModel: AdminScreenViewModel
) {
    // currentOrThrow fails composition when no navigator is provided, so this screen must be
    // hosted inside a Voyager navigator.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Lifecycle-aware collection stops while the screen is below the started state, and any new
    // value recomposes the caption.
    val providersInfo by viewModel.providersInfo.collectAsStateWithLifecycle()

    // Background comes before the inset paddings, so the color also fills the status and
    // navigation bar areas while the content stays clear of them.
    LazyColumn(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // A sticky header keeps the back bar pinned at the top while the card scrolls beneath it.
        stickyHeader {
            BackAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = "TSL",
                onBackClick = { pop(isBottomSheet, navigator, bottomSheetNavigator) })
        }

        item {
            // The first padding leaves an 8dp margin outside the card's background, and the second
            // gives 16dp of inner spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(
                        color = colors.bg_level_2, shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Title1Semibold("Security Providers Info")
                    .setColor(colors.text_primary)
                    .build()

                Caption2Regular(providersInfo)
                    .setColor(colors.text_secondary)
                    .build()
            }
        }
    }
}
