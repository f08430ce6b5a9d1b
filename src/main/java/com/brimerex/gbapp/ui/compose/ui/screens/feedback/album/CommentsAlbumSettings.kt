/*
 * Holds a parcelable album position and comment load mode, defaulting to zero and Empty.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentsAlbumSettings(
    val position: Int = 0,
    val mode: LoadCommentsMode = LoadCommentsMode.Empty,
) : Parcelable
