/*
 * Catalog is a bottom-navigation screen that draws the catalog's default state with a
 * CatalogScreenViewModel from Voyager's Hilt lookup. Its only parceled state is the bottom-sheet
 * flag, stored as an int.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.main

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import cafe.adriel.voyager.hilt.getScreenModel

import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Catalog(private val mIsBottomSheet: Boolean): BottomNavigationScreen(mIsBottomSheet), Parcelable {
    override val screenName = "parent_categories_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        // The base screen's content is composed before the catalog state.
        super.DrawContent(colors)
        val bottomSheet = isBottomSheet
        val viewModel = getScreenModel<CatalogScreenViewModel>()
        CatalogScreenDefaultState(bottomSheet, viewModel, colors)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 for true and 0 for false.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Catalog> = object : Parcelable.Creator<Catalog> {
            override fun createFromParcel(source: Parcel): Catalog {
                // Any nonzero int restores true, so a stored 1 gives Catalog(true).
                return Catalog(source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Catalog?> {
                return arrayOfNulls(size)
            }
        }
    }
}
