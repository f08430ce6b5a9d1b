/*
 * Collects the settings for a pinch-to-zoom image and hands them all to PinchToZoomView when build
 * runs inside composition. Each setter overwrites one internal field and returns the same builder,
 * so calls can be chained in any order, and a later call for the same setting replaces the earlier
 * one. Any setting never set keeps the default given at its field. The builder reads the fields
 * only when build runs, so changes made after that call reach the view only if build runs again.
 */
package com.brimerex.gbapp.ui.components.photo

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.RequestBuilder

class PinchToZoomViewBuilder(val image: Any, val contentDescription: String) {

    /**
     * The bare Modifier companion is the empty default, and setModifier replaces it outright
     * rather than appending to it.
     */
    internal var mModifier: Modifier = Modifier

    /**
     * The default zoom range is 1x to 3x, and the setters store whatever value is passed without
     * changing it.
     */
    internal var mMinScale = 1F

    internal var mMaxScale = 3F

    internal var mIsZoomEnabled = true

    /**
     * The starting scale defaults to 1, the same as the default minimum.
     */
    internal var mSelectedScale: Float = 1f

    internal var mScaleChanged: (Float) -> Unit = {}

    internal var mOffsetChangedListener: (x: Float, y: Float) -> Unit = { _, _ -> }

    /**
     * The identity default leaves the Glide request unchanged unless the caller supplies a
     * transform.
     */
    internal var mRequestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> =
        { it }

    /**
     * By default this delegates to defaultAllOffsets, passing the real image size in as
     * containerSize.
     */
    internal var mCalculateAllOffsets: (scale: Float, realImageSize: IntSize) -> AllOffsets =
        { scale, realImageSize ->
            defaultAllOffsets(
                currentScale = scale,
                containerSize = realImageSize
            )
        }

    fun setModifier(modifier: Modifier): PinchToZoomViewBuilder {
        mModifier = modifier
        return this
    }

    fun setZoomEnable(isEnable: Boolean): PinchToZoomViewBuilder {
        this.mIsZoomEnabled = isEnable
        return this
    }

    fun setMinScale(scale: Float): PinchToZoomViewBuilder {
        this.mMinScale = scale
        return this
    }

    fun setMaxScale(scale: Float): PinchToZoomViewBuilder {
        this.mMaxScale = scale
        return this
    }

    fun setSelectedScale(scale: Float): PinchToZoomViewBuilder {
        this.mSelectedScale = scale
        return this
    }

    /**
     * Because the parameter defaults to an empty lambda, calling setScaleListener() with no
     * argument resets any earlier listener to a no-op.
     */
    fun setScaleListener(listener: (res: Float) -> Unit = {}): PinchToZoomViewBuilder {
        this.mScaleChanged = listener
        return this
    }

    fun setRequestBuilderTransform(requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>): PinchToZoomViewBuilder {
        this.mRequestBuilderTransform = requestBuilderTransform
        return this
    }

    fun setCalculateAllOffsets(calculateAllOffsets: (scale: Float, realImageSize: IntSize) -> AllOffsets): PinchToZoomViewBuilder {
        this.mCalculateAllOffsets = calculateAllOffsets
        return this
    }

    fun setOffsetListener(offsetChangedListener: (x: Float, y: Float) -> Unit): PinchToZoomViewBuilder {
        this.mOffsetChangedListener = offsetChangedListener
        return this
    }

    /**
     * build must be called from a composable, and it passes the fields as they are at that moment;
     * they are plain vars rather than Compose state, so changing one later does not by itself
     * cause recomposition.
     */
    @Composable
    fun build() {
        PinchToZoomView(
            modifier = mModifier,
            image = image,
            contentDescription = contentDescription,
            isZoomEnabled = mIsZoomEnabled,
            minScale = mMinScale,
            maxScale = mMaxScale,
            selectedScale = mSelectedScale,
            scaleChanged = mScaleChanged,
            requestBuilderTransform = mRequestBuilderTransform,
            calculateAllOffsets = mCalculateAllOffsets,
            offsetChanged = mOffsetChangedListener
        )
    }
}
