/*
 * Collects Grade's parameters through chained setters, each returning the same builder through
 * apply, and build() forwards them to the Grade composable. Because build is composable, it must
 * be called during composition.
 */
package com.brimerex.gbapp.ui.components.review.grade

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GradeBuilder {
    private var mModifier: Modifier = Modifier
    private var mIsSkeleton: Boolean = false
    private var mRating: Float? = null
    private var mOnClick: ((Int) -> Unit)? = null
    /**
     * The default of 0 matches Grade._16x16.
     */
    @Grade.Size private var mSize: Int = 0
    /**
     * The default of 0 matches Grade.LIGHT.
     */
    @Grade.BackgroundType private var mBackgroundType: Int = 0

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

    fun setGrade(rating: Float?) = apply { mRating = rating }

    fun setSize(@Grade.Size size: Int) = apply { mSize = size }

    fun setBackgroundType(@Grade.BackgroundType type: Int) = apply { mBackgroundType = type }
    fun setIsSkeleton(isSkeleton: Boolean) = apply { mIsSkeleton = isSkeleton }

    /**
     * Calling this with null, or with no argument, leaves the stars non-clickable.
     */
    fun setClickListener(onClick: ((Int) -> Unit)? = null) = apply { mOnClick = onClick }

    @Composable
    fun build() = Grade(
        modifier = mModifier,
        rating = mRating,
        size = mSize,
        backgroundType = mBackgroundType,
        onClick = mOnClick,
        isSkeleton = mIsSkeleton,
    )
}
