/*
 * Selection mode for the photo screen: Single carries an origin code and Multi carries a count and
 * already selected entries, with Parcelize generating the parcel code for both.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.os.Parcelable
import com.brimerex.gbapp.ui.compose.ui.screens.album.FROM_UNDEFINED
import com.brimerex.gbapp.ui.compose.ui.screens.album.From
import kotlinx.parcelize.Parcelize

sealed class SelectPhotoMode : Parcelable {
    @Parcelize
    data class Single(@From val from: Int = FROM_UNDEFINED) : SelectPhotoMode()
    @Parcelize
    data class Multi(val count: Int, val selected: List<String> = listOf()) : SelectPhotoMode()
}
