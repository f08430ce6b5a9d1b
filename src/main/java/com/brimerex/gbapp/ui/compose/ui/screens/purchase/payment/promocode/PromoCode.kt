/*
 * Wraps PromoCodeScreen as a screen without bottom navigation that carries its settings and
 * bottom-sheet flag, and writes both to a Parcel so the screen can be rebuilt from it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen

class PromoCode(
    val settings: PromoCodeScreenSettings,
    private val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet), Parcelable {

    override val screenName: String = "promo_code_screen"

    @Composable
    override fun Content() {
        PromoCodeScreen(
            isBottomSheet = isBottomSheet,
            settings = settings,
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCode> = object : Parcelable.Creator<PromoCode> {
            override fun createFromParcel(source: Parcel): PromoCode {
                // Reads fields in the order writeToParcel writes them, settings first and then the
                // flag, so changing the order on either side breaks restoring.
                return PromoCode(
                    settings = parcelableCreator<PromoCodeScreenSettings>().createFromParcel(source),
                    mIsBottomSheet = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PromoCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        settings.writeToParcel(dest, flags)
        // The flag is stored as 1 or 0, and any non-zero int reads back as true.
        dest.writeInt(if (mIsBottomSheet) 1 else 0)
    }
}
