/*
 * A parcelable album screen with a transparent status bar that always requests the back-handler
 * override; drawing runs the base content first, then AlbumScreen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.TransparentStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Album(
    private val screenKey: String?,
    private val mode: Mode = Mode.Album(),
    private val mIsBottomSheet: Boolean
) : TransparentStatusBarScreen(mIsBottomSheet, true),
    Parcelable {

    /**
     * Set on construction, so it is left out of the parcel.
     */
    @IgnoredOnParcel
    override val screenName = "album_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        AlbumScreen(
            isBottomSheet = isBottomSheet,
            mode = mode,
            colors = colors
        )
    }

    /**
     * A screenKey of "abc" gives "Album_abc"; a null screenKey falls back to the inherited key.
     */
    override val key: String
        get() = screenKey?.let { "Album_$it" } ?: super.key
}
