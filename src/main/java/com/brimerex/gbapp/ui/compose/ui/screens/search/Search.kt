/*
 * Defines the search screen, which can open as a bottom sheet and draws SearchScreen with a
 * Hilt-provided SearchViewModel, its own key and the tab it came from. It also writes its two
 * constructor values to a Parcel and rebuilds from one.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState

class Search(
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int
) : BottomNavigationScreen(mIsBottomSheet, true), Parcelable {

    override val screenName: String
        get() = "search_screen"

    /**
     * The lazy key takes the clock time in milliseconds on first access and keeps it, so instances
     * made at different times get different keys.
     */
    val screenKey by lazy { "Search_${System.currentTimeMillis()}" }

    /**
     * This reads screenKey when the object is built, so the navigation key matches the key passed
     * to SearchScreen.
     */
    override val key = screenKey

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        val bottomSheet = isBottomSheet
        val viewModel = getScreenModel<SearchViewModel>()
        SearchScreen(
            bottomSheet,
            viewModel = viewModel,
            colors = colors,
            key = screenKey,
            fromTab = fromTab
        )
        checkDropState(fromTab)
    }

    /**
     * This reads the values in the order writeToParcel writes them; a nonzero first int means
     * bottom sheet.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
        dest.writeInt(fromTab)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Search> {
        override fun createFromParcel(parcel: Parcel): Search {
            return Search(parcel)
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }
}
