/*
 * Submits a new review or reply when invoked. It reads the current text, rating, photos and
 * idempotency key from the shared state and hands them to the view model's sendRequest. It then
 * opens the send-feedback screen with the same values.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.util.extensions.showSendFeedback

internal class SendFeedbackAction(
    private val viewModel: SendFeedbackViewModel,
    private val settings: NewFeedbackSettings,
    private val selectedPhotosList: SnapshotStateList<Media>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val commentText: MutableState<TextFieldValue>,
    private val ratingValue: MutableState<Int?>,
    private val idempotencyKey: State<String>
) : () -> Unit {
    override fun invoke() {
        // State is read at call time, so the latest text and rating are sent. parentId is set only
        // for the Comment type and is null for Feedback. filterNotNull drops any null entries from
        // the photo list.
        viewModel.sendRequest(
            data = SendCommentMinData(
                content_type = settings.contentType,
                object_id = settings.id,
                description = commentText.value.text,
                rating = ratingValue.value,
                images = selectedPhotosList.filterNotNull(),
                parentId = ((settings.type as? FeedbackType.Comment)?.comment?.id)?.toInt(),
                idempotencyKey = idempotencyKey.value
            )
        )

        // Navigation follows sendRequest directly in the same call. Both payloads carry the same
        // idempotencyKey value.
        navigator.showSendFeedback(
            data = SendFeedbackData(
                from = settings.from,
                contentType = settings.contentType,
                id = settings.id,
                description = commentText.value.text,
                rating = ratingValue.value,
                images = selectedPhotosList.filterNotNull(),
                parentId = ((settings.type as? FeedbackType.Comment)?.comment?.id)?.toInt(),
                idempotencyKey = idempotencyKey.value
            ),
            isBottomSheet = isBottomSheet
        )
    }
}
