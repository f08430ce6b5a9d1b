/*
 * Shows an image in a pinch-to-zoom view under a dimmed overlay with a clear centred circle, and
 * reports which part of the image that circle covers. The layout size and the Glide-loaded image's
 * intrinsic size reach state through callbacks, and remember keys on those states recompute the
 * fitted image size and the circle radius. Scale and pan come back from the zoom view through
 * listeners into more state, and an effect turns them into percentages for selectionChanged. A
 * second effect raises the scale and minimum scale when the circle is wider than the fitted
 * image's shorter side.
 */
package com.brimerex.gbapp.ui.components.photo

import android.graphics.drawable.Drawable
import android.util.Size
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.models.data.FloatSize
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.math.max
import kotlin.math.min

/**
 * circleSizePercent sets the circle's diameter as a share of the layout width. Nothing is reported
 * through selectionChanged until both the layout and the image have been measured.
 */
@Composable
fun CropPhoto(
    modifier: Modifier,
    image: Any,
    contentDescription: String,
    minScale: Float = 1.0f,
    maxScale: Float = 3.0f,
    circleSizePercent: Int = 90,
    selectionChanged: (relativeOffset: FloatSize, relativeSize: FloatSize) -> Unit = { _, _ -> }
) {
    val scale = remember { mutableFloatStateOf(1.0f) }
    // Keyed on minScale so a new parameter resets it; the second effect below may raise it above
    // minScale.
    val minScaleState = remember(minScale) { mutableFloatStateOf(minScale) }
    val imageSize = remember { mutableStateOf<IntSize?>(null) }
    val targetSize = remember { mutableStateOf<IntSize?>(null) }
    // Ratios are height over width. They stay null until the matching size arrives, and every
    // value derived from them stays null as well.
    val targetImageSizeRatio = remember(targetSize.value) { mutableStateOf(targetSize.value?.let { it.height / it.width.toFloat() }) }
    val imageSizeRatio = remember(imageSize.value) { mutableStateOf(imageSize.value?.let { it.height / it.width.toFloat() }) }
    val circleRadius = remember(targetSize.value) { mutableStateOf(targetSize.value?.let { targetSize -> targetSize.width * (circleSizePercent / 100f) / 2f }) }
    // Fits the whole image inside the layout. Example: a 1000x2000 layout (ratio 2.0) and a
    // 4000x3000 image (ratio 0.75); since 2.0 > 0.75 the width limits it, giving 1000x750. A 90
    // percent circle then has radius 450.
    val relativeImageSize = remember(imageSize.value, targetSize.value, targetImageSizeRatio.value, imageSizeRatio.value) {
        mutableStateOf<Size?>(imageSize.value?.let { iImageSize ->
            targetSize.value?.let { iTargetSize ->
                targetImageSizeRatio.value?.let { iTargetImageSizeRatio ->
                    imageSizeRatio.value?.let { iImageSizeRatio ->
                        if (iTargetImageSizeRatio > iImageSizeRatio) {
                            Size(iTargetSize.width, (iTargetSize.width * iImageSizeRatio).toInt())
                        } else {
                            Size((iTargetSize.height / iImageSizeRatio).toInt(), iTargetSize.height)
                        }
                    }
                }
            }
        })
    }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }

    // Restarts on any change to pan, scale, radius or fitted size. Both results are percentages of
    // the scaled image: continuing the example at scale 1.2, the image is 1200x900, so the 900 px
    // circle gives a size of 75 by 100 percent.
    LaunchedEffect(offsetX.floatValue, offsetY.floatValue, circleRadius.value, relativeImageSize.value, scale.floatValue) {
        circleRadius.value?.let { iCircleRadius ->
            relativeImageSize.value?.let { iRelativeImageSize ->
                selectionChanged.invoke(
                    FloatSize(
                        offsetX.floatValue / (iRelativeImageSize.width * scale.floatValue) * 100f,
                        offsetY.floatValue / (iRelativeImageSize.height * scale.floatValue) * 100f,
                    ),
                    FloatSize(
                        (iCircleRadius * 2f) / (iRelativeImageSize.width * scale.floatValue) * 100f,
                        (iCircleRadius * 2f) / (iRelativeImageSize.height * scale.floatValue) * 100f,
                    )
                )
            }
        }
    }

    // Makes the circle fit inside the image at the lowest allowed zoom. In the example the shorter
    // side is 750 and the diameter 900, so scale and minimum scale both become 1.2. When the
    // circle already fits, nothing changes.
    LaunchedEffect(key1 = circleRadius.value, key2 = relativeImageSize.value) {
        circleRadius.value?.let { iCircleRadius ->
            relativeImageSize.value?.let { iRelativeImageSize ->
                val minSize = min(iRelativeImageSize.width, iRelativeImageSize.height)
                val circleDiameter = iCircleRadius * 2f
                if (circleDiameter > minSize) {
                    scale.floatValue = circleDiameter / minSize
                    minScaleState.floatValue = scale.floatValue
                }
            }
        }
    }

    ConstraintLayout(modifier = modifier) {
        val (cImageView, cCircleView) = createRefs()
        // Scale flows both ways: setSelectedScale pushes in any value the effect raised, and the
        // scale listener writes the user's zoom back into the same state.
        PinchToZoomViewBuilder(
            image = image,
            contentDescription = contentDescription,
        )
            .setModifier(
                Modifier
                    .constrainAs(cImageView) { pinchRef() }
                    .onGloballyPositioned(trackTargetSize(targetSize))

            )
            .setMinScale(minScaleState.floatValue)
            .setMaxScale(maxScale)
            .setZoomEnable(true)
            .setSelectedScale(scale.floatValue)
            .setScaleListener(trackScale(scale))
            .setRequestBuilderTransform(transformImageRequest(imageSize))
            .setCalculateAllOffsets(calculateOffsets(relativeImageSize, circleRadius))
            .setOffsetListener(trackOffsets(offsetX, offsetY))
            .build()
        // The overlay is composed only once the layout size is known, since the radius depends on
        // it.
        circleRadius.value?.let { iCircleRadius ->
            Box(
                modifier = Modifier.constrainAs(cCircleView) { circleRef(cImageView) },
                contentAlignment = Alignment.TopStart
            ) {
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(alpha = 0.6f),
                    onDraw = circleDrawer(iCircleRadius),
                )
            }
        }
    }
}

// The image fills the layout.
private fun ConstrainScope.pinchRef() {
    linkTo(parent.start, parent.top, parent.end, parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

// The circle overlay covers the image.
private fun ConstrainScope.circleRef(image: ConstrainedLayoutReference) {
    linkTo(image.start, image.top, image.end, image.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * Storing the measured size sets off the chain of remembered values keyed on targetSize.
 */
private fun trackTargetSize(targetSize: MutableState<IntSize?>): (LayoutCoordinates) -> Unit =
    { targetSize.value = it.size }

private fun trackScale(scale: MutableFloatState): (Float) -> Unit = { scale.floatValue = it }

private fun trackOffsets(offsetX: MutableFloatState, offsetY: MutableFloatState): (Float, Float) -> Unit =
    { x, y ->
        offsetX.floatValue = x
        offsetY.floatValue = y
    }

// Records the loaded image's own size, which the fitted size is computed from.
private fun transformImageRequest(
    imageSize: MutableState<IntSize?>
): (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { request ->
    request.addListener(object : RequestListener<Drawable> {
        // Returning false leaves Glide's failure handling unchanged. imageSize stays null, so no
        // selection is reported.
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean = false

        override fun onResourceReady(
            resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Only the ratio of this size is used, so any drawable with the right proportions
            // gives the same fit.
            imageSize.value = IntSize(resource.intrinsicWidth, resource.intrinsicHeight)
            // Returning false lets Glide still deliver the drawable to its target.
            return false
        }
    })
}

// Offset limits that keep the selection circle inside the scaled, fitted image.
private fun calculateOffsets(
    relativeImageSize: MutableState<Size?>,
    circleRadius: MutableState<Float?>
): (Float, IntSize) -> AllOffsets = { scale, containerSize ->
    val image = relativeImageSize.value
    val radius = circleRadius.value
    if (image == null || radius == null) {
        // The state values are read on each call rather than captured, so this fallback holds only
        // until both the fitted size and the radius exist.
        defaultAllOffsets(scale, containerSize)
    } else {
        // Half the scaled image minus the radius is how far the circle's centre can move before
        // its edge meets the image edge. Example: width 1000 at scale 1.2 gives 600 − 450 = 150,
        // so X runs from −150 to 150. Height 750 gives 450 − 450 = 0, which locks Y. The clamp at
        // zero keeps the bounds from inverting.
        val maxX = max(image.width * scale / 2f - radius, 0f)
        val maxY = max(image.height * scale / 2f - radius, 0f)
        AllOffsets(maxOffsetX = maxX, minOffsetX = -maxX, maxOffsetY = maxY, minOffsetY = -maxY)
    }
}

// Dims everything outside the selection circle in the centre.
private fun circleDrawer(radius: Float): DrawScope.() -> Unit = {
    clipPath(Path().apply { addOval(Rect(center, radius)) }, ClipOp.Difference) {
        // ClipOp.Difference excludes the oval, so the black fill lands only outside the circle.
        // The Canvas's 0.6 alpha layer turns it into a dim.
        drawRect(Color.Black)
    }
}
