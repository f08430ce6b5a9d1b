/*
 * Builds the content of a bottom sheet that asks the user to pick an auth type: a title and two
 * secondary buttons, telephone number and e-mail. Each click builds a PhoneAuthAction or
 * EmailAuthAction from the same navigator, isBottomSheet flag and onboarding state and invokes it
 * at once. Content is a ColumnScope extension, so it must be called from inside a Column.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.util.extensions.debouncedClick

class BottomSheetContent(
    private val onboardingData: MutableState<OnboardingResult>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) {

    @Composable
    fun ColumnScope.Content() {
        BottomSheetTitle(title = stringResource(R.string.auth_type))
        // Both buttons keep 16dp on each side; this one has 8dp below it, the last one 12dp, and
        // the padded modifier is the receiver that toButtonSecondaryFillM builds on.
        Modifier.padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 8.dp
        ).toButtonSecondaryFillM(
            stringResource(R.string.telephone_number),
            onClick = debouncedClick(
                onClick = remember(onboardingData, navigator, isBottomSheet) {{
                    // A new action object is built on each click; remember caches only the lambda,
                    // keyed on the three properties.
                    PhoneAuthAction(navigator, isBottomSheet, onboardingData)()
                }}
            )
        )
        Modifier.padding(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 12.dp
        ).toButtonSecondaryFillM(
            stringResource(R.string.e_mail),
            onClick = debouncedClick(
                onClick = remember(onboardingData, navigator, isBottomSheet) {{
                    EmailAuthAction(navigator, isBottomSheet, onboardingData)()
                }}
            )
        )
    }
}
