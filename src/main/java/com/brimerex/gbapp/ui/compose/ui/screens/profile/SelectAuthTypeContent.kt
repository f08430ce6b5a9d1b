package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult

/**
 * Content of the profile's auth type sheet: the phone and e-mail buttons of [BottomSheetContent],
 * started from the shared onboarding data (an empty result while it is null).
 */
@Composable
fun ColumnScope.SelectAuthTypeContent(
    onboardingDataDelegate: MutableState<OnboardingResult?>,
    navigator: Navigator,
    isBottomSheet: Boolean,
) {
    val onboardingData = remember(onboardingDataDelegate.value) {
        mutableStateOf(onboardingDataDelegate.value ?: OnboardingResult())
    }
    with(BottomSheetContent(onboardingData, navigator, isBottomSheet)) { Content() }
}
