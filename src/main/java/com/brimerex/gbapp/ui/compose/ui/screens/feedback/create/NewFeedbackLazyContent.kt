/*
 * Fills the new-feedback list with three rows in a fixed order: a header chosen by the feedback
 * type, an animated comment editor, and a closing row. For the Feedback type the header is a
 * RateBlockItem that receives ratingValue and isBlockCollapsed; for the Comment type it is a
 * FeedbackCommentItem. The editor shows only while isBlockCollapsed is true. It reads and writes
 * the commentText, selectedPhotosList and bringIntoViewRequester passed into the constructor.
 * Those state objects belong to the caller, which reads them again when the feedback is sent.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.cell.feedback.comment.NewCommentBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class NewFeedbackLazyContent(
    private val settings: NewFeedbackSettings,
    private val ratingValue: MutableState<Int?>,
    private val isBlockCollapsed: MutableState<Boolean>,
    private val colors: Colors.AppColors,
    private val isBottomSheet: Boolean,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val commentText: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val scrollExtra: Float,
    private val selectedPhotosList: SnapshotStateList<Media>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Each FeedbackType subtype needs a branch both here and in the title selection below,
            // because the title `when` is an expression and must cover every case.
            when (settings.type) {
                is FeedbackType.Feedback -> {
                    item {
                        // The rating block gets the same isBlockCollapsed state that controls
                        // whether the editor below is visible.
                        with(RateBlockItem(ratingValue, settings, isBlockCollapsed)) { invoke() }
                    }
                }

                is FeedbackType.Comment -> {
                    item {
                        with(FeedbackCommentItem(colors, settings, isBottomSheet)) { invoke() }
                    }
                }
            }
            item {
                // The outer fade applies to the whole block, and animateEnterExit adds a vertical
                // slide to the editor. navigationBarsPadding keeps the editor clear of the system
                // navigation bar.
                AnimatedVisibility(
                    modifier = Modifier.navigationBarsPadding(),
                    visible = isBlockCollapsed.value,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // A new editor is built on each recomposition of this item. It shows
                    // commentText.value, and CommentTextChangeListener gets that same state, so
                    // the field's text is held in commentText. The cursor listener shares the
                    // bringIntoViewRequester with the input and uses scrollExtra when bringing the
                    // caret into view. The screen key adds settings.id to a fixed prefix, so each
                    // target object gets its own key.
                    NewCommentBuilder()
                        .setModifier(
                            modifier = Modifier
                                .fillMaxWidth()
                                .animateEnterExit(
                                    enter = slideInVertically(
                                        initialOffsetY = HalfSizeFirst
                                    ),
                                    exit = slideOutVertically(
                                        targetOffsetY = HalfSizeSecond
                                    ),
                                )
                        )
                        .setInputBringIntoViewRequester(bringIntoViewRequester)
                        .setOnTextLayout(
                            FeedbackCursorScrollListener(
                                scope = scope,
                                commentTextState = commentText,
                                bringIntoViewRequester = bringIntoViewRequester,
                                scrollExtra = scrollExtra
                            )
                        )
                        .setOnTextChanged(CommentTextChangeListener(commentText))
                        .setCommentText(commentText.value)
                        .setOnPhotosSelectedListener(SelectedPhotosUpdater(selectedPhotosList))
                        .setisBottomSheet(isBottomSheet)
                        .setTitle(
                            title = when (settings.type) {
                                is FeedbackType.Feedback -> {
                                    // The title follows the same type split as the header.
                                    stringResource(id = R.string.review)
                                }

                                is FeedbackType.Comment -> {
                                    stringResource(id = R.string.comment)
                                }
                            }
                        )
                        .setScreenKey(screenKey = "NewFeedback_" + settings.id)
                        .build()
                }
            }
            // Adds a last row that takes none of this class's state, so it always follows the
            // editor.
            item(content = `ComposableSingletons$NewFeedbackScreenKt`.`lambda$754869005`)
        }
    }
}
