/*
 * Builds the social onboarding screen inside a ConstraintLayout scope: an optional back app bar,
 * an illustration, a primary enter button and a secondary later button, each tied to references
 * created from the scope. Invoking it wraps this content in a composable lambda and runs it with
 * the caller's composer. The MutableState holders passed in are shared with the click actions, so
 * the buttons' enabled and loading flags follow whatever those actions write. After each applied
 * composition, a side effect stores the scope's constraints in the start and end states or sends
 * them to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.google.accompanist.permissions.PermissionState
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.illustration.SocialPlaceholderIllustration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class SocialConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isNeedUpButton: Boolean,
    private val notificationPermissionState: PermissionState?,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val isLaterButtonEnable: MutableState<Boolean>,
    private val isSocialButtonEnable: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val onboardingResult: MutableState<OnboardingResult>,
    private val viewModel: SocialScreenViewModel,
    private val showBottomSheet: MutableState<Boolean>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The lambda is rebuilt on every invoke and reads state values while composing, so each
        // run sees the current flags. Each run first writes the tracker state, marks the
        // composition source and resets the scope before createRefs, so reference bookkeeping
        // restarts for this pass. The SideEffect at the end runs only after the composition is
        // applied, so the captured constraints include every constrainAs call made above it.
        val content: @Composable () -> Unit = {
            contentTracker.value = Unit
            if (compositionSource.value == CompositionSource.Unknown) {
                // Only an Unknown source is replaced, so a source that is already recorded is
                // kept.
                compositionSource.value = CompositionSource.Content
            }

            scope.reset()

            val (appBarRef, illustrationRef, enterButtonRef, laterButtonRef) = scope.createRefs()
            if (isNeedUpButton) {
                // appBarRef is always created but is constrained only when the bar is shown.
                // TopButtonConstraint reads it only in that same case, so the illustration never
                // links to a reference that has no element.
                BackAppBar(
                    modifier = with(scope) { Modifier.constrainAs(appBarRef, ParentEdgesConstraint) },
                    onBackClick = PermissionBackAction(
                        notificationPermissionState,
                        isBottomSheet,
                        navigator,
                        bottomSheetNavigator,
                    ),
                )
            }
            with(scope) {
                // The illustration spans from the bar's bottom, or the parent's top, down to the
                // enter button's top, so moving either button moves the illustration too.
                Modifier.fillMaxWidth().constrainAs(
                    illustrationRef,
                    TopButtonConstraint(
                        isNeedUpButton,
                        appBarRef,
                        enterButtonRef,
                    ),
                )
            }.SocialPlaceholderIllustration()
            // The enter button is stacked directly above the later button. Its click opens the
            // sheet with the sheet state and the showBottomSheet flag.
            ButtonPrimaryFillM()
                .setModifier(
                    with(scope) {
                        // The padding comes before constrainAs, so it is part of the constrained
                        // box. This button's 8 dp bottom padding plus the later button's 0 dp top
                        // padding leaves an 8 dp gap between the two visible buttons. The enabled
                        // flag is read from isSocialButtonEnable during composition, so a change
                        // to that state recomposes the button.
                        Modifier.padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 8.dp,
                        ).constrainAs(enterButtonRef, BottomButtonConstraint(laterButtonRef))
                    })
                .setText(stringResource(R.string.enter))
                .setIsEnabled(isSocialButtonEnable.value)
                .build(
                    ShowSheetAction(
                        coroutineScope,
                        sheetState,
                        showBottomSheet,
                    )
                )

            // The later button reads its enabled and loading flags from state. AnonAuthAction is
            // given those same state holders.
            with(scope) {
                // The later button is constrained by ParentEdgeConstraints and has 12 dp of bottom
                // padding. The enter button is anchored to this button's top, so its position sets
                // where the whole button stack sits.
                Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                ).constrainAs(laterButtonRef, ParentEdgeConstraints)
            }.toButtonSecondaryFillM(
                title = stringResource(R.string.afterwards),
                isEnabled = isLaterButtonEnable.value,
                isLoaderVisible = isLoading.value,
                onClick = AnonAuthAction(
                    viewModel,
                    isLaterButtonEnable,
                    isSocialButtonEnable,
                    isLoading,
                    onboardingResult,
                ),
            )

            SideEffect(CaptureConstraintSetAction(
                scope,
                start,
                end,
                channel,
            ))
        }

        // A composable lambda is run with the caller's composer and change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
