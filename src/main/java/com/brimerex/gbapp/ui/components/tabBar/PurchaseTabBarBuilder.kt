/*
 * Gathers the inputs of a purchase tab bar through chained setters and passes them by name to
 * PurchaseTabBar when build runs in a composition. The button title is fixed when the builder is
 * constructed, and every other input is optional. Each setter overwrites one field and returns the
 * same builder, so calls can be chained in any order.
 */
package com.brimerex.gbapp.ui.components.tabBar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PurchaseTabBarBuilder(val buttonTitle: String) {
    /**
     * Defaults are the plain Modifier, a click listener that does nothing, no skeleton and an
     * active button. The start price, old price, discount and currency start as null and stay null
     * unless they are set.
     */
    private var mModifier: Modifier = Modifier
    private var mStartPrice: String? = null
    private var mOldPrice: Double? = null
    private var mDiscount: Int? = null
    private var mOnPurchaseClick: () -> Unit = {}
    private var mIsSkeleton: Boolean = false
    private var mIsActive: Boolean = true
    private var mCurrency: String? = null

    fun setModifier(modifier: Modifier): PurchaseTabBarBuilder {
        this.mModifier = modifier
        return this
    }

    fun setClickListener(listener: () -> Unit): PurchaseTabBarBuilder {
        this.mOnPurchaseClick = listener
        return this
    }

    fun setStartPrice(price: String?): PurchaseTabBarBuilder {
        this.mStartPrice = price
        return this
    }

    fun setOldPrice(price: Double?): PurchaseTabBarBuilder {
        this.mOldPrice = price
        return this
    }

    fun setDiscount(value: Int?): PurchaseTabBarBuilder {
        this.mDiscount = value
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): PurchaseTabBarBuilder {
        this.mIsSkeleton = isSkeleton
        return this
    }

    /* Устанавливает кнопку `Купить` в активное состояние */
    fun setIsActive(isActive: Boolean): PurchaseTabBarBuilder {
        this.mIsActive = isActive
        return this
    }

    fun setCurrency(currency: String?): PurchaseTabBarBuilder {
        this.mCurrency = currency
        return this
    }

    @Composable
    fun build() {
        PurchaseTabBar(
            modifier = mModifier,
            onPurchaseClick = mOnPurchaseClick,
            buttonTitle = buttonTitle,
            startPrice = mStartPrice,
            oldPrice = mOldPrice,
            discount = mDiscount,
            isSkeleton = mIsSkeleton,
            isActive = mIsActive,
            currency = mCurrency
        )
    }
}
