/*
 * Shows a single event by id, as a bottom sheet or a full screen, with a screen model built from a
 * Hilt factory for that id. Its state crosses a Parcel as three ints that writeToParcel and
 * CREATOR must handle in the same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState

class Event(private val id: Int, private val mIsBottomSheet: Boolean, @Tab.Name val fromTab: Int) :
    BottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "event_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        val bottomSheet = isBottomSheet

        // The factory gets id, so the screen model is created for this event.
        val screenModel = getScreenModel<EventScreenViewModel, EventScreenViewModel.Factory> {
            it.create(id)
        }

        EventScreen(bottomSheet, screenModel, colors, fromTab)

        checkDropState(fromTab)
    }

    /**
     * Appending id gives each event its own key, so screens for different events are not treated
     * as the same screen.
     */
    override val key: String
        get() = super.key + id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
        dest.writeInt(fromTab)
    }

    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // Kotlin evaluates arguments left to right, so the reads follow the write order of id,
            // flag, fromTab. Reordering either side would swap the values.
            return Event(parcel.readInt(), parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
