/*
 * Collects display settings for an image through chainable setters, then renders them in one
 * CustomImage call from a composable build. Each setter stores its value in a mutable field and
 * returns the same builder via apply, so calls can be chained, and a later call to the same setter
 * replaces the earlier value. Subclasses can override build to adjust the fields first. Nothing is
 * read until build runs, so the order of setter calls among themselves does not matter.
 */
package com.brimerex.gbapp.ui.components.photo

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.Transformation

open class ImageBuilder(
    private val model: Any
) {
    /**
     * Fields are internal so code in the same module can read them, and each default applies to
     * any setter that is never called.
     */
    internal var mModifier: Modifier = Modifier
    internal var mIsSkeleton = false
    internal var mShape: Shape = RectangleShape
    internal var mWidth: Dp = 10.dp
    internal var mRatio: Float = 1f
    internal var mSelectionRadius: Dp = 0.dp
    internal var mSelectionWidth: Dp = 0.dp
    internal var mSelectionColor: Color = Color.Transparent
    internal var mIsSelected: Boolean = false
    internal var mContentScale = ContentScale.Crop
    internal var mAlpha = 1f
    /**
     * Starts empty, so build passes no transformations unless setTransformations is called.
     */
    internal var mTransformations = arrayOf<Transformation<Bitmap>>()

    fun setModifier(value: Modifier) = apply { mModifier = value }
    fun setContentScale(value: ContentScale) = apply { mContentScale = value }
    fun setAlpha(value: Float) = apply { mAlpha = value }
    fun setShape(value: Shape) = apply { mShape = value }
    fun setWidth(value: Dp) = apply { mWidth = value }
    fun setRatio(value: Float) = apply { mRatio = value }
    fun setIsSkeleton(value: Boolean) = apply { mIsSkeleton = value }
    fun setSelectionRadius(value: Dp) = apply { mSelectionRadius = value }
    fun setSelectionWidth(value: Dp) = apply { mSelectionWidth = value }
    fun setSelectionColor(value: Color) = apply { mSelectionColor = value }
    fun setSelected(value: Boolean) = apply { mIsSelected = value }
    fun setTransformations(value: Array<Transformation<Bitmap>>) = apply { mTransformations = value }

    @Composable
    open fun build() {
        // The spread operator passes the stored array to CustomImage as individual vararg
        // arguments.
        CustomImage(
            modifier = mModifier,
            model = model,
            shape = mShape,
            isSkeleton = mIsSkeleton,
            isSelected = mIsSelected,
            ratio = mRatio,
            width = mWidth,
            selectionRadius = mSelectionRadius,
            selectionColor = mSelectionColor,
            selectionWidth = mSelectionWidth,
            contentScale = mContentScale,
            alpha = mAlpha,
            transformations = *mTransformations
        )
    }
}
