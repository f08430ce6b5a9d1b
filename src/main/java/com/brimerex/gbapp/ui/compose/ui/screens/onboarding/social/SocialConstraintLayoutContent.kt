package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.illustration.SocialPlaceholderIllustration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Content for the social onboarding ConstraintLayout. It places the app bar, illustration and two
 * buttons, then captures the resulting constraint set.
 */
class SocialConstraintLayoutContent(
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
    private val onboardingResult: MutableState<ResultScreen.Onboarding?>,
    private val viewModel: SocialScreenViewModel,
    private val showBottomSheet: MutableState<Boolean>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 0x2 and the composer
        // allows skipping. Otherwise it recomposes fully.
        if ((changed and 0x3) != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            contentTracker.value = Unit
            // Only an Unknown source becomes Content. A source that is already set is left as it
            // is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Clears the refs and constraints from the previous pass, so createRefs and
            // constrainAs start from an empty scope.
            scope.reset()
            composer.startReplaceGroup(-1490910399)

            val (appBarRef, illustrationRef, enterButtonRef, laterButtonRef) = scope.createRefs()
            // Each branch opens its own group, so toggling isNeedUpButton replaces the content
            // instead of mismatching it with the other branch.
            if (isNeedUpButton) {
                composer.startReplaceGroup(-1490875308)
                BackAppBar(
                    modifier = scope.constrainAs(
                        Modifier,
                        appBarRef,
                        ParentEdgesConstraint,
                    ),
                    onBack = PermissionBackAction(
                        notificationPermissionState,
                        isBottomSheet,
                        navigator,
                        bottomSheetNavigator,
                    ),
                    composer, 0, 0x2
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1490242009)
                composer.endReplaceGroup()
            }
            // The illustration sits between the app bar, or the parent top when there is no app
            // bar, and the enter button. See TopButtonConstraint.
            SocialPlaceholderIllustration(
                modifier = scope.constrainAs(
                    Modifier.fillMaxWidth(),
                    illustrationRef,
                    TopButtonConstraint(
                        isNeedUpButton,
                        appBarRef,
                        enterButtonRef,
                    ),
                ),
                composer, 0
            )
            // The enter button is stacked directly above the later button. Its click runs
            // BottomSheetDismissAction with the sheet state and the showBottomSheet flag.
            ButtonPrimaryFillM()
                .setModifier(
                    scope.constrainAs(
                        Modifier.padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 8.dp,
                        ),
                        enterButtonRef,
                        BottomButtonConstraint(laterButtonRef)))
                .setText(stringResource(R.string.enter, composer, 0))
                .setIsEnabled(isSocialButtonEnable.value)
                .build(
                    BottomSheetDismissAction(
                        coroutineScope,
                        sheetState,
                        showBottomSheet,
                    ),
                    composer, 0
                )

            // The later button reads its enabled and loading flags from state. ContinueAction is
            // given those same state holders.
            scope.constrainAs(
                Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                ),
                laterButtonRef,
                LaterButtonConstraint,
            ).toButtonSecondaryFillM(
                label = stringResource(R.string.afterwards, composer, 0),
                isEnabled = isLaterButtonEnable.value,
                loading = isLoading.value,
                onClick = ContinueAction(
                    viewModel,
                    isLaterButtonEnable,
                    isSocialButtonEnable,
                    isLoading,
                    onboardingResult,
                ),
                composer, 0, 0x12,
            )
            composer.endReplaceGroup()

            // SideEffect runs after this composition is applied, so the capture includes every
            // constrainAs call made above.
            SideEffect(CaptureConstraintSetAction(
                scope,
                start,
                end,
                channel,
            ), composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
