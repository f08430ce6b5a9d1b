/*
 * Wraps the comment detail UI as a parcelable screen without bottom navigation. When drawn, it
 * runs the base class drawing first, then builds CommentDetailScreen with a view model that the
 * factory creates from the settings' comment.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * mIsBottomSheet goes to the base class, and DrawContent reads it back through isBottomSheet.
 */
@Parcelize
class CommentDetail(
    private val settings: CommentDetailSettings = CommentDetailSettings(),
    private val mIsBottomSheet: Boolean
): NoBottomNavigationScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {
    /**
     * Left out of the parcel because it is a fixed constant set again on each new instance.
     */
    @IgnoredOnParcel
    override val screenName: String = "feedback_detail_screen"

    @SuppressLint("ComposableNaming")
    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        CommentDetailScreen(
            viewModel = getScreenModel<CommentDetailViewModel, CommentDetailViewModel.Factory> { factory ->
                factory.create(
                    settings.comment
                )
            },
            isBottomSheet = this.isBottomSheet,
            settings = this.settings,
            colors = colors
        )
    }
}
