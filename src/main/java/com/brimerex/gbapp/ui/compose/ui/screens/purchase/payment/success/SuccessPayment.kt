/*
 * Describes the success screen shown after a payment as a parcelable screen without bottom
 * navigation; Content hands the inherited isBottomSheet flag and optional settings to
 * SuccessScreen.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success

import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.brimerex.gbapp.ui.compose.ui.screens.NoBottomNavigationScreen
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Данный экран показывается после успешной оплаты
 */
@Parcelize
class SuccessPayment(
    val settings: SuccessScreenSettings? = null,
    val mIsBottomSheet: Boolean
) : NoBottomNavigationScreen(mIsBottomSheet, true), Parcelable {

    /**
     * Constant name, so it is kept out of the parcel.
     */
    @IgnoredOnParcel
    override val screenName: String = "success_payment_screen"

    @Composable
    override fun Content() {
        SuccessScreen(isBottomSheet, settings)
    }
}
