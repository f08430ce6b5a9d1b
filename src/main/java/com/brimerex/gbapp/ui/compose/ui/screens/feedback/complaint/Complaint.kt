/*
 * Defines a Voyager screen that shows the complaint form for one comment and can be saved to and
 * restored from a Parcel. DrawContent builds the screen model from the comment held in settings.
 * It then passes that model, the bottom-sheet flag and the colors to ComplaintScreen. The parcel
 * constructor reads fields in the same order writeToParcel writes them: first settings, then the
 * flag as an int.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors

class Complaint(
    private val settings: ComplaintSettings = ComplaintSettings(),
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName = "feedback_detail_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        val screenModel: ComplaintViewModel =
            getScreenModel<ComplaintViewModel, ComplaintViewModel.Factory> { factory -> factory.create(settings.comment) }

        ComplaintScreen(screenModel, isBottomSheet, colors)
    }

    constructor(parcel: Parcel) : this(
        ComplaintSettings.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        settings.writeToParcel(parcel, flags)
        // The flag is written as 1 or 0 because the parcel constructor turns it back into a
        // Boolean with readInt() != 0.
        parcel.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Complaint> {
        override fun createFromParcel(parcel: Parcel): Complaint {
            return Complaint(parcel)
        }

        override fun newArray(size: Int): Array<Complaint?> {
            return arrayOfNulls(size)
        }
    }
}
