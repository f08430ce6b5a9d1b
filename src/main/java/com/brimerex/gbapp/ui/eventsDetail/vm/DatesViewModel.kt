/*
 * Specializes the price, dates and times row with a calendar icon and passes its optional
 * collapsed length through the overridden property.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable

class DatesViewModel(
    mTitle: CharSequence,
    mIsMiniCard: Boolean = false,
    mCollapsedLength: Int? = null
) : PriceDatesAndTimesViewModel(
    mTitle = mTitle,
    mIcon = R.drawable.ic_calendar.getDrawable(),
    mIsMiniCard = mIsMiniCard
) {
    override val collapsedLength: Int? = mCollapsedLength
}
