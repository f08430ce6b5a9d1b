/*
 * Collects the inputs for FullRating through chained setters, each of which stores one value and
 * returns the same builder. build() then passes all four stored values to FullRating in one
 * composable call. Setters can be called in any order or repeated, and the last value set is the
 * one used.
 */
package com.brimerex.gbapp.ui.components.review.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class FullRatingBuilder {

    private var mModifier: Modifier = Modifier
    /**
     * Null by default, so FullRating is given no average unless setAverageRating is called.
     */
    private var mAverageRating: Float? = null
    private var mOnClick: (() -> Unit)? = null
    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier): FullRatingBuilder{
        mModifier = modifier
        return this
    }

    fun setAverageRating(rating: Float?): FullRatingBuilder {
        mAverageRating = rating
        return this
    }

    fun setClickListener(onClick: (() -> Unit)?): FullRatingBuilder {
        mOnClick = onClick
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): FullRatingBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    @Composable
    fun build() {
        FullRating(
            modifier = mModifier,
            averageRating = mAverageRating,
            onClick = mOnClick,
            isSkeleton = mIsSkeleton
        )
    }
}
