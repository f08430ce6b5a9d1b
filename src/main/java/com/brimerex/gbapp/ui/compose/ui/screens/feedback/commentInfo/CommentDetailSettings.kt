/*
 * Bundles the inputs for the comment detail screen into one Parcelable value, which @Parcelize
 * lets Android write to and restore from a Bundle.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import android.os.Parcelable
import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.Image
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a bare instance is valid; setType then reads -1 and id reads 0.
 */
@Parcelize
data class CommentDetailSettings(
    val comment: Comment = Comment(),
    @com.brimerex.gbapp.ui.components.review.comments.Comment.Set val setType: Int = -1,
    val photo: Image? = null,
    val name: String = "",
    val id: Int = 0,
    val rating: Int? = null,
    @ContentType val contentType: String = "",
    val idempotencyKey: String? = null
) : Parcelable
