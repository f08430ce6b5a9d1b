/*
 * Builds a price filter chip from an optional minimum, maximum and currency. setPrice and
 * setPriceCurrency only store values, so prepare() must run after them. prepare() derives the
 * title, adds a chevron end icon and sets state 1 when no bound is set, otherwise 2.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.compose.ui.Modifier
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.ChevronDown
import com.brimerex.gbapp.util.extensions.formatPrice

class PriceChipsBuilder : ChipsDefaultBuilderBase() {

    internal var mMinPrice: Double? = null

    internal var mMaxPrice: Double? = null

    internal var mPriceCurrency: String? = null

    override fun setModifier(modifier: Modifier): PriceChipsBuilder {
        super.setModifier(modifier)
        return this
    }

    fun setPrice(min: Double?, max: Double?): PriceChipsBuilder {
        mMinPrice = min
        mMaxPrice = max
        return this
    }

    fun setPriceCurrency(priceCurrency: String?): PriceChipsBuilder {
        mPriceCurrency = priceCurrency
        return this
    }

    fun prepare(): PriceChipsBuilder {
        // Range, lower bound, upper bound or single price; any missing part falls back to the generic cost title
        val title: String = (if (
            mMinPrice != null &&
            mMaxPrice != null &&
            mMinPrice != mMaxPrice
        ) {
            // With distinct bounds such as min 100 and max 500, both are formatted in the currency
            // and passed as the two arguments of the chips_price_title format string.
            mMinPrice?.let { it.formatPrice(mPriceCurrency) }?.let { min ->
                mMaxPrice?.let { it.formatPrice(mPriceCurrency) }?.let { max ->
                    String.format(
                        R.string.chips_price_title.getString(App.context),
                        min,
                        max
                    )
                }
            }
        } else when {
                // With only a lower bound, for example min 100, the title is the from_title text,
                // a space, then 100 formatted in the currency.
                mMinPrice != null && mMaxPrice == null ->
                    mMinPrice?.let { min -> "${R.string.from_title.getString(App.context)} ${min.formatPrice(mPriceCurrency)}" }

                // The same applies to an upper bound alone, using the to_title text.
                mMaxPrice != null && mMinPrice == null ->
                    mMaxPrice?.let { max -> "${R.string.to_title.getString(App.context)} ${max.formatPrice(mPriceCurrency)}" }

                else -> if (mMaxPrice == mMinPrice && mMinPrice != null) {
                    (mMinPrice ?: mMaxPrice)
                        ?.let { it.formatPrice(mPriceCurrency) }
                } else null
            }) ?: R.string.cost.getString(App.context)

        super.setTitle(title)
        super.setIconEnd(Icon._16x16.ChevronDown)
        // State 1 matches the generic cost title used when both bounds are null; equal bounds
        // still count as set and give state 2.
        super.setState(if (mMinPrice == null && mMaxPrice == null) 1 else 2)
        return this
    }
}
