/*
 * Renders the payment screen for the event held in its settings as a screen without bottom
 * navigation. It gets a view model from a Hilt factory keyed by that event's id and full event
 * type. The Parcelable support is written by hand: the settings go out first, then the
 * bottom-sheet flag as an int, and the creator reads them back in that same order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.getFullEventType

class Payment(val settings: PaymentScreenSettings, private val mIsBottomSheet: Boolean): NoBottomNavigationScreen(mIsBottomSheet),
    Parcelable {

    override val screenName = "payment_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        PaymentScreen(
            isBottomSheet,
            settings,
            getScreenModel<PaymentScreenViewModel, PaymentScreenViewModel.Factory> { factory ->
                factory.create(
                    settings.event.id,
                    settings.event.getFullEventType()
                )
            },
            colors
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The settings must come before the flag, because the creator reads them in this order.
        // Swapping either side would misread the parcel.
        settings.writeToParcel(dest, flags)
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(
                PaymentScreenSettings.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }

}
