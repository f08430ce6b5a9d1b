/*
 * Presents a person screen for an integer id inside bottom navigation and makes it parcelable so
 * it can be rebuilt. DrawContent gets a screen model from the factory for that id, passes it with
 * the colors and origin tab to PersonScreen, and then calls checkDropState with the tab. The three
 * constructor values go into a Parcel in the order id, flag, tab, and createFromParcel must read
 * them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState

class Person(
    private val id: Int,
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int
) : BottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "person_screen"

    /**
     * The id is appended to the inherited key so that screens for different people get distinct
     * keys. For example, id 42 yields the base key followed by "42".
     */
    override val key: ScreenKey
        get() = super.key + id

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        val screenModel = getScreenModel<PersonScreenViewModel, PersonScreenViewModel.Factory> { factory ->
            factory.create(id)
        }

        PersonScreen(
            isBottomSheet = isBottomSheet,
            viewModel = screenModel,
            colors = colors,
            fromTab = fromTab
        )
        checkDropState(fromTab = fromTab)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
        dest.writeInt(fromTab)
    }

    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(
                id = parcel.readInt(),
                mIsBottomSheet = parcel.readInt() != 0,
                fromTab = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
