/*
 * Hosts the interests selection flow inside its own nested Voyager navigator, with an app bar
 * drawn above it. The nested navigator starts at AreasOfInterests and creates an
 * InterestsScreenViewModel scoped to that navigator. The view model's isUpButtonVisible flow is
 * copied into local saveable state, which decides whether the app bar shows the back arrow. Back
 * presses go the other way: each one is pushed into the view model as a timestamp, and the nested
 * screens decide what going back means.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.core.model.rememberNavigatorScreenModel

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterests
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.Settings
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.util.extensions.clickableWithoutRipple
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.showTabNavigation

@Composable
fun BaseInterestsScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    settings: AreasOfInterestsSettings,
) {
    // Kept outside the nested navigator because the app bar is composed before it and cannot read
    // the screen model directly; rememberSaveable keeps the flag across configuration changes.
    var isUpButtonVisible by rememberSaveable { mutableStateOf(false) }
    // Read here, before the nested Navigator below replaces LocalNavigator for its own content, so
    // this is the outer navigator used by the skip action.
    val navigator = LocalNavigator.currentOrThrow
    // Set from the nested navigator's content; stays null until it has been composed
    var viewModel: InterestsScreenViewModel? = null
    // Status bar padding is applied only when the screen is not shown as a bottom sheet.
    Column(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(color = colors.bg_level_2)
            .run { if (!isBottomSheet) statusBarsPadding() else this }
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When opened from onboarding the title is empty and a skip button is shown instead.
        CustomAppBar.Builder(
            title = if (settings.from == Settings.FROM_ONBOARDING) {
                ""
            } else {
                R.string.interests.getString(App.context)
            }
        )
            .setUpButtonIcon(
                Icon._24x24.ArrowLeft.takeIf { isUpButtonVisible }
            )
            .setOnUpButtonClick {
                // Clicks while the arrow is hidden are ignored.
                if (isUpButtonVisible) {
                    // The lambda captures the variable, not its value, so it sees the view model
                    // assigned later inside the nested navigator. The timestamp gives every click
                    // a distinct value to emit.
                    viewModel?.onUpButtonClick?.tryEmit(System.currentTimeMillis())
                }
            }
            .setSecondRightButtonView {
                if (settings.from == Settings.FROM_ONBOARDING) {
                    CustomText()
                        .newBuilder()
                        .setText(
                            stringResource(R.string.skip)
                        )
                        .setColor(
                            rememberColors().value.text_primary
                        )
                        .setFontSize(16.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(19.sp)
                        .setModifier(
                            Modifier
                                .clickableWithoutRipple {
                                    // Leaves the flow through the outer navigator rather than the
                                    // nested one.
                                    navigator.showTabNavigation(isBottomSheet)
                                }
                                .padding(
                                    top = 10.dp,
                                    end = 16.dp,
                                    bottom = 10.dp
                                )
                        )
                        .build()
                }
            }
            .build()

        // Gives AreasOfInterests and any screens it pushes their own back stack, separate from the
        // outer navigator.
        Navigator(
            screen = AreasOfInterests(
                settings = settings,
                mIsBottomSheet = isBottomSheet
            )
        ) { nav ->
            val screenModel = nav.rememberNavigatorScreenModel {
                // Created once per nested navigator, so every screen on that stack shares this
                // instance and its up-button flows.
                InterestsScreenViewModel()
            }
            val upButtonVisibility by screenModel.isUpButtonVisible.collectAsStateWithLifecycle()
            // Keyed on the collected value, so it re-runs on each change and copies the value into
            // the outer state, which recomposes the app bar.
            LaunchedEffect(upButtonVisibility) {
                isUpButtonVisible = upButtonVisibility
            }
            // A plain variable rather than Compose state, so this assignment does not by itself
            // trigger recomposition.
            viewModel = screenModel

            // Renders whichever screen is on top of the nested stack.
            CurrentScreen()
        }
    }
}
