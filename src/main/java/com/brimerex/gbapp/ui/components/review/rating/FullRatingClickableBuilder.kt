/*
 * Collects the inputs for FullRatingClickable through chained setters that each store one value
 * and return the same builder. build() then hands the stored modifier, average, Rating and
 * skeleton flag to FullRatingClickable in one composable call. Any setter left uncalled keeps its
 * default: a plain Modifier, null for both ratings, and false for the skeleton flag.
 */
package com.brimerex.gbapp.ui.components.review.rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.Rating

class FullRatingClickableBuilder {

    private var mModifier: Modifier = Modifier
    private var mAverageRating: Float? = null
    /**
     * Held separately from mAverageRating, so the Rating object and the Float average can be set
     * independently.
     */
    private var mRating: Rating? = null
    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier): FullRatingClickableBuilder{
        mModifier = modifier
        return this
    }

    fun setAverageRating(rating: Float?): FullRatingClickableBuilder {
        mAverageRating = rating
        return this
    }

    fun setRating(rating: Rating?): FullRatingClickableBuilder {
        mRating = rating
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): FullRatingClickableBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    @Composable
    fun build() {
        FullRatingClickable(
            modifier = mModifier,
            averageRating = mAverageRating,
            rating = mRating,
            isSkeleton = mIsSkeleton
        )
    }
}
