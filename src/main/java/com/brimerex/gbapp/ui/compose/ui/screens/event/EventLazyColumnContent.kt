/*
 * Builds the event screen's lazy list by appending items in a fixed order, from header and body
 * through actions, descriptions, schedule, comments and photos to a closing spacer. Every
 * dependency arrives through the constructor, and each section receives only the subset it needs.
 * The event, skeleton and active states are read while the content is built. Some sections are
 * added only for certain values of those states, so the set of items and their indices change with
 * them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.content.Context

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.cell.blockInfo.Info
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Takes State objects rather than plain values, so sections that receive the same instance share
 * it. The mutable ones (scroll position, active flag, delete job) can therefore be changed through
 * one holder and read through another.
 */
internal class EventLazyColumnContent(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val eventState: State<EventFull?>,
    private val isBottomSheet: Boolean,
    private val scrollToPositionState: MutableIntState,
    private val isSkeletonState: State<Boolean>,
    private val isActiveState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val fromTab: Int,
    private val context: Context,
    private val viewModel: EventScreenViewModel,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUserState: State<AuthorizedUserIdDB>,
    private val commentsState: State<ResultList<Comment>>,
    private val deleteJobState: MutableState<Job>,
    private val photosState: State<ResultList<Comment>>
) : (LazyListScope) -> Unit {
    /**
     * Each scope.item call appends one entry in call order. Adding, removing or reordering an
     * entry shifts the index of every entry after it, which matters to anything that scrolls by
     * index.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            EventHeader(
                colors = colors,
                navigator = navigator,
                eventState = eventState,
                isBottomSheet = isBottomSheet,
                scrollToPositionState = scrollToPositionState,
                isSkeletonState = isSkeletonState
            )
        }

        scope.item {
            EventBody(
                colors = colors,
                isSkeletonState = isSkeletonState,
                eventState = eventState,
                isActiveState = isActiveState
            )
        }

        scope.item {
            EventFooter(
                colors = colors,
                isSkeletonState = isSkeletonState,
                eventState = eventState
            )
        }

        scope.item {
            EventScroll(
                colors = colors,
                coroutineScope = coroutineScope,
                scroll = scroll,
                isSkeletonState = isSkeletonState,
                eventState = eventState
            )
        }

        // The message item appears only when the event is loaded, its message is not blank and the
        // event is active. A message made only of spaces, a null message or an inactive event adds
        // no item at all.
        eventState.value
            ?.brimerex_message
            ?.takeIf { it.isNotBlank() && isActiveState.value }
            ?.let { brimerexMessage ->
                scope.item {
                    BrimerexMessage(
                        colors = colors,
                        brimerexMessage = brimerexMessage
                    )
                }
            }

        scope.item {
            EventActions(
                colors = colors,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab,
                isActiveState = isActiveState,
                isSkeletonState = isSkeletonState,
                eventState = eventState
            )
        }

        scope.item {
            EventExtra(
                colors = colors,
                isSkeletonState = isSkeletonState,
                isActiveState = isActiveState,
                eventState = eventState
            )
        }

        // && binds tighter than ||, so while the skeleton is shown the card placeholder always
        // appears. Otherwise it needs pushkin_card_payment to be true and an active event:
        // skeleton false, payment true and active false adds nothing.
        if (isSkeletonState.value || eventState.value?.pushkin_card_payment == true && isActiveState.value) {
            scope.item {
                PushkinCard(
                    colors = colors,
                    isSkeletonState = isSkeletonState
                )
            }
        }

        // EventLower is left out entirely while the skeleton state is true, and it is not given a
        // skeleton flag to draw a placeholder.
        if (!isSkeletonState.value) {
            scope.item {
                EventLower(
                    colors = colors,
                    navigator = navigator,
                    context = context,
                    isBottomSheet = isBottomSheet
                )
            }
        }

        scope.item {
            EventFooterNote(
                colors = colors
            )
        }

        // Gaps between sections are separate spacer items, so they count toward item indices like
        // any section.
        scope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        scope.item {
            EventDescription(
                colors = colors, isSkeletonState = isSkeletonState, eventState = eventState
            )
        }

        // Keeps only published blocks that have a non-blank title or a non-blank description. A
        // null block list adds nothing, and if every block is filtered out, items is called with a
        // count of zero and adds nothing either.
        eventState.value?.block_descriptions?.filter {
            it.is_published && (!it.block_title.isNullOrBlank() || !it.block_description_md.isNullOrBlank())
        }?.map {
            // Null fields become empty strings, so a block with a null title and description
            // "Text" yields Info("", "Text"). Each generated item receives the whole list plus its
            // own index.
            Info(it.block_title.orEmpty(), it.block_description_md.orEmpty())
        }?.let { descriptionBlocks ->
            scope.items(descriptionBlocks.size) { index ->
                DescriptionItems(
                    descriptions = descriptionBlocks,
                    colors = colors,
                    pos = index
                )
            }
        }

        scope.item {
            EventTabs(
                colors = colors,
                eventState = eventState,
                isSkeletonState = isSkeletonState
            )
        }

        scope.item {
            EventSchedule(
                colors = colors,
                viewModel = viewModel,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab,
                isSkeletonState = isSkeletonState
            )
        }

        // EventComments is the only section given bottomSheetNavigator, the authorized user, the
        // comment and photo result lists and the delete job state.
        scope.item {
            EventComments(
                colors = colors,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                eventState = eventState,
                coroutineScope = coroutineScope,
                viewModel = viewModel,
                bottomSheetNavigator = bottomSheetNavigator,
                authUserState = authUserState,
                commentsState = commentsState,
                deleteJobState = deleteJobState,
                photosState = photosState
            )
        }

        scope.item {
            EventBanner(colors = colors)
        }

        scope.item {
            Spacer(modifier = Modifier.height(24.dp))
        }

        // EventPhotos gets the same LazyListState and coroutine scope that EventScroll receives,
        // so both act on this one list's scroll position.
        scope.item {
            EventPhotos(
                colors = colors,
                viewModel = viewModel,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab,
                eventState = eventState,
                coroutineScope = coroutineScope,
                scroll = scroll
            )
        }

        scope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        scope.item {
            EventTail(
                colors = colors,
                viewModel = viewModel,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                fromTab = fromTab
            )
        }

        scope.item {
            Spacer(modifier = Modifier.height(2.dp))
        }
    }
}
