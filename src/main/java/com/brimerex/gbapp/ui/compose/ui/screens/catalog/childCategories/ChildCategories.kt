/*
 * Wraps child-category settings and a bottom-sheet flag in a parcelable screen whose DrawContent
 * runs the base drawing first, then renders ChildCategoriesScreen with them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.childCategories

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class ChildCategories(
    val settings: ChildCategoriesScreenData,
    private val mIsBottomSheet: Boolean
) : BottomNavigationScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    /**
     * Declared in the body rather than the constructor, so it is left out of the parcel and gets
     * its constant again after restore.
     */
    @IgnoredOnParcel
    override val screenName: String = "child_categories_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        ChildCategoriesScreen(isBottomSheet, settings, colors)
    }
}
