/*
 * Voyager screen that draws CommentsAlbumScreen, passing isBottomSheet, its settings and a view
 * model built for settings.mode. It writes itself to a Parcel by hand: settings first, then the
 * bottom-sheet flag as an int. CREATOR must read them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class CommentsAlbum(
    private val settings: CommentsAlbumSettings = CommentsAlbumSettings(),
    private val mIsBottomSheet: Boolean,
) : TransparentStatusBarScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "comment_album_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        // The Hilt factory receives settings.mode, so the view model is created for the mode this
        // screen was opened with.
        val screenModel = getScreenModel<CommentsAlbumViewModel, CommentsAlbumViewModel.Factory> { factory ->
            factory.create(settings.mode)
        }

        CommentsAlbumScreen(
            isBottomSheet,
            settings,
            screenModel,
            colors,
        )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        settings.writeToParcel(dest, flags)
        // The flag is stored as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CommentsAlbum> {
        override fun createFromParcel(parcel: Parcel) = CommentsAlbum(
            settings = parcelableCreator<CommentsAlbumSettings>().createFromParcel(parcel),
            mIsBottomSheet = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CommentsAlbum?> = arrayOfNulls(size)
    }
}
