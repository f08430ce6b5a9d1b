/*
 * Wraps the Comment that a complaint refers to so it can travel in a Parcel along with the screen.
 * writeToParcel stores the comment with writeParcelable, and the parcel constructor reads it back
 * using this class's class loader.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.Comment

data class ComplaintSettings(
    val comment: Comment = Comment()
) : Parcelable {
    /**
     * The !! throws if the parcel holds null where the comment should be.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Comment>(ComplaintSettings::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(comment, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplaintSettings> {
        override fun createFromParcel(parcel: Parcel): ComplaintSettings {
            return ComplaintSettings(parcel)
        }

        override fun newArray(size: Int): Array<ComplaintSettings?> {
            return arrayOfNulls(size)
        }
    }
}
