/*
 * Supplies a booking rules block: condition HTML converted to styled text, and a title taken from
 * the response or, when that is null, picked from string resources by the action's kind.
 * isRulesVisible starts true and onTitleClick does nothing.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.ActionDetailResponse
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isCertificate
import com.brimerex.gbapp.utils.extensions.isDiscount
import com.brimerex.gbapp.utils.extensions.isPartnerWidget
import com.brimerex.gbapp.utils.extensions.isSmartBilet
import com.brimerex.gbapp.viewModel.BaseViewModel

class HowBookViewModel(mAction: ActionDetailResponse) : BaseViewModel() {

    val isRulesVisible = ObservableBoolean(true)
    /**
     * A null condition yields an empty string rather than null text.
     */
    val text: CharSequence = mAction.condition?.fromHtml() ?: ""
    val title = mAction.condition_title
            ?: when {
                // && binds tighter than ||, so this reads partner widget OR smart ticket OR
                // (certificate AND discount). The branches are checked from the top, so a
                // certificate without a discount falls to the next branch, and any other action
                // without a discount reaches the third.
                mAction.isPartnerWidget() || mAction.isSmartBilet() || mAction.isCertificate() && mAction.isDiscount() -> getString(R.string.smartbilet_book_rules_title)
                mAction.isCertificate() && !mAction.isDiscount() -> getString(R.string.buy_certificate_no_discount_rules_title)
                !mAction.isDiscount() -> getString(R.string.no_discount_book_rules_title)
                else -> getString(R.string.book_rules_title)
            }

    fun onTitleClick() {}
}
