/*
 * Configures and emits a slide carousel through a chainable builder. Each setter stores one value
 * in a builder field and returns the same builder, so calls can be chained in any order, and later
 * calls overwrite earlier ones. The composable build step passes every field to Carousel, so it
 * has to run inside a composition. A second route, newBuilder, fills all fields in one call
 * instead.
 */
package com.brimerex.gbapp.ui.components.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.db.table.slide.SlideWithEmbedded
import com.brimerex.gbapp.models.data.Sponsor
import com.brimerex.gbapp.ui.components.photo.Card
import com.brimerex.gbapp.utils.dataHolder.ResultList

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CustomCarousel {
    /**
     * Every field has a default, so a builder with no setter calls still builds: empty data, no-op
     * click callbacks, zero spacing and card size 3.
     */
    class Builder(
        internal var mModifier: Modifier = Modifier,
        @Card.Size internal var mSize: Int = 3,
        internal var mAutoscrollDelayInMillis: Long? = null,
        internal var mData: StateFlow<ResultList<SlideWithEmbedded>> = MutableStateFlow(ResultList()),
        internal var mOnAdsClicked: (sponsor: Sponsor) -> Unit = {},
        internal var mOnClicked: (sponsor: SlideWithEmbedded) -> Unit = {},
        internal var mIsFullscreen: Boolean = true,
        internal var mSpaceStart: Dp = 0.dp,
        internal var mSpaceEnd: Dp = 0.dp,
        internal var mSpaceBetween: Dp = 0.dp
    ) {
        // apply returns this builder, which keeps calls chainable.
        fun setSpaceEnd(space: Dp) = apply { mSpaceEnd = space }

        fun setSpaceBetween(space: Dp) = apply { mSpaceBetween = space }

        fun setSpaceStart(space: Dp) = apply { mSpaceStart = space }

        fun setSize(@Card.Size size: Int) = apply { mSize = size }

        fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

        fun setAutoscrollDelayInMillis(delay: Long) = apply { mAutoscrollDelayInMillis = delay }

        // Converts to milliseconds before storing, so 5 with TimeUnit.SECONDS stores 5000.
        fun setAutoscrollDelay(delay: Long, timeUnit: TimeUnit) =
            setAutoscrollDelayInMillis(timeUnit.toMillis(delay))

        fun setData(data: StateFlow<ResultList<SlideWithEmbedded>>) = apply { mData = data }

        fun setOnAdsClicked(onClick: (sponsor: Sponsor) -> Unit) = apply { mOnAdsClicked = onClick }

        // Stores the slide click callback in mOnClicked, which build passes to Carousel as its
        // last argument.
        fun setOnEventClicked(onClick: (sponsor: SlideWithEmbedded) -> Unit) =
            apply { mOnClicked = onClick }

        fun setIsFullscreen(isFullscreen: Boolean) = apply { mIsFullscreen = isFullscreen }


        // Arguments are passed by position, so their order has to match Carousel's parameters; the
        // three adjacent Dp values would swap silently if reordered.
        @Composable
        fun build() {
            Carousel(
                mModifier,
                mSize,
                mAutoscrollDelayInMillis,
                mData,
                mIsFullscreen,
                mSpaceStart,
                mSpaceEnd,
                mSpaceBetween,
                mOnAdsClicked,
                mOnClicked
            )
        }
    }

    /**
     * Member of CustomCarousel, so it needs an instance; it pre-fills every builder field, and
     * only modifier and the two callbacks have defaults.
     */
    fun newBuilder(
        modifier: Modifier = Modifier,
        @Card.Size size: Int,
        autoscrollDelayInMillis: Long?,
        data: StateFlow<ResultList<SlideWithEmbedded>>,
        onAdsClicked: (sponsor: Sponsor) -> Unit = {},
        onClicked: (sponsor: SlideWithEmbedded) -> Unit = {},
        isFullscreen:Boolean,
        spaceStart:Dp,
        spaceEnd:Dp,
        spaceBetween:Dp
    ) = Builder(
        mModifier = modifier,
        mSize = size,
        mAutoscrollDelayInMillis = autoscrollDelayInMillis,
        mData = data,
        mOnAdsClicked = onAdsClicked,
        mOnClicked = onClicked,
        mIsFullscreen = isFullscreen,
        mSpaceStart = spaceStart,
        mSpaceEnd = spaceEnd,
        mSpaceBetween = spaceBetween
    )

}
