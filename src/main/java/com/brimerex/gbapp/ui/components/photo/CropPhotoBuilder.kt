/*
 * Gathers crop settings for an image through chained setters and passes them to the CropPhoto
 * composable when build runs in composition. By default scaling runs from 1 to 3, the circle size
 * percent comes from CropPhotoSettings, and the selection listener does nothing. Because of these
 * defaults, build works even when no setter is called.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.models.data.FloatSize

class CropPhotoBuilder(val image: Any, val contentDescription: String) {

    internal var mModifier: Modifier = Modifier
    internal var mMinScale: Float = 1f
    internal var mMaxScale: Float = 3f
    internal var mCircleSizePercent: Int = CropPhotoSettings.CIRCLE_SIZE
    /**
     * Takes two FloatSize values whenever the selection changes, and stays a no-op unless a
     * listener is set.
     */
    internal var mSelectionChanged: (FloatSize, FloatSize) -> Unit = { _, _ -> }

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }
    /**
     * Neither scale setter checks the other bound, so min and max reach CropPhoto exactly as they
     * were set.
     */
    fun setMinScale(minScale: Float) = apply { mMinScale = minScale }
    fun setMaxScale(maxScale: Float) = apply { mMaxScale = maxScale }
    fun setCircleSizePercent(percent: Int) = apply { mCircleSizePercent = percent }
    fun setSelectorListener(selectionChanged: (FloatSize, FloatSize) -> Unit) = apply { mSelectionChanged = selectionChanged }


    @Composable
    fun build() {
        CropPhoto(
            modifier = mModifier,
            image = image,
            contentDescription = contentDescription,
            maxScale = mMaxScale,
            minScale = mMinScale,
            circleSizePercent = mCircleSizePercent,
            selectionChanged = mSelectionChanged
        )
    }

}
