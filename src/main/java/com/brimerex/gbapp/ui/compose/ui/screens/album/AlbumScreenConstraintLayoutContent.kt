/*
 * Renders the album screen's body inside a ConstraintLayoutScope: a HorizontalPager of AlbumPage
 * items sits at the centre, and the overlays around it depend on the Mode. Selector modes get a
 * CustomAppBar whose up button calls save. Multi-photo selection adds a Next button, and
 * single-photo selection adds a bottom Save button. Album mode gets an AlbumTopBar and
 * AlbumPreviewRow that fade out while fullscreen. Every child shares the pager state, the
 * selection list and the offset and selector-size states. Each pass resets the scope, recreates
 * its references, lays out the children and finally schedules an effect built from start, end and
 * channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Holds every input as a constructor property so invoke needs no parameters; the plain values such
 * as the mode and isBottomSheet are fixed per instance, while the MutableState and
 * SnapshotStateList inputs are read during composition, so changes to them recompose this content.
 */
class AlbumScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val pagerStateInlined: PagerState,
    private val statusBarHeightInlined: Dp,
    private val colorsInlined: Colors.AppColors,
    private val modeInlined: Mode,
    private val offsetsPercentDelegateInlined: MutableState<Float>,
    private val selectorSizeDelegateInlined: MutableState<Float>,
    private val selectedPhotosListInlined: SnapshotStateList<AlbumPhotosQuery.Node>,
    private val isBottomSheetInlined: Boolean,
    private val navigatorInlined: Navigator,
    private val bottomSheetNavigatorInlined: BottomSheetNavigator,
    private val onResultInlined: VoyagerResultExtension,
    private val isFullscreenDelegateInlined: MutableState<Boolean>,
    private val previewStateInlined: LazyListState,
    private val coroutineScopeInlined: CoroutineScope
) {
    /**
     * Declared as an operator so an instance can be called like a composable lambda, for example
     * content(), from inside the constraint layout.
     */
    @Composable
    operator fun invoke() {
        // Marks the content as recomposed so the constraint layout re-measures it
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a value already recorded elsewhere is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope must be reset before createRefs so references and constraints from the
        // previous pass are dropped and this pass recreates them in the same order.
        scope.reset()
        // Five references are taken out by position (component1 to component5), so reordering
        // these lines changes which child gets which reference.
        val refs = scope.createRefs()
        val topGradientConstraintRef = refs.component1()
        val pagerConstraintRef = refs.component2()
        val bottomGradientConstraintRef = refs.component3()
        val firstBarrier = refs.component4()
        val saveButtonGradientRef = refs.component5()
        // The pager is linked to all four parent edges, centring it in the layout; each page draws
        // AlbumPage with the same mode and the shared offset and selector-size states.
        HorizontalPager(
            state = pagerStateInlined,
            modifier = scope.constrainAs(Modifier, pagerConstraintRef) {
                linkTo(
                    start = parent.start,
                    top = parent.top,
                    end = parent.end,
                    bottom = parent.bottom
                )
            }
        ) { page ->
            AlbumPage(
                page = page,
                mode = modeInlined,
                offsetsPercentDelegate = offsetsPercentDelegateInlined,
                selectorSizeDelegate = selectorSizeDelegateInlined
            )
        }
        // A bar whose height is the status bar height, painted in the dark secondary colour; both
        // of its vertical links point at the parent's top edge.
        Box(
            modifier = scope.constrainAs(Modifier, firstBarrier) {
                linkTo(
                    start = parent.start,
                    top = parent.top,
                    end = parent.end,
                    bottom = parent.top
                )
            }.height(statusBarHeightInlined).background(colorsInlined.global_dark_secondary)
        )
        // Only the two selector modes draw an app bar here; Album and any other mode fall to the
        // empty branch, and Album mode gets its top UI from AlbumTopBar below instead.
        when (modeInlined) {
            is Mode.SelectorMultiPhotos -> {
                // Local alias of the mode inside this branch, handed to Next as its mode.
                val photos = modeInlined
                CustomAppBar.Builder(title = "")
                    .setModifier(Modifier.statusBarsPadding())
                    .setUpButtonIcon(Icon._24x24.ArrowLeft)
                    .setUpButtonColor(colorsInlined.global_light_primary)
                    .setOnUpButtonClick {
                        // The up button does not simply go back: it runs save with the current
                        // selection, pager position, offset, selector size and navigators, so
                        // leaving the screen takes the same path as confirming.
                        save(
                            mode = modeInlined,
                            selectedPhotos = selectedPhotosListInlined,
                            pagerState = pagerStateInlined,
                            offsetsPercentDelegate = offsetsPercentDelegateInlined,
                            selectorSizeDelegate = selectorSizeDelegateInlined,
                            isBottomSheet = isBottomSheetInlined,
                            navigator = navigatorInlined,
                            bottomSheetNavigator = bottomSheetNavigatorInlined,
                            onResult = onResultInlined
                        )
                    }
                    .setSecondRightButtonView {
                        // Next receives the same selection list and pager state, so it works on
                        // the photos chosen so far and the current page.
                        Next(
                            selectedPhotos = selectedPhotosListInlined,
                            mode = photos,
                            pagerState = pagerStateInlined
                        )
                    }
                    .setBackground(colorsInlined.global_dark_secondary)
                    .build()
            }
            is Mode.SelectorSinglePhoto -> {
                // The single-photo bar has no right-hand button; confirming comes from the Save
                // button added further down for this mode.
                CustomAppBar.Builder(title = "")
                    .setModifier(Modifier.statusBarsPadding())
                    .setUpButtonIcon(Icon._24x24.ArrowLeft)
                    .setUpButtonColor(colorsInlined.global_light_primary)
                    .setOnUpButtonClick {
                        save(
                            mode = modeInlined,
                            selectedPhotos = selectedPhotosListInlined,
                            pagerState = pagerStateInlined,
                            offsetsPercentDelegate = offsetsPercentDelegateInlined,
                            selectorSizeDelegate = selectorSizeDelegateInlined,
                            isBottomSheet = isBottomSheetInlined,
                            navigator = navigatorInlined,
                            bottomSheetNavigator = bottomSheetNavigatorInlined,
                            onResult = onResultInlined
                        )
                    }
                    .setBackground(colorsInlined.global_dark_secondary)
                    .build()
            }
            else -> {}
        }
        // Visibility reads the fullscreen state during composition, so toggling fullscreen
        // recomposes and fades this bar and the preview row together, since both share the same
        // condition; outside Album mode neither is shown. statusBarsPadding is applied before the
        // constraint modifier.
        AnimatedVisibility(
            visible = !isFullscreenDelegateInlined.value && modeInlined is Mode.Album,
            modifier = scope.constrainAs(Modifier.statusBarsPadding(), topGradientConstraintRef) {
                linkTo(
                    start = parent.start,
                    top = parent.top,
                    end = parent.end,
                    bottom = parent.top
                )
            },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // AlbumTopBar gets the same selection, navigation and result inputs that the selector
            // app bars pass to save.
            AlbumTopBar(
                pagerState = pagerStateInlined,
                mode = modeInlined,
                colors = colorsInlined,
                selectedPhotos = selectedPhotosListInlined,
                offsetsPercentDelegate = offsetsPercentDelegateInlined,
                selectorSizeDelegate = selectorSizeDelegateInlined,
                isBottomSheet = isBottomSheetInlined,
                navigator = navigatorInlined,
                bottomSheetNavigator = bottomSheetNavigatorInlined,
                onResult = onResultInlined
            )
        }
        // Anchored to the parent's bottom edge, with navigationBarsPadding so the preview row sits
        // clear of the system navigation bar.
        AnimatedVisibility(
            visible = !isFullscreenDelegateInlined.value && modeInlined is Mode.Album,
            modifier = scope.constrainAs(Modifier.navigationBarsPadding(), bottomGradientConstraintRef) {
                linkTo(
                    start = parent.start,
                    top = parent.bottom,
                    end = parent.end,
                    bottom = parent.bottom
                )
            },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The preview row shares the pager state and receives the coroutine scope, so it is
            // given what it needs to drive the pager.
            AlbumPreviewRow(
                previewState = previewStateInlined,
                mode = modeInlined,
                coroutineScope = coroutineScopeInlined,
                pagerState = pagerStateInlined,
                colors = colorsInlined
            )
        }
        // The bottom Save button exists only in single-photo selection mode.
        if (modeInlined is Mode.SelectorSinglePhoto) {
            Box(
                modifier = scope.constrainAs(Modifier, saveButtonGradientRef) {
                    linkTo(
                        start = parent.start,
                        top = parent.bottom,
                        end = parent.end,
                        bottom = parent.bottom
                    )
                }
            ) {
                // Fills the width minus 16dp on each side and 12dp at the bottom, after the
                // navigation bar inset.
                ButtonPrimaryFillM()
                    .setModifier(
                        Modifier.fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                    )
                    .setText(stringResource(com.brimerex.gbapp.R.string.save))
                    .build {
                        // Same save call as the up button, so both controls finish the selection
                        // in the same way.
                        save(
                            mode = modeInlined,
                            selectedPhotos = selectedPhotosListInlined,
                            pagerState = pagerStateInlined,
                            offsetsPercentDelegate = offsetsPercentDelegateInlined,
                            selectorSizeDelegate = selectorSizeDelegateInlined,
                            isBottomSheet = isBottomSheetInlined,
                            navigator = navigatorInlined,
                            bottomSheetNavigator = bottomSheetNavigatorInlined,
                            onResult = onResultInlined
                        )
                    }
            }
        }
        // Keyed on scope and channel, so the same effect object is reused across recompositions
        // until either of them changes; start and end are MutableState holders, so the kept object
        // still sees their current values.
        val effect = remember(scope, channel) {
            AlbumScreenConstraintLayoutEffect(
                constraintLayoutScope = scope,
                start = start,
                end = end,
                channel = channel
            )
        }
        // SideEffect runs the effect after every successful composition of this content, after the
        // constraints above have been recorded.
        SideEffect(effect)
    }
}
