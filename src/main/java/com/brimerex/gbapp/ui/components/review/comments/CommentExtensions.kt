/*
 * Helpers that size a comment card from the screen width and classify a comment by its author and
 * content type.
 */
package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.Comment

@Composable
fun commentWidth(isBottomSheet: Boolean): Dp {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Outside a bottom sheet the card gets a fraction of the screen width. For example, a 360dp
    // screen gives about 332dp.
    val mult = if (isBottomSheet) 1f else 0.92233f
    return screenWidth.dp.times(mult)
}

// 2 - own comment awaiting moderation, 1 - own comment, 0 - someone else's comment
fun Comment.getType(userId: Long?): Int {
    var type = 0
    // A null userId or author gives 0. Status "new" matters only for the user's own comments.
    if (
        userId != null && this.author != null && userId == this.author.id.toLong()
        && this.status == "new"
    ) type = 2
    else if (userId != null && this.author != null && userId == this.author.id.toLong())
        type = 1
    return type
}

fun Comment.getContentType(): String? {
    // Checks run in order, so a content_type containing both "event" and "place" yields "event".
    return when {
        this.content_type.contains("event") -> "event"
        this.content_type.contains("place") -> "place"
        this.content_type.contains("person") -> "person"
        else -> null
    }
}
