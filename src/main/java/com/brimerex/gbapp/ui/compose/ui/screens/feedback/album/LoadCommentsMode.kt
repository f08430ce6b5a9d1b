/*
 * Describes which comments to load as a parcelable sealed set of modes: none, one given Comment,
 * or all comments matched by eventId, contentTypeModel, name and id.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import com.brimerex.gbapp.models.data.Comment
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
sealed class LoadCommentsMode : Parcelable {
    @Parcelize
    data object Empty : LoadCommentsMode()

    @Parcelize
    data class Single(val comment: Comment) : LoadCommentsMode()

    @Parcelize
    data class All(
        val eventId: Int,
        val contentTypeModel: String,
        val name: String,
        val id: Int
    ) : LoadCommentsMode()
}
