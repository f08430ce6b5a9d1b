/*
 * Derives the corner shape, selection radius, width and ratio from a size code, then renders
 * through the base build. Because build calls prepare first, it overwrites any setShape,
 * setSelectionRadius, setWidth or setRatio value the caller set.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class PhotoImageBuilder(
    private val model: Any
) : ImageBuilder(model) {

    @Photo.Size
    internal var mSize: Int = 3

    fun setSize(@Photo.Size value: Int) = apply {
        mSize = value
    }

    // Corner radius, width and ratio are derived from the photo size.
    @Composable
    fun prepare(): ImageBuilder {
        // Size 2, for example, gives 12.dp for both the corner and the selection radius, and any
        // code outside 1 to 4 gives square corners.
        return setShape(
            when (mSize) {
                1 -> AbsoluteRoundedCornerShape(16.dp)
                2 -> AbsoluteRoundedCornerShape(12.dp)
                3 -> AbsoluteRoundedCornerShape(8.dp)
                4 -> AbsoluteRoundedCornerShape(8.dp)
                else -> AbsoluteRoundedCornerShape(0.dp)
            }
        )
            .setSelectionRadius(
                when (mSize) {
                    1 -> 16.dp
                    2 -> 12.dp
                    3 -> 8.dp
                    4 -> 8.dp
                    else -> 0.dp
                }
            )
            .setWidth(getWidth(mSize))
            .setRatio(getRatio(mSize))

    }

    @Composable
    override fun build() {
        prepare()
        super.build()
    }

}
