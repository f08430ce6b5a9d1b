/*
 * Shows one root comment in full, followed by a paged list of its child comments and a button to
 * write a new comment. Child comments come from the view model's paging state, and a successful
 * result from the new-comment screen refreshes that list. Trash taps in the root card and in child
 * rows write the shared `deleteSettings` and `showDeleteDialog` state, which the dialog at the end
 * reads. Confirming the dialog starts a delete request: deleting a child refreshes the list, while
 * deleting the root pops this screen with the result. Every follow-up screen is pushed onto the
 * current navigator when this screen is in a bottom sheet, and shown through the bottom sheet
 * navigator otherwise.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendCommentResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.configurable.Separator
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.dialogs.DeleteCommentDialog
import com.brimerex.gbapp.ui.components.review.comments.CommentBottom
import com.brimerex.gbapp.ui.components.review.comments.CommentMiddle
import com.brimerex.gbapp.ui.components.review.comments.CommentTop
import com.brimerex.gbapp.ui.components.review.comments.ChildCommentTop
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackPlaces
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.FeedbackType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedback
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.getComplaintScreen
import com.brimerex.gbapp.util.extensions.getNewFeedbackScreen
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.sendDeleteCommentRequest
import com.brimerex.gbapp.util.extensions.showCommentsAlbum
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * `isBottomSheet` changes the outer sizing, whether status-bar padding is applied and how
 * follow-up screens open. `settings` supplies the root comment and the photo, name, id and content
 * type that are passed on to the new-feedback screen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CommentDetailScreen(
    viewModel: CommentDetailViewModel,
    isBottomSheet: Boolean,
    settings: CommentDetailSettings,
    colors: Colors.AppColors
) {
    // The signed-in user is read only to work out each child row's `setType`; when there is no
    // user, null is passed to `getType`.
    val authUser by viewModel.profile.instance.authUser.collectAsStateWithLifecycle()
    val items = viewModel.childComments.state.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // `currentOrThrow` throws if no Voyager Navigator is present, so this screen must be hosted
    // inside one.
    val currentNavigator = LocalNavigator.currentOrThrow
    // This navigator is used only when the screen is not itself in a bottom sheet, so that
    // complaint and new-feedback screens then open as a sheet.
    val navigator = LocalBottomSheetNavigator.current
    val extension = rememberNavigationResultExtension()

    // The result is looked up under the key of a `SendFeedback` built with the same
    // `isBottomSheet` flag, so the flag must match the one the feedback screen was created with,
    // or no result arrives.
    val newCommentResponse by extension.getOneShotResult<SendCommentResult>(
        screenKey = SendFeedback(mIsBottomSheet = isBottomSheet).key
    )

    // Dialog visibility uses `rememberSaveable` and survives recreation, while the in-progress
    // flag and `deleteSettings` below use plain `remember`. The dialog renders only when this flag
    // is true and `deleteSettings` is non-null.
    val showDeleteDialog = rememberSaveable { mutableStateOf(false) }
    val isDeleteInProgress = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Holds the collection of the current delete request, so a second confirm can cancel the
    // earlier one before starting again.
    var job by remember { mutableStateOf<Job?>(null) }

    // Keyed on the navigator and the sheet flag, so the lambda is rebuilt when either changes. The
    // third parameter (the root comment) is ignored, so the album always opens in single mode for
    // the comment whose photo was tapped, starting at `page`.
    val loadCommentsSettings = remember(currentNavigator, isBottomSheet) {
        { page: Int, comment: Comment, _: Comment? ->
            currentNavigator.showCommentsAlbum(
                settings = CommentsAlbumSettings(
                    position = page,
                    mode = LoadCommentsMode.Single(comment)
                ), isBottomSheet = isBottomSheet
            )
        }
    }

    // Holds the comment waiting for deletion and whether it is a child; it stays null until a
    // trash icon is tapped.
    val deleteSettings = remember {
        mutableStateOf<DeleteCommentSettings?>(null)
    }

    // Re-runs each time a new one-shot result arrives. Only a successful send refreshes the child
    // list; a failed or null result leaves it unchanged.
    LaunchedEffect(newCommentResponse) {
        newCommentResponse?.let { response ->
            if (response.isSuccess) {
                items.refresh()
            }
        }
    }

    // Status-bar padding is skipped in bottom-sheet mode. Navigation-bar padding applies in both
    // modes.
    Column(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .let { if (isBottomSheet) it else it.statusBarsPadding() }
            .navigationBarsPadding()
            .background(
                color = colors.bg_level_3
            )
    ) {

        // `weight(1f)` gives the list the remaining height, which keeps the write-comment button
        // pinned below it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.0F)
                .background(color = colors.bg_level_1),
            state = listState
        ) {
            // A sticky header keeps the title visible while the comments scroll under it.
            stickyHeader {
                BottomSheetTitle(
                    modifier = Modifier
                        .background(color = colors.bg_level_3)
                        .padding(top = 16.dp),
                    title = stringResource(R.string.review),
                )
            }

            // The root comment is drawn as three list items on the same `bg_level_3` background,
            // forming one card that `CommentBottom` closes with rounded bottom corners.
            item {
                CommentTop(
                    modifier = Modifier
                        .background(color = colors.bg_level_3)
                        .padding(
                            top = 16.dp
                        ),
                    backgroundType = 0,
                    comment = settings.comment,
                    isEmpty = false
                )
            }

            item {
                CommentMiddle(
                    modifier = Modifier
                        .background(color = colors.bg_level_3),
                    backgroundType = 0,
                    comment = settings.comment,
                    contentType = 0,
                    isPhotosNeedShow = true,
                    isFixedSize = false,
                    isBottomSheet = isBottomSheet,
                    onPhotoClick = { position: Int, comment: Comment ->
                        loadCommentsSettings(position, comment, null)
                    }
                )
            }

            // Counts are fixed at "0" and grading is a no-op. Unlike the child rows, `setType`
            // comes straight from `settings` rather than being computed from the signed-in user.
            item {
                CommentBottom(
                    modifier = Modifier
                        .background(
                            color = colors.bg_level_3,
                            shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                        ),
                    likeCount = "0",
                    dislikeCount = "0",
                    setType = settings.setType,
                    childrenCommentsCount = null,
                    gradeSelected = { _: Int -> },
                    onComplaintClicked = {
                        val screen = getComplaintScreen(
                            data = ComplaintSettings(comment = settings.comment),
                            isBottomSheet = true
                        )
                        if (isBottomSheet) {
                            // Inside a sheet the complaint screen goes onto the current stack. The
                            // screen is built with `isBottomSheet = true` in both branches.
                            currentNavigator.push(screen)
                        } else {
                            navigator.show(screen)
                        }
                    },
                    onTrashBoxClicked = {
                        deleteSettings.value =
                            DeleteCommentSettings(isChild = false, comment = settings.comment)
                        showDeleteDialog.value = true
                    }
                )
            }

            // An 8 dp gap separates the root comment card from the comments card that starts
            // below.
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The header has rounded top corners only; the card it opens is closed by the last
            // child row, the last skeleton row or the empty-state block.
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height = 48.dp)
                        .background(
                            color = colors.bg_level_3,
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp
                            )
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomText()
                        .newBuilder()
                        .setText(text = stringResource(R.string.comments))
                        .setColor(color = colors.text_primary)
                        .setFontSize(fontSize = 20.sp)
                        .setFontWeight(fontWeight = FontWeight.W600)
                        .setLineHeight(lineHeight = 23.sp)
                        .setModifier(
                            modifier = Modifier
                                .padding(
                                    start = 16.dp,
                                ).align(
                                    alignment = Alignment.Bottom
                                )
                        ).build()

                    // The count is shown only when `children_count` is non-null and positive, so 0
                    // or null shows no number. It comes from the settings snapshot, so refreshing
                    // the list does not change it.
                    settings.comment.children_count?.takeIf { it > 0 }?.let { count ->
                        CustomText().newBuilder()
                            .setText(text = count.toString())
                            .setColor(color = colors.text_secondary)
                            .setFontSize(fontSize = 18.sp)
                            .setFontWeight(fontWeight = FontWeight.W500)
                            .setLineHeight(lineHeight = 21.sp)
                            .setModifier(
                                modifier = Modifier.padding(
                                    start = 8.dp,
                                ).align(
                                    alignment = Alignment.Bottom
                                )
                            )
                            .build()
                    }
                }
            }

            // Keys come from comment ids. LazyColumn rejects duplicate keys, so ids must be unique
            // across the loaded pages.
            items(
                count = items.itemCount,
                key = items.itemKey { it.id },
            ) { index ->
                val comment = items[index] ?: Comment()

                childComment(
                    colors = colors,
                    isBottomSheet = isBottomSheet,
                    loadCommentsSettings = loadCommentsSettings,
                    settings = settings,
                    currentNavigator = currentNavigator,
                    navigator = navigator,
                    showDeleteDialog = showDeleteDialog,
                    authUser = authUser,
                    deleteSettings = deleteSettings,
                    comment = comment,
                    isLast = index == items.itemCount - 1,
                    isSkeleton = false
                )
            }

            // Five skeleton rows reuse the root comment as filler data, and index 4 (the fifth) is
            // marked last so the skeleton card closes properly. Refresh errors draw nothing. The
            // trailing block builds a card with the empty-comments title and description.
            placeholders(
                paging = items,
                skeletonItemsCount = 5,
                skeletonItem = { index ->
                    childComment(
                        colors = colors,
                        isBottomSheet = isBottomSheet,
                        loadCommentsSettings = loadCommentsSettings,
                        settings = settings,
                        currentNavigator = currentNavigator,
                        navigator = navigator,
                        showDeleteDialog = showDeleteDialog,
                        authUser = authUser,
                        deleteSettings = deleteSettings,
                        comment = settings.comment,
                        isLast = index == 4,
                        isSkeleton = true
                    )
                },
                refreshError = { }
            ) {
                // The rounded bottom corners close the comments card that the header row opened.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colors.bg_level_3,
                            shape = RoundedCornerShape(
                                bottomEnd = 16.dp,
                                bottomStart = 16.dp
                            )
                        )
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            top = 24.dp,
                            bottom = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CustomText()
                        .newBuilder()
                        .setText(text = stringResource(R.string.empty_comments_title))
                        .setColor(color = colors.text_primary)
                        .setFontSize(fontSize = 18.sp)
                        .setFontWeight(fontWeight = FontWeight.W600)
                        .setLineHeight(lineHeight = 21.sp)
                        .setModifier(
                            modifier = Modifier
                                .align(
                                    alignment = Alignment.CenterHorizontally
                                )
                        ).build()

                    CustomText()
                        .newBuilder()
                        .setText(text = stringResource(R.string.empty_comments_description))
                        .setColor(color = colors.text_secondary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight.W400)
                        .setLineHeight(lineHeight = 18.sp)
                        .setModifier(
                            modifier = Modifier
                                .align(
                                    alignment = Alignment.CenterHorizontally
                                )
                                .padding(top = 4.dp)
                        ).build()
                }
            }
        }

        // This sits outside the LazyColumn, so the write button does not scroll with the list.
        Box(
            Modifier
                .background(color = colors.bg_level_2)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                .fillMaxWidth()
        ) {
            // The new comment is attached to the root comment via `FeedbackType.Comment`. Its
            // result comes back through the one-shot lookup above, which refreshes the list on
            // success.
            ButtonSecondaryFillM(
                title = stringResource(R.string.write_comment),
                onClick = {
                    val screen = getNewFeedbackScreen(
                        settings = NewFeedbackSettings(
                            photo = settings.photo,
                            name = settings.name,
                            id = settings.id,
                            contentType = settings.contentType,
                            from = FeedbackPlaces.FROM_COMMENTS,
                            type = FeedbackType.Comment(comment = settings.comment)
                        ),
                        isBottomSheet = true
                    )

                    if (isBottomSheet) {
                        // This uses the same navigator choice as the complaint action.
                        currentNavigator.push(screen)
                    } else {
                        navigator.show(screen)
                    }
                }
            )
        }
    }

    // `sendDeleteRequest` captures `deleteCommentSettings` from this composition, so it always
    // acts on the comment whose trash icon opened the dialog.
    if (showDeleteDialog.value) {
        deleteSettings.value?.let { deleteCommentSettings ->
            val sendDeleteRequest = {
                job?.cancel()
                // A child comment is deleted together with its root comment reference
                val rootComment = if (deleteCommentSettings.isChild) {
                    // Only a child deletion passes the root comment as `parentComment`; a root
                    // deletion passes null.
                    settings.comment
                } else {
                    null
                }

                job = scope.sendDeleteCommentRequest(
                    comment = deleteCommentSettings.comment,
                    parentComment = rootComment,
                ).onEach { result ->
                    isDeleteInProgress.value = false
                    // Each emitted result clears the progress flag, the dialog and the pending
                    // settings before anything else happens, whatever the result says.
                    showDeleteDialog.value = false
                    deleteSettings.value = null
                    if (deleteCommentSettings.isChild) {
                        // After deleting a child, re-reading from the paging source drops the
                        // removed row.
                        items.refresh()
                    } else {
                        // Deleting the root leaves nothing to show, so the result is handed back
                        // to the previous screen using the same navigator choice as the rest of
                        // the screen.
                        extension.popWithResult(result, isBottomSheet, currentNavigator, navigator)
                    }
                }.launchIn(scope)
            }

            // Dismiss resets both flags but leaves `deleteSettings` in place; the next trash tap
            // overwrites it. OK sets the progress flag first, so the dialog shows progress until
            // the request emits.
            DeleteCommentDialog(
                isChild = deleteCommentSettings.isChild,
                isInProgress = isDeleteInProgress.value,
                dismiss = {
                    isDeleteInProgress.value = false
                    showDeleteDialog.value = false
                },
                ok = {
                    isDeleteInProgress.value = true
                    sendDeleteRequest()
                }
            )
        }
    }
}

/**
 * Draws one child row of the list. With `isSkeleton` set, the body and action bar are replaced by
 * a shimmer block. The row shares the parent's navigators and its delete dialog state, writing
 * that state on a trash tap.
 */
@Composable
private fun childComment(
    colors: Colors.AppColors,
    isBottomSheet: Boolean,
    loadCommentsSettings: (page: Int, comment: Comment, rootComment: Comment?) -> Unit,
    settings: CommentDetailSettings,
    currentNavigator: Navigator,
    navigator: BottomSheetNavigator,
    showDeleteDialog: MutableState<Boolean>,
    authUser: AuthorizedUserIdDB?,
    deleteSettings: MutableState<DeleteCommentSettings?>,
    comment: Comment,
    isLast: Boolean,
    isSkeleton: Boolean = false
) {
    // Only the last row rounds its bottom corners; every other row uses a 0 dp shape, so stacked
    // rows look like one card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.bg_level_3,
                shape = if (isLast) {
                    RoundedCornerShape(
                        bottomEnd = 16.dp,
                        bottomStart = 16.dp
                    )
                } else {
                    RoundedCornerShape(0.dp)
                }
            )
    ) {
        // The header is drawn for both real and skeleton rows, with the skeleton flag passed down.
        ChildCommentTop(
            comment = comment,
            isSkeleton = isSkeleton
        )

        if (isSkeleton) {
            // A 50 dp shimmer block takes the place of the comment body and the action bar.
            Box(
                Modifier.fillMaxWidth().padding(
                    start = 12.dp,
                    top = 8.dp,
                    end = 12.dp,
                    bottom = 8.dp,
                ).height(50.dp).GBshimmer()
            )
        } else {
            // The root comment is passed as the third argument, but the parent's lambda ignores
            // it, so the album opens for the tapped child alone.
            CommentMiddle(
                backgroundType = 0,
                comment = comment,
                contentType = 0,
                isPhotosNeedShow = true,
                isFixedSize = false,
                isBottomSheet = isBottomSheet,
                onExpandClick = { _: Comment -> },
                onPhotoClick = { position: Int, photoComment: Comment ->
                    loadCommentsSettings(position, photoComment, settings.comment)
                }
            )

            // `setType` is worked out per child from the signed-in user id, which is null when
            // nobody is signed in. A trash tap marks the deletion as a child, so a confirmed
            // delete refreshes the list and keeps this screen open.
            CommentBottom(
                likeCount = "0",
                dislikeCount = "0",
                setType = comment.getType(authUser?.userId),
                childrenCommentsCount = null,
                gradeSelected = { _: Int -> },
                onComplaintClicked = {
                    val screen = getComplaintScreen(
                        data = ComplaintSettings(comment = comment),
                        isBottomSheet = true
                    )
                    if (isBottomSheet) {
                        // Same navigator choice as in the root comment's complaint action.
                        currentNavigator.push(screen)
                    } else {
                        navigator.show(screen)
                    }
                },
                onTrashBoxClicked = {
                    deleteSettings.value =
                        DeleteCommentSettings(isChild = true, comment = comment)
                    showDeleteDialog.value = true
                }
            )
        }

        // A separator goes under every row except the last, so none appears above the card's
        // rounded bottom edge.
        if (!isLast) {
            Separator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
            )
        }
    }
}
