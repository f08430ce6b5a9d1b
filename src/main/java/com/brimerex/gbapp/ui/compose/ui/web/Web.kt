package com.brimerex.gbapp.ui.compose.ui.web

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Both constructor values are written to the parcel, so settings must stay parcelable.
 */
@Parcelize
class Web(
    private val settings: WebViewScreenSettings = WebViewScreenSettings(),
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(
    mIsBottomSheet = mIsBottomSheet,
    isStatusBarVisible = true,
), Parcelable {

    // Derived from the settings, so it is not written to the parcel.
    @IgnoredOnParcel
    override val screenName: String = settings.screenName

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base screen's content is composed before the web page.
        super.DrawContent(colors)
        // isBottomSheet is read from the base screen, which received mIsBottomSheet.
        WebScreen(
            isBottomSheet = isBottomSheet,
            title = settings.title,
            webViewClientBuilder = settings.builder,
            appColor = colors
        )
    }
}
