/*
 * Builds the top part of the comments album, shown inside an animated visibility block. It draws
 * an app bar whose title shows the current image's position out of the photo count, then a
 * horizontal pager of comment pages. The class keeps every dependency as a constructor field. Its
 * composable invoke is an extension on AnimatedVisibilityScope, so it can only run inside that
 * scope, where animateEnterExit slides the bar in and out vertically. The isBottomSheet flag
 * decides which navigation button the bar gets. Each pager page is drawn by
 * CommentsAlbumPageContent, which receives the same comments, navigators, settings, user state,
 * scope, delete job reference and view model.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

@OptIn(ExperimentalFoundationApi::class)
internal class CommentsAlbumAnimatedContent(
    private val imagesPagerState: PagerState,
    private val photos: SnapshotStateList<Image>,
    private val colors: Colors.AppColors,
    private val commentsPagerState: PagerState,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val comments: SnapshotStateList<Comment>,
    private val settings: CommentsAlbumSettings,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val coroutineScope: CoroutineScope,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: CommentsAlbumViewModel
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title reads imagesPagerState, not commentsPagerState, and currentPage is
            // zero-based: page 0 with 5 photos passes 1 and 5 to R.string.from.
            val appBarBuilder = CustomAppBar.Builder(
                title = stringResource(R.string.from, imagesPagerState.currentPage + 1, photos.size)
            ).setModifier(Modifier.statusBarsPadding().animateEnterExit(enter = slideInVertically(), exit = slideOutVertically()))

            // In a bottom sheet the bar gets a left-arrow up button wired to NavigationPopTrue.
            // Otherwise it gets a close icon in the second right slot wired to NavigationPopFalse.
            val configuredBuilder = if (isBottomSheet) {
                appBarBuilder.setUpButtonIcon(Icon._24x24.ArrowLeft)
                    .setUpButtonColor(colors.global_light_primary)
                    .setOnUpButtonClick(NavigationPopTrue(navigator, bottomSheetNavigator))
            } else {
                appBarBuilder.setSecondRightButtonIcon(Icon._24x24.Close)
                    .setSecondRightButtonColor(colors.global_light_primary)
                    .setOnSecondRightButtonClick(NavigationPopFalse(navigator, bottomSheetNavigator))
            }

            // Title colour and background are set after the branch, so both variants share them.
            configuredBuilder
                .setTitleColor(colors.global_light_primary)
                .setBackground(colors.global_dark_secondary)
                .build()

            // Paging is driven by commentsPagerState, separate from the image pager's state.
            HorizontalPager(
                state = commentsPagerState,
                modifier = Modifier.fillMaxWidth(),
            ) { page ->
                CommentsAlbumPageContent(
                    comments,
                    isBottomSheet,
                    navigator,
                    bottomSheetNavigator,
                    settings,
                    authUser,
                    coroutineScope,
                    deleteJob,
                    viewModel
                )(this, page)
            }
        }
    }
}
