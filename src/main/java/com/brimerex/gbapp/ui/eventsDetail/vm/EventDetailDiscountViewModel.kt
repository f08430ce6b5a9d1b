/*
 * Turns a discount and a service fee percentage into display values: a badge drawable and a label,
 * both chosen by whether the fee is zero, a percent text, a formatted discount string and a
 * visibility flag.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.viewModel.BaseViewModel

class EventDetailDiscountViewModel(mDiscount: Int, mServiceFee: Int) : BaseViewModel() {
    val serviceFeeBackground = getDrawable(if (mServiceFee == 0) R.drawable.green_oval else R.drawable.yellow_oval)
    val serviceFeeDescription = getString(if (mServiceFee == 0) R.string.fee_free else R.string.fee_not_free)
    val serviceFeeText = "$mServiceFee%"
    /**
     * The discount string resource is used as a format pattern with mDiscount as its only
     * argument, so it formats even for 0, and isDiscountVisible hides that case.
     */
    val discountText = String.format(getString(R.string.discount), mDiscount)
    val isDiscountVisible = mDiscount > 0
}
