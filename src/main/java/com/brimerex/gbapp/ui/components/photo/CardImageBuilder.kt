/*
 * Specialises ImageBuilder for cards. On each build it sets the inherited shape, width and ratio
 * from the chosen size and fullscreen flag, then passes rendering to the parent build.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

class CardImageBuilder(private val model: Any) : ImageBuilder(model) {

    @Card.Size
    internal var mSize: Int = Card.S
    internal var mIsFullscreen: Boolean = false

    fun setSize(@Card.Size size: Int) = apply {
        mSize = size
    }

    fun setIsFullscreen(isFullscreen: Boolean) = apply {
        mIsFullscreen = isFullscreen
    }

    @Composable
    override fun build() {

        // Any value other than S, M or L gets square corners here and a ratio of 1 below.
        mShape = AbsoluteRoundedCornerShape(when (mSize) {
            Card.S -> 12.dp
            Card.M, Card.L -> 16.dp
            else -> 0.dp
        })

        // The width is the current screen width in dp scaled by getCardFillPercent. It is read
        // again on every build, so it follows configuration changes.
        mWidth = (LocalConfiguration.current.screenWidthDp.dp).times(getCardFillPercent(mSize, mIsFullscreen))

        mRatio = when (mSize) {
            // The fullscreen flag changes the ratio only for S and M; L uses the same ratio either
            // way.
            Card.S -> if (mIsFullscreen) 1.9388f else 2.0119f
            Card.M -> if (mIsFullscreen) 0.9694f else 0.9548f
            Card.L -> 0.8962f
            else -> 1f
        }

        // This must stay last, so the parent build reads the card values set above.
        super.build()
    }
}
