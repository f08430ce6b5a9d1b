package com.brimerex.gbapp.ui.components.photo

import android.util.Size
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.models.data.FloatSize
import kotlin.math.min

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
    // This is reset when minScale changes, and the fit effect may raise it.
    val minScaleState = remember(minScale) { mutableFloatStateOf(minScale) }
    val imageSize = remember { mutableStateOf<IntSize?>(null) }
    val targetSize = remember { mutableStateOf<IntSize?>(null) }
    // Height over width stays null until the target is measured, and every value derived from it
    // stays null with it.
    val targetImageSizeRatio = remember(targetSize.value) { mutableStateOf(targetSize.value?.let { it.height / it.width.toFloat() }) }
    val imageSizeRatio = remember(imageSize.value) { mutableStateOf(imageSize.value?.let { it.height / it.width.toFloat() }) }
    // The radius is a share of the target width. A width of 1000 at 90 percent gives 450.
    val circleRadius = remember(targetSize.value) { mutableStateOf(targetSize.value?.let { targetSize -> targetSize.width * (circleSizePercent / 100f) / 2f }) }
    val relativeImageSize = remember(imageSize.value, targetSize.value, targetImageSizeRatio.value, imageSizeRatio.value) {
        mutableStateOf<Size?>(imageSize.value?.let { iImageSize ->
            targetSize.value?.let { iTargetSize ->
                targetImageSizeRatio.value?.let { iTargetImageSizeRatio ->
                    imageSizeRatio.value?.let { iImageSizeRatio ->
                        if (iTargetImageSizeRatio > iImageSizeRatio) {
                            // The target is relatively taller than the image, so the image fits to
                            // the target width. For example, a 1000x2000 target and a 4000x3000
                            // image (ratio 0.75) give 1000x750.
                            Size(iTargetSize.width, (iTargetSize.width * iImageSizeRatio).toInt())
                        } else {
                            // Otherwise the image fits to the target height, with the width
                            // truncated to an int.
                            Size((iTargetSize.height / iImageSizeRatio).toInt(), iTargetSize.height)
                        }
                    }
                }
            }
        })
    }
    val offsetX = remember { mutableFloatStateOf(0f) }
    val offsetY = remember { mutableFloatStateOf(0f) }

    // Reports the offset and circle size as percentages of the fitted image at the current scale.
    // Nothing is reported until both the target and the image have been measured.
    LaunchedEffect(offsetX.floatValue, offsetY.floatValue, circleRadius.value, relativeImageSize.value) {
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

    LaunchedEffect(key1 = circleRadius.value, key2 = relativeImageSize.value) {
        circleRadius.value?.let { iCircleRadius ->
            relativeImageSize.value?.let { iRelativeImageSize ->
                val minSize = min(iRelativeImageSize.width, iRelativeImageSize.height)
                val circleDiameter = iCircleRadius * 2f
                if (circleDiameter > minSize) {
                    // If the circle would not fit inside the shorter fitted side, zoom in until it
                    // does. A diameter of 900 over a side of 750 gives a scale of 1.2, and that
                    // scale also becomes the new minimum.
                    scale.floatValue = circleDiameter / minSize
                    minScaleState.floatValue = scale.floatValue
                }
            }
        }
    }

    ConstraintLayout(modifier = modifier) {
        val (cImageView, cCircleView) = createRefs()
        PinchToZoomViewBuilder(
            painterData = image,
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
        // The overlay circle is drawn only once the target size is known.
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
