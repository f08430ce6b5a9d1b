/*
 * Collects the settings for one time-and-price chip through chained setters, each storing a value
 * and returning the same builder. build() then hands every stored value to TimeAndPriceChips.
 * Setters can be called in any order or skipped, because unset fields keep their defaults.
 */
package com.brimerex.gbapp.ui.components.chips.time

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TimeAndPriceChipsBuilder {

    /**
     * Starts as the empty Modifier, which adds no layout or drawing behaviour.
     */
    private var mModifier: Modifier = Modifier

    private var mTime: String? = null

    private var mStartPrice: String? = null

    private var mIsSelected: Boolean = false

    /**
     * Starts false, so a chip built without setIsAvailable is passed as unavailable.
     */
    private var mIsAvailable: Boolean = false

    private var mIsSkeleton: Boolean = false

    /**
     * Starts as a no-op, so clicks do nothing until setOnClickListener is called.
     */
    private var mOnClick: () -> Unit = {}

    fun setModifier(modifier: Modifier): TimeAndPriceChipsBuilder {
        this.mModifier = modifier
        return this
    }

    fun setTime(time: String?): TimeAndPriceChipsBuilder {
        this.mTime = time
        return this
    }

    fun setStartPrice(startPrice: String?): TimeAndPriceChipsBuilder {
        this.mStartPrice = startPrice
        return this
    }

    fun setIsSelected(isSelected: Boolean): TimeAndPriceChipsBuilder {
        this.mIsSelected = isSelected
        return this
    }

    fun setIsAvailable(isAvailable: Boolean): TimeAndPriceChipsBuilder {
        this.mIsAvailable = isAvailable
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): TimeAndPriceChipsBuilder {
        this.mIsSkeleton = isSkeleton
        return this
    }

    fun setOnClickListener(onClick: () -> Unit): TimeAndPriceChipsBuilder {
        this.mOnClick = onClick
        return this
    }

    /**
     * Must run inside a composition because it calls the composable TimeAndPriceChips, and it
     * reads the fields at that moment.
     */
    @Composable
    fun build() {
        TimeAndPriceChips(
            modifier = mModifier,
            time = mTime,
            startPrice = mStartPrice,
            isSelected = mIsSelected,
            isAvailable = mIsAvailable,
            isSkeleton = mIsSkeleton,
            onClick = mOnClick
        )
    }
}
