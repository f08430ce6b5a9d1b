/*
 * Shows a list of images in a full-screen horizontal pager and, depending on the Mode, lets the
 * user browse an album, pick several photos, or pick a single photo with an offset and size.
 * AlbumScreen holds the shared state: the pager position, the list of selected images, and the
 * nullable offsetsPercent and selectorSize. It passes that state to the pager pages, the app bars
 * and the preview strip. The back handler, the up buttons and the save button all call close().
 * close() asks getResult() to turn the current mode and state into a Result, then pops the screen
 * through the navigation result extension.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.sort.rememberMutableArrayListOf
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfile
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.util.extensions.clickableWithoutRipple
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.getStatusBarHeight
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

/**
 * Origin codes compared with the single-photo mode's from value inside close(); only
 * FROM_EDIT_PROFILE makes the pop-until predicate match a screen, and every other value makes it
 * match none.
 */
const val FROM_UNDEFINED = 0
const val FROM_EDIT_PROFILE = 1

/**
 * Builds the screen as one ConstraintLayout in which later children draw over the pager: the
 * status bar strip, the mode-specific app bars, the album bars and the save button. A tap anywhere
 * on the layout toggles fullscreen. In fullscreen, the two album bars fade out; the selector bars
 * and the save button are not affected.
 */
@Composable
fun AlbumScreen(
    isBottomSheet: Boolean,
    mode: Mode,
    colors: Colors.AppColors,
) {
    val statusBarHeight = getStatusBarHeight()
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Saveable, so fullscreen survives configuration changes; read only by the two album-mode
    // AnimatedVisibility blocks.
    val isFullscreen = rememberSaveable { mutableStateOf(false) }
    // In multi-select mode this starts from a new ArrayList holding the mode's preselected images;
    // in any other mode it starts empty. The app bar content and close() read this same list.
    val selectedImagesList = rememberMutableArrayListOf(ArrayList((mode as? Mode.SelectorMultiPhotos)?.selectedImagesList.orEmpty()))
    val resultNavigator = rememberNavigationResultExtension()
    val previewState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The pager opens on mode.selectedImagePosition, and pageCount is a lambda, so it reads
    // imagesList.size whenever the pager asks for it.
    val pagerState = rememberPagerState(
        initialPage = mode.selectedImagePosition,
        pageCount = { mode.imagesList.size }
    )
    // Both stay null until the pager pages fill them in. While either is null in single-photo
    // mode, getResult() returns null, and close() then leaves the screen open.
    val offsetsPercent = rememberSaveable { mutableStateOf<FloatSize?>(null) }
    val selectorSize = rememberSaveable { mutableStateOf<FloatSize?>(null) }

    // The system back gesture goes through the same close() path as the up button, so it also
    // returns a result instead of just popping.
    BackHandler {
        close(
            mode = mode,
            selectedImagesList = selectedImagesList,
            pagerState = pagerState,
            selectorSize = selectorSize,
            offsetsPercent = offsetsPercent,
            isBottomSheet = isBottomSheet,
            navigator = navigator,
            bottomSheetNavigator = bottomSheetNavigator,
            resultNavigator = resultNavigator,
        )
    }

    // Keyed on currentPage, so each settled page change scrolls the thumbnail strip to targetPage.
    // For example, swiping from page 2 to page 3 scrolls preview item 3 into view.
    LaunchedEffect(pagerState.currentPage) { previewState.scrollToItem(pagerState.targetPage) }

    ConstraintLayout(
        modifier = Modifier
            .clickableWithoutRipple { isFullscreen.value = !isFullscreen.value }
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_global_dark_level_1)

    ) {

        // References for constrainAs. The multi-select and single-photo app bars take none and are
        // not constrained through them.
        val (topBar, pager, bottomBar, statusBar, selectButton) = createRefs()

        // Linked to all four parent edges, so the pager fills the layout, and the bars declared
        // after it are drawn on top.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) { page ->
            AlbumPagerPage(
                mode = mode,
                offsetsPercent = offsetsPercent,
                selectorSize = selectorSize
            )(this, page)
        }

        // A strip exactly as tall as the status bar, painted in the secondary dark color behind
        // the status bar area at the top.
        Box(
            modifier = Modifier
                .constrainAs(statusBar){
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .height(statusBarHeight)
                .background(colors.global_dark_secondary)
        )

        // Multi-select mode puts PhotosSelectorContent in the bar's second right slot, sharing
        // selectedImagesList and pagerState with it, so the selection can be edited from the top
        // bar.
        if (mode is Mode.SelectorMultiPhotos) {
            CustomAppBar.Builder(title = "")
                .setModifier(Modifier.statusBarsPadding())
                .setUpButtonIcon(Icon._24x24.ArrowLeft)
                .setUpButtonColor(colors.global_light_primary)
                .setOnUpButtonClick {
                    close(
                        mode = mode,
                        selectedImagesList = selectedImagesList,
                        pagerState = pagerState,
                        selectorSize = selectorSize,
                        offsetsPercent = offsetsPercent,
                        isBottomSheet = isBottomSheet,
                        navigator = navigator,
                        bottomSheetNavigator = bottomSheetNavigator,
                        resultNavigator = resultNavigator,
                    )
                }
                .setSecondRightButtonView {
                    PhotosSelectorContent(
                        selectedPhotosList = selectedImagesList,
                        mode = mode,
                        pagerState = pagerState,
                    )(this)
                }
                .setBackground(colors.global_dark_secondary)
                .build()
        }

        // The single-photo up button uses the default popToRoot = true, so it pops without handing
        // the result to an earlier screen.
        if (mode is Mode.SelectorSinglePhoto) {
            CustomAppBar.Builder(title = "")
                .setModifier(Modifier.statusBarsPadding())
                .setUpButtonIcon(Icon._24x24.ArrowLeft)
                .setUpButtonColor(colors.global_light_primary)
                .setOnUpButtonClick {
                    close(
                        mode = mode,
                        selectedImagesList = selectedImagesList,
                        pagerState = pagerState,
                        selectorSize = selectorSize,
                        offsetsPercent = offsetsPercent,
                        isBottomSheet = isBottomSheet,
                        navigator = navigator,
                        bottomSheetNavigator = bottomSheetNavigator,
                        resultNavigator = resultNavigator,
                    )
                }
                .setBackground(colors.global_dark_secondary)
                .build()
        }

        // Album-mode top bar; it fades out in fullscreen and receives the navigator and result
        // extension along with the shared state.
        AnimatedVisibility(
            visible = !isFullscreen.value && (mode is Mode.Album),
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AlbumAppBarContent(
                pagerState = pagerState,
                mode = mode,
                colors = colors,
                selectedPhotosList = selectedImagesList,
                offsetsPercentState = offsetsPercent,
                selectorSizeState = selectorSize,
                isBottomSheet = isBottomSheet,
                navigator = navigator,
                bottomSheetNavigator = bottomSheetNavigator,
                onResult = resultNavigator,
            )(this)
        }

        // Album-mode thumbnail strip at the bottom, driven by previewState, which the
        // LaunchedEffect above keeps in step with the pager.
        AnimatedVisibility(
            visible = !isFullscreen.value && (mode is Mode.Album),
            modifier = Modifier
                .navigationBarsPadding()
                .constrainAs(bottomBar) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AlbumPreviewContent(
                previewState = previewState,
                mode = mode,
                scope = coroutineScope,
                pagerState = pagerState,
                colors = colors,
            )
        }

        // The save button is the only caller that passes popToRoot = false, which sends the
        // single-photo result to the screen named by mode.from.
        if (mode is Mode.SelectorSinglePhoto) {
            Box(
                modifier = Modifier.constrainAs(selectButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                ButtonPrimaryFillM()
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 12.dp,
                            )
                    )
                    .setText(stringResource(R.string.save))
                    .build {
                        close(
                            mode = mode,
                            selectedImagesList = selectedImagesList,
                            pagerState = pagerState,
                            selectorSize = selectorSize,
                            offsetsPercent = offsetsPercent,
                            isBottomSheet = isBottomSheet,
                            navigator = navigator,
                            bottomSheetNavigator = bottomSheetNavigator,
                            resultNavigator = resultNavigator,
                            popToRoot = false,
                        )
                    }
            }
        }
    }

}

/**
 * Maps the mode to its Result. Multi-select returns the live selection list. Single-photo needs
 * both offsetsPercent and selectorSize and returns null if either is missing. Any other mode
 * returns the current page; for example, an album left on page 4 gives Result.Album(4).
 */
private fun getResult(
    mode: Mode,
    selectedImagesList: SnapshotStateList<String>,
    pagerState: PagerState,
    selectorSize: MutableState<FloatSize?>,
    offsetsPercent: MutableState<FloatSize?>,
): Result? {
    return when {
        mode is Mode.SelectorMultiPhotos -> Result.Multi(selectedImagesList)
        mode is Mode.SelectorSinglePhoto -> {
            Result.Single(
                offsetsPercent.value ?: return null,
                selectorSize.value ?: return null,
                mode.imagesList
            )
        }
        else -> Result.Album(pagerState.currentPage)
    }
}

/**
 * Shared exit path for every control on this screen. It computes the result first and pops only
 * when one exists.
 */
internal fun close(
    mode: Mode,
    selectedImagesList: SnapshotStateList<String>,
    pagerState: PagerState,
    selectorSize: MutableState<FloatSize?>,
    offsetsPercent: MutableState<FloatSize?>,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    resultNavigator: VoyagerResultExtension,
    popToRoot: Boolean = true,
) {
    // A null result, which means a single-photo selection whose offset or size is not set yet,
    // returns early, so the back press or tap does nothing.
    val result =
        getResult(
            mode = mode,
            selectedImagesList = selectedImagesList,
            pagerState = pagerState,
            selectorSize = selectorSize,
            offsetsPercent = offsetsPercent
        ) ?: return

    when {
        // A single photo is either just popped or handed back to the screen it was opened from
        mode is Mode.SelectorSinglePhoto -> {
            // With popToRoot set, the pop uses the bottom sheet navigator when the screen is in a
            // bottom sheet; the computed result is not passed to pop.
            if (popToRoot) pop(
                isBottomSheet = isBottomSheet,
                navigator = navigator,
                bottomSheetNavigator = bottomSheetNavigator,
            ) else {
                // Pops until a screen matches: an EditProfile screen when the mode came from
                // FROM_EDIT_PROFILE, and otherwise no screen matches. The result is delivered to
                // the matched screen.
                resultNavigator.popUntilWithResult(
                    predicate = {
                        when (mode.from) {
                            FROM_EDIT_PROFILE  -> { it is EditProfile }
                            else  -> { false }
                        }
                    },
                    result = result,
                    customNavigator = navigator
                )
            }
        }

        else -> resultNavigator.popWithResult(
            result = result,
            customNavigator = navigator
        )
    }
}
