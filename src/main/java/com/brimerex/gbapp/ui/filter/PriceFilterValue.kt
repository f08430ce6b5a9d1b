/*
 * Holds a price range string as type 2 filter settings; value returns that string.
 */
package com.brimerex.gbapp.ui.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceFilterValue(var priceRange: String = "") : FilterSettings<String>, Parcelable {

    override val type: Int get() = 2
    override val value get() = priceRange
}
