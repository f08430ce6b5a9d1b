/*
 * Builds the body of a Box on the profile editing screen by setting up a ConstraintLayout directly
 * with composer calls. It remembers a Measurer2, a ConstraintLayoutScope, a re-measure flag, an
 * inline constraint set and a content tracker in the composer's slots. It then combines them into
 * a measure policy, a re-measure callback (ConstraintRemeasureAction) and a semantics block
 * (DesignInfoSemanticsAction). These feed one MultiMeasureLayout whose content is
 * EditProfileConstraintContent, which also receives the screen's navigators, colors, profile and
 * UI flags. The remember blocks are read back by position, so their order is fixed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors

/**
 * Content lambda for a BoxScope. Its fields are the screen's navigators, colors, profile and state
 * flags, and they are passed unchanged to EditProfileConstraintContent.
 */
private class EditProfileBoxContent(
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val profile: androidx.compose.runtime.State<UserProfileResponse?>,
    private val showPhotoBottomSheet: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val onboardingData: MutableState<OnboardingResult?>,
    private val showBottomSheet: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val isDateSelectorVisible: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val shouldShowDialog: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    private val isLoading: androidx.compose.runtime.MutableState<kotlin.Boolean>,
) : (BoxScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // Source information only records data for tooling; it does not change what gets composed.
        sourceInformation(
            composer,
            "C422@18161L8273:EditProfileScreen.kt#peclrt"
        )
        // The masked flags decide whether this group may skip. For example, changed = 16 gives 16
        // and 0x11 = 16, so the first argument is false and the composer may skip. changed = 17
        // gives 17, which is not 16, so the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    590886387,
                    changed,
                    -1,
                    "com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileScreen.<anonymous>.<anonymous> (EditProfileScreen.kt:422)"
                )
            }
            // Fills the whole Box; the semantics block is chained onto this modifier further down.
            val constraints = Modifier.fillMaxSize()
            // Opens the group that is closed by the endReplaceGroup after MultiMeasureLayout. The
            // two calls must stay paired on every path through this branch.
            composer.startReplaceGroup(-1003410150)
            sourceInformation(
                composer,
                "CC(ConstraintLayout)P(3,4!1,2)414@18758L7,415@18785L31,416@18833L36,417@18904L34,418@18963L45,419@19034L53,421@19113L1030,445@20172L288,454@20553L33,456@20645L729,453@20495L885:ConstraintLayout.kt#fysre8"
            )
            // An empty nested group that only records source information.
            composer.startReplaceGroup(212064437)
            sourceInformation(
                composer,
                "359@16265L33,360@16347L33,361@16401L70,362@16501L53,363@16587L101,366@16711L54,368@16821L1432,399@18263L441"
            )
            composer.endReplaceGroup()

            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            // Density is read on every pass. It reaches Measurer2 only when the measurer is first
            // created, because the slot that remembers the measurer checks no key.
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212145252, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Each rememberedValue call reads the next slot in this group, and Composer.Empty
            // marks a slot that was never filled. The remember blocks below must therefore run in
            // the same order on every pass; otherwise a value would be read back under the wrong
            // cast.
            var rememberedMeasurer = composer.rememberedValue()
            if (rememberedMeasurer === Composer.Empty) {
                rememberedMeasurer = Measurer2(density)
                composer.updateRememberedValue(rememberedMeasurer)
            }
            val measurer = rememberedMeasurer as Measurer2
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212146793, "CC(remember):ConstraintLayout.kt#9igjgp")
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Composer.Empty) {
                rememberedScope = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedScope)
            }
            val constraintLayoutScope = rememberedScope as ConstraintLayoutScope
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212149063, "CC(remember):ConstraintLayout.kt#9igjgp")
            var rememberedRequester = composer.rememberedValue()
            if (rememberedRequester === Composer.Empty) {
                // This flag is toggled by the re-measure action and read by the measure policy.
                rememberedRequester = mutableStateOf(false)
                composer.updateRememberedValue(rememberedRequester)
            }
            @Suppress("UNCHECKED_CAST")
            val remeasureRequesterState = rememberedRequester as MutableState<Boolean>
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212150962, "CC(remember):ConstraintLayout.kt#9igjgp")
            var rememberedConstraintSet = composer.rememberedValue()
            if (rememberedConstraintSet === Composer.Empty) {
                // Built on the scope remembered just above, so both objects live as long as this
                // group.
                rememberedConstraintSet = ConstraintSetForInlineDsl(
                    constraintLayoutScope
                )
                composer.updateRememberedValue(rememberedConstraintSet)
            }
            val constraintSet = rememberedConstraintSet as ConstraintSetForInlineDsl
            sourceInformationMarkerEnd(composer)

            // Recomposition trigger for the layout content; every write counts as a change.
            sourceInformationMarkerStart(composer, 212153242, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Created once; the content lambda and the measure policy share this same instance.
            var rememberedTracker = composer.rememberedValue()
            if (rememberedTracker === Composer.Empty) {
                rememberedTracker = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(rememberedTracker)
            }
            @Suppress("UNCHECKED_CAST")
            val contentTracker = rememberedTracker as MutableState<Unit>
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212156747, "CC(remember):ConstraintLayout.kt#9igjgp")
            // `or`, unlike `||`, always evaluates both checks. Each changed call reads and updates
            // its own slot, so skipping one would shift the slots after it. Because 257 is a
            // literal, after the first pass only a new measurer instance rebuilds the policy.
            val policyInvalid = composer.changedInstance(measurer) or composer.changed(257)
            var rememberedPolicy = composer.rememberedValue()
            if (policyInvalid || rememberedPolicy === Composer.Empty) {
                // The policy gets the same tracker, measurer, constraint set and requester state
                // that the content and the re-measure action use.
                rememberedPolicy = ConstraintMeasurePolicy(
                    contentTracker,
                    measurer,
                    constraintSet,
                    257,
                    remeasureRequesterState
                )
                composer.updateRememberedValue(rememberedPolicy)
            }
            val measurePolicy = rememberedPolicy as MeasurePolicy
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212189893, "CC(remember):ConstraintLayout.kt#9igjgp")
            var rememberedAction = composer.rememberedValue()
            if (rememberedAction === Composer.Empty) {
                // No key is checked here. Both inputs come from slots that keep their instances
                // for the life of this group, so the action created first stays valid.
                rememberedAction = ConstraintRemeasureAction(remeasureRequesterState, constraintSet)
                composer.updateRememberedValue(rememberedAction)
            }
            @Suppress("UNCHECKED_CAST")
            val remeasureAction = rememberedAction as () -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 212201830, "CC(remember):ConstraintLayout.kt#9igjgp")
            val measurerChanged = composer.changedInstance(measurer)
            var rememberedSemantics = composer.rememberedValue()
            // Rebuilt whenever the measurer instance changes, so the semantics property points at
            // the measurer that the policy was built with.
            if (measurerChanged || rememberedSemantics === Composer.Empty) {
                rememberedSemantics = com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.DesignInfoSemanticsAction(measurer)
                composer.updateRememberedValue(rememberedSemantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = rememberedSemantics as (SemanticsPropertyReceiver) -> Unit
            sourceInformationMarkerEnd(composer)

            // Lays out the content with the remembered policy on a full-size modifier that carries
            // the design-info semantics. The content lambda is remembered under its own key and
            // receives the tracker, scope and re-measure action alongside the screen state.
            MultiMeasureLayout(
                constraints.semantics(properties = semanticsModifier),
                rememberComposableLambda(
                    1200550679,
                    true,
                    EditProfileConstraintContent(
                        contentTracker,
                        constraintLayoutScope,
                        remeasureAction,
                        isBottomSheet,
                        navigator,
                        bottomSheetNavigator,
                        colors,
                        profile,
                        showPhotoBottomSheet,
                        onboardingData,
                        showBottomSheet,
                        isDateSelectorVisible,
                        shouldShowDialog,
                        isLoading
                    ),
                    composer,
                    54
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            composer.endReplaceGroup()
            // Ending the trace mirrors the start above; each end checks isTraceInProgress on its
            // own.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips the whole body and keeps the slots recorded on the last pass.
            composer.skipToGroupEnd()
        }
    }
}
