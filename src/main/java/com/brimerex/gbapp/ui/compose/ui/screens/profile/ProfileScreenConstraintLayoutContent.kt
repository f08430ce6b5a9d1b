/*
 * Builds the body of the profile screen's ConstraintLayout on each composition: it resets the
 * layout scope, creates one reference that fills the parent, and places CustomPullToRefresh on it,
 * with ProfileScreenDefaultState6Content3 as content that receives most of the constructor's state
 * holders. A SideEffect then copies the scope's container into a RawConstraintSet, storing the
 * first copy in both start and end and sending later ones through channel. The constrain block,
 * the refresh callback and the side-effect lambda are cached in the composer's remembered slots,
 * so recomposition reuses them unless viewModel, scope or channel is a different instance. The
 * file-level suppression gives access to Compose and ConstraintLayout members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.ClipboardManager
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.AppUpdateInfo
import com.brimerex.gbapp.models.data.OnboardingUserDataResponse
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.ptr.CustomPullToRefresh
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.isLoading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Content of the profile screen's `ConstraintLayout`: a pull-to-refresh container filling the parent,
 * followed by a side effect that publishes the resulting constraint set.
 */
internal class ProfileScreenConstraintLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val viewModel: ProfileScreenViewModel,
    val updateState: State<AppUpdateInfo>,
    val shouldShowDialog: MutableState<Boolean>,
    val onboardingData: MutableState<OnboardingUserDataResponse?>,
    val colors: Colors.AppColors,
    val authTypeSheetState: SheetState,
    val clipboardManager: ClipboardManager,
    val profile: State<UserProfileResponse?>,
    val isBottomBannerVisible: MutableState<Boolean>,
    val navigator: Navigator,
    val isBottomSheet: Boolean,
    val isAuthorized: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val authUser: State<OnboardingUserDataResponse?>,
    val showAuthTypeBottomSheet: MutableState<Boolean>,
    val contactsSheetState: SheetState,
    val showContactsBottomSheet: MutableState<Boolean>,
    val isAdminAvailable: State<Boolean>,
    val isLoading: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Remembered values come back as Any?, so each cached lambda is cast back to its function type
     * before use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Records source-location information for Compose tooling; it does not change what is
        // composed.
        sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // When the caller's change flags report nothing new and the composer is skipping, the
        // previous output is kept and none of the body below runs.
        if ((changed and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is started only while a trace is being recorded, and the matching
            // traceEventEnd at the end of the block is guarded the same way.
            if (isTraceInProgress()) traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            contentTracker.value = Unit
            // The composition source is set only while it is still Unknown, so any value already
            // set is left as it is.
            if (compositionSource.value === CompositionSource.Unknown) { compositionSource.value = CompositionSource.Content }
            // Clears what the scope held from the previous pass, so it must run before the refs
            // and constraints are declared again.
            scope.reset()
            val constraintLayoutScope = this@ProfileScreenConstraintLayoutContent.scope
            composer.startReplaceGroup(-1191817336)
            sourceInformation(composer, "C250@11557L286,259@11921L33,259@11956L20038,249@11486L20508:ProfileScreen.kt#u8d5y7")
            // Only the first reference is used, and the layout holds a single child.
            val mainRef = constraintLayoutScope.createRefs().component1()

            sourceInformationMarkerStart(composer, -454104458, "CC(remember):ProfileScreen.kt#9igjgp")
            // The fill-parent block captures nothing, so it is built only when the slot is still
            // empty on first composition and then reused unchanged.
            var constrainBlock = composer.rememberedValue()
            if (constrainBlock === Composer.Empty) {
                val fillParent: ConstrainScope.() -> Unit = {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                constrainBlock = fillParent
                composer.updateRememberedValue(constrainBlock)
            }
            sourceInformationMarkerEnd(composer)
            // constrainAs ties mainRef and the fill-parent block to the modifier that the
            // pull-to-refresh container receives.
            val mainModifier = with(constraintLayoutScope) {
                Modifier.constrainAs(mainRef, constrainBlock as ConstrainScope.() -> Unit)
            }

            // The refresh indicator follows the update info's loading state and not the profile
            // request.
            val loading = updateState.value.isLoading()

            sourceInformationMarkerStart(composer, -454093063, "CC(remember):ProfileScreen.kt#9igjgp")
            // The refresh lambda is rebuilt whenever a different viewModel instance arrives, so a
            // pull always calls updateProfile on the current one.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onRefresh = composer.rememberedValue()
            if (viewModelChanged || onRefresh === Composer.Empty) {
                val refresh: () -> Unit = { viewModel.updateProfile(true) }
                onRefresh = refresh
                composer.updateRememberedValue(onRefresh)
            }
            sourceInformationMarkerEnd(composer)

            // The content is wrapped in rememberComposableLambda so the same lambda instance
            // survives recomposition while its block is replaced by the new
            // ProfileScreenDefaultState6Content3.
            CustomPullToRefresh(loading, onRefresh as () -> Unit, mainModifier, null, null, null, rememberComposableLambda(-1141528362, true, ProfileScreenDefaultState6Content3(shouldShowDialog, onboardingData, viewModel, colors, authTypeSheetState, clipboardManager, profile, isBottomBannerVisible, navigator, isBottomSheet, isAuthorized, coroutineScope, authUser, showAuthTypeBottomSheet, contactsSheetState, showContactsBottomSheet, isAdminAvailable, isLoading), composer, 54), composer, 1572864, 56)
            composer.endReplaceGroup()

            sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // A non-short-circuit `or` makes both changedInstance calls run on every composition,
            // so each instance is recorded in its slot even when the first has already changed.
            val invalidated = composer.changedInstance(scope) or composer.changedInstance(channel)
            val layoutScope = scope
            val startState = start
            val endState = end
            val constraintSetChannel = channel
            var applyConstraints = composer.rememberedValue()
            // The apply lambda is rebuilt only when the scope or channel instance changes.
            if (invalidated || applyConstraints === Composer.Empty) {
                // Stores the first constraint set, later ones are sent through the channel
                val apply: () -> Unit = {
                    val constraintSet = RawConstraintSet(layoutScope.containerObject.clone())
                    if (startState.value != null && endState.value != null) {
                        // trySend does not suspend, and its result is ignored, so a set that the
                        // channel does not accept is dropped.
                        constraintSetChannel.trySend(constraintSet)
                    } else {
                        // For example, on the first pass both states are null and become the same
                        // set S1, and on the next pass a new set S2 goes to the channel instead.
                        startState.value = constraintSet
                        endState.value = startState.value
                    }
                }
                applyConstraints = apply
                composer.updateRememberedValue(applyConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // SideEffect runs after the composition has been applied, so the copied container
            // reflects the constraints declared in this pass.
            SideEffect(applyConstraints as () -> Unit, composer, 0)
            if (isTraceInProgress()) { traceEventEnd() }
        }
    }
}
