/*
 * Shows the onboarding city list and, when a city is picked, stores it in a saved OnboardingResult
 * and navigates on. On Android 13 and above it checks the notification permission: if it is not
 * granted the notifications screen opens, otherwise the social screen. On older versions it always
 * goes to the social screen. The same result object, marked FROM_START, is passed forward so later
 * screens see the chosen city.
 */
@file:JvmName("CitySelectKt")

package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.city

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.brimerex.gbapp.ui.components.citySelect.CitiesList
import com.brimerex.gbapp.ui.components.citySelect.CitiesListInitiator
import com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.Onboarding
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.showNotificationsScreen
import com.brimerex.gbapp.util.extensions.showSocialScreen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CitySelectScreen(
    isBottomSheet: Boolean,
    viewModel: CitySelectViewModel,
    colors: Colors.AppColors,
    mIsBottomSheet: Boolean,
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
    // hold null here and skip the check.
    val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)
    } else null
    val navigator = LocalNavigator.currentOrThrow

    // rememberSaveable can store this because OnboardingResult is Parcelable. The city is set on
    // the existing object rather than by reassignment, so picking one does not by itself trigger
    // recomposition.
    var result by rememberSaveable { mutableStateOf(OnboardingResult(from = Onboarding.FROM_START)) }

    CitiesList(
        modifier = Modifier
            .fillMaxSizeSuitable(mIsBottomSheet)
            .background(colors.bg_level_2)
            .statusBarsPadding()
            .navigationBarsPadding()
            .keyboardPadding(),
        initiator = CitiesListInitiator.Onboarding { selected, _ ->
            result.city = selected

            // Ask for the notification permission first while it is not granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The status is read when the click happens, so a permission granted earlier sends
                // the user straight to the social screen.
                val status = permissionState?.status
                if (permissionState != null && status != null && !status.isGranted) {
                    navigator.showNotificationsScreen(result, isBottomSheet)
                } else {
                    navigator.showSocialScreen(result, isBottomSheet)
                }
            } else {
                // Below API 33 notifications need no runtime grant, so the notifications step is
                // skipped.
                navigator.showSocialScreen(result, isBottomSheet)
            }
        },
        selected = result.city,
        viewModel = viewModel
    )
}
