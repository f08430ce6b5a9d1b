/*
 * Builds the album screen's top bar from pager, image and color state. It shows a "current of
 * total" title, a close button and a dark background. The bar slides in from the top and back out
 * as the enclosing AnimatedVisibility shows or hides it. Pressing close runs a
 * CloseAlbumAppBarAction that receives the same selection, offset, size and navigation state held
 * here.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension

/**
 * The close action is given these same state holders, not copies of their values.
 */
class AlbumAppBarContent(
    private val pagerState: PagerState,
    private val mode: Mode,
    private val colors: Colors.AppColors,
    private val selectedPhotosList: SnapshotStateList<String>,
    private val offsetsPercentState: MutableState<FloatSize?>,
    private val selectorSizeState: MutableState<FloatSize?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val onResult: VoyagerResultExtension,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The title is built from a 1-based page number and the image count. For example,
        // currentPage 0 with 5 images passes 1 and 5 to R.string.from. Because currentPage is read
        // here, the bar recomposes on every page change.
        CustomAppBar.Builder(
            title = stringResource(
                id = R.string.from,
                pagerState.currentPage + 1,
                mode.imagesList.size
            )
        )
            .setModifier(
                with(animatedVisibilityScope) {
                    // animateEnterExit is only available inside AnimatedVisibilityScope, which is
                    // why the modifier is built with that scope as receiver.
                    Modifier
                        .statusBarsPadding()
                        .animateEnterExit(
                            enter = slideInVertically(),
                            exit = slideOutVertically()
                        )
                }
            )
            .setUpButtonIcon(Icon._24x24.Close)
            .setUpButtonColor(colors.global_light_primary)
            .setOnUpButtonClick(
                remember(
                    mode,
                    selectedPhotosList,
                    offsetsPercentState,
                    selectorSizeState,
                    pagerState,
                    isBottomSheet,
                    navigator,
                    bottomSheetNavigator,
                    onResult
                ) {
                    // Every constructor input is a remember key, so the same action instance is
                    // reused across recompositions and a new one is built when any input changes.
                    // pagerState goes third to match the constructor's parameter order.
                    CloseAlbumAppBarAction(
                        mode,
                        selectedPhotosList,
                        pagerState,
                        offsetsPercentState,
                        selectorSizeState,
                        isBottomSheet,
                        navigator,
                        bottomSheetNavigator,
                        onResult
                    )
                }
            )
            .setTitleColor(colors.global_light_primary)
            .setBackground(colors.global_dark_secondary)
            .build()
    }
}
