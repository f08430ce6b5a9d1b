package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PlaceScreenLazyColumnContent(

    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val placeState: State<PlaceIdResponse?>,
    private val isBottomSheet: Boolean,
    private val scrollToPositionState: MutableIntState,
    private val isSkeletonState: State<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val fromTab: Int,
    private val comments: State<ResultList<Comment>>,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUserState: State<AuthorizedUserIdDB>,
    private val deleteJob: Ref.ObjectRef<Job>,
    private val viewModel: PlaceScreenViewModel,
    private val photosState: State<ResultList<Comment>>

) : (LazyListScope) -> Unit {

    /**
     * The State objects are passed rather than their values, so each item reads the current value
     * when it composes. Items have no keys, so the list identifies them by index. Inserting or
     * reordering items shifts the position of every later one.
     */
    override fun invoke(lazyColumn: LazyListScope) {

        // Header is item 0. It receives scrollToPositionState, and item positions depend on the
        // order below.
        lazyColumn.item(
            content = PlaceHeaderItem(
                colors = colors,
                navigator = navigator,
                placeState = placeState,
                isBottomSheet = isBottomSheet,
                scrollToPositionState = scrollToPositionState,
                isSkeletonState = isSkeletonState
            )
        )

        lazyColumn.item(
            content = PlaceDetailsItem(
                colors = colors,
                isSkeletonState = isSkeletonState,
                placeState = placeState
            )
        )

        // This is the same LazyListState the enclosing LazyColumn uses as its state, so scrolling
        // here moves the whole screen.
        lazyColumn.item(
            content = PlaceMapItem(
                colors = colors,
                coroutineScope = coroutineScope,
                scroll = scroll,
                isSkeletonState = isSkeletonState,
                placeState = placeState
            )
        )

        lazyColumn.item(
            content = PlaceActionsItem(
                colors = colors,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab,
                isSkeletonState = isSkeletonState,
                placeState = placeState
            )
        )

        lazyColumn.item(
            content = PlaceTagsItem(
                colors = colors
            )
        )

        // The same PlaceDivider object is added twice, once here and once before the review item.
        lazyColumn.item(
            content = PlaceDivider
        )

        lazyColumn.item(
            content = PlaceGalleryItem(
                colors = colors,
                isSkeletonState = isSkeletonState,
                placeState = placeState
            )
        )

        // deleteJob is a shared Ref.ObjectRef, so a Job stored through it here is visible to every
        // holder of the same ref.
        lazyColumn.item(
            content = PlaceCommentsItem(
                colors = colors,
                comments = comments,
                placeState = placeState,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                bottomSheetNavigator = bottomSheetNavigator,
                authUserState = authUserState,
                coroutineScope = coroutineScope,
                deleteJob = deleteJob,
                viewModel = viewModel,
                photosState = photosState,
            )
        )

        lazyColumn.item(
            content = PlaceFooterItem(
                colors = colors,
            )
        )

        lazyColumn.item(
            content = PlaceDivider
        )

        lazyColumn.item(
            content = PlaceReviewItem(
                colors = colors,
                viewModel = viewModel,
                placeState = placeState,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab,
            )
        )

        // PlaceSpacer is always the last item.
        lazyColumn.item(
            content = PlaceSpacer
        )
    }
}
