/*
 * Turns comment-related data into display values. It maps the result of a comment operation to a
 * bottom banner, picks an author name using a fixed order of fallbacks, and builds uppercase
 * avatar initials. Strings come from resources through App.context, so these functions need no
 * Context argument.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.extensions.sublistSafe
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.banner.bottom.BottomBannerSettings
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import java.util.Locale

fun OperateWithCommentResult.getBottomBannerSettings() : BottomBannerSettings? {
    // Both error results share the preset ERROR banner, and any result not listed here produces
    // null, meaning no banner.
    return when(this) {
        is OperateWithCommentResult.ComplainError,
        is OperateWithCommentResult.DeleteError -> {
            BottomBannerSettings.ERROR
        }
        is OperateWithCommentResult.Deleted -> BottomBannerSettings(
            text = R.string.feedback_deleted.getString(App.context),
            icon = Icon._20x20.Info
        )
        is OperateWithCommentResult.ComplainSent -> BottomBannerSettings(
            text = R.string.complaint_sent.getString(App.context),
            icon = Icon._20x20.Info
        )
        else -> null
    }
}

/**
 * Tried in this order: the admin label when is_admin is true, then the author's first and last
 * name if not blank, then a non-blank name, and finally the guest label.
 */
fun Comment.getName(): String = is_admin
    ?.takeIf { it }
    ?.let { R.string.admin.getString(App.context) }
    ?: author?.run {
        "$first_name $last_name"
            .takeIf { it.isNotBlank() }
    }
    ?: name
        ?.takeIf { it.isNotBlank() }
    ?: R.string.guest.getString(App.context)


fun Comment.getAvatarText(): String? {
    if (is_admin == true) {
        // Admins get the first character of the admin label, uppercased.
        return R.string.admin.getString(App.context).firstOrNull()?.toString()?.uppercase()
    }
    return author?.run {
        // Takes the initial of each part of the name, so first_name "anna" with last_name "lee"
        // becomes "AL"; if both parts are empty, the result is blank and the code falls through.
        buildString {
            append(first_name.firstOrNull() ?: "")
            append(last_name.firstOrNull() ?: "")
        }.uppercase()
            .takeIf { it.isNotBlank() }
    }
        ?: name?.split(" ")
            ?.map {
                it.firstOrNull() ?: ""
            }?.let {
                it.sublistSafe(0, 2).joinToString("")
                    .uppercase()
                    .takeIf { it.isNotBlank() }
            }
        ?: R.string.guest.getString(App.context).firstOrNull()?.toString()?.uppercase()
}
