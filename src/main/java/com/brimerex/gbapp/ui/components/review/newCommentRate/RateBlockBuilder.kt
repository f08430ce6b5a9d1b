/*
 * Collects RateBlock arguments through chained setters, each returning the same builder, then
 * passes them all to RateBlock when build runs inside composition. Unset values fall back to
 * defaults: a plain modifier, a null rating, an empty content type, a no-op callback and a hidden
 * caption.
 */
package com.brimerex.gbapp.ui.components.review.newCommentRate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.constants.ContentType

class RateBlockBuilder() {

    private var mModifier: Modifier = Modifier
    private var mRating: Int? = null

    /*
    ----
    "events.place"
    "events.event"
    "specializations.person"
     ----
    * */
    @ContentType
    private var mContentType: String = ""
    /**
     * With this no-op default, taps are ignored unless setOnRatingChanged is called.
     */
    private var mOnRatingChanged: (Int) -> Unit = { }

    private var mNeedShowRatingText: Boolean = false

    fun setModifier(modifier: Modifier): RateBlockBuilder {
        mModifier = modifier
        return this
    }

    fun setRating(rating: Int?): RateBlockBuilder {
        mRating = rating
        return this
    }

    fun setContentType(@ContentType contentType: String): RateBlockBuilder {
        mContentType = contentType
        return this
    }

    fun isNeedShowRatingText(needShowRatingText: Boolean): RateBlockBuilder {
        mNeedShowRatingText = needShowRatingText
        return this
    }

    fun setOnRatingChanged(onRatingChanged: (Int) -> Unit): RateBlockBuilder {
        mOnRatingChanged = onRatingChanged
        return this
    }

    /**
     * The fields are read at each call, so a setter called afterwards only affects later builds.
     */
    @Composable
    fun build() {
        RateBlock(
            modifier = mModifier,
            rate = mRating,
            contentType = mContentType,
            onRatingChanged = mOnRatingChanged,
            needShowRatingText = mNeedShowRatingText,
        )
    }

}
