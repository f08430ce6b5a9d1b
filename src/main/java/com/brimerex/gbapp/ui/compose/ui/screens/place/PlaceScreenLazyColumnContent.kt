/*
 * Builds the rows of the place screen's LazyColumn, in a fixed order from the title down to the
 * events and a closing spacer. Each section is its own item, so it is composed lazily as it
 * scrolls into view. The constructor only stores shared state holders, callbacks' dependencies and
 * the view model, and invoke passes each section the subset it reads. Sections read current values
 * through State, so this object does not need recreating when data changes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/**
 * A plain function object over LazyListScope, passed as the LazyColumn content lambda, so it is
 * invoked whenever the list rebuilds its item set.
 */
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
    private val authUserState: State<AuthorizedUserIdDB?>,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: PlaceScreenViewModel,
    private val photosState: State<ResultList<Comment>>

) : (LazyListScope) -> Unit {

    /**
     * No keys are given, so items are identified by position: the title is index 0 and the final
     * spacer is index 11 of the 12 items.
     */
    override fun invoke(lazyColumn: LazyListScope) {

        lazyColumn.item { PlaceTitleItem(colors, isSkeletonState, placeState).run { Content() } }

        // Invoked with the LazyItemScope as receiver, unlike the neighbouring items, which call
        // Content() inside run.
        lazyColumn.item { PlaceScreenDescriptionItem(colors, isSkeletonState, placeState)(this) }

        lazyColumn.item {
            PlaceRatingItem(colors, coroutineScope, scroll, isSkeletonState, placeState).run { Content() }
        }

        lazyColumn.item {
            PlaceInfoCellItem(colors, navigator, isBottomSheet, fromTab, isSkeletonState, placeState).run { Content() }
        }

        lazyColumn.item { PlaceScreenItemBackground(colors)(this) }

        // Fixed 8 dp gap between the background block and the album.
        lazyColumn.item { Spacer(Modifier.height(8.dp)) }

        lazyColumn.item {
            PlaceAlbumItem(colors, navigator, placeState, isBottomSheet, scrollToPositionState, isSkeletonState)
                .run { Content() }
        }

        lazyColumn.item {
            // The reviews section gets comments, photos, the signed-in user and deleteJob along
            // with the view model, so review data and delete handling stay with this item.
            PlaceReviewsItem(
                colors = colors,
                comments = comments,
                place = placeState,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                bottomSheetNavigator = bottomSheetNavigator,
                authUser = authUserState,
                coroutineScope = coroutineScope,
                deleteJob = deleteJob,
                viewModel = viewModel,
                photos = photosState,
            )
        }

        lazyColumn.item { PlaceReviewsDivider(colors) }

        lazyColumn.item { Spacer(Modifier.height(8.dp)) }

        // The events section is last before the trailing spacer and receives the view model and
        // fromTab for its navigation.
        lazyColumn.item { PlaceEventsItem(colors, placeState, viewModel, navigator, isBottomSheet, fromTab) }

        // The spacer is always the last item.
        lazyColumn.item { Spacer(Modifier.height(30.dp)) }
    }
}
