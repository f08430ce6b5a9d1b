/*
 * Shows an image loaded through Glide that the user can pinch to zoom, drag and double tap, when
 * zoom is enabled. The scale and the x/y offsets live in Compose state. The transform gesture and
 * the double-tap handler write that state, and a graphicsLayer reads it to scale and move the
 * whole Box. calculateAllOffsets supplies the offset limits for each scale and defaults to
 * defaultAllOffsets. scaleChanged reports the scale during gestures, and offsetChanged reports
 * every committed offset.
 */
package com.brimerex.gbapp.ui.components.photo

import android.graphics.drawable.Drawable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.brimerex.gbapp.R
import com.brimerex.gbapp.util.extensions.rememberDarkTheme

/**
 * The image value goes to Glide unchanged as its model. minScale and maxScale may be passed in
 * either order, because every clamp orders them with minOf/maxOf.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun PinchToZoomView(
    modifier: Modifier,
    image: Any,
    contentDescription: String,
    isZoomEnabled: Boolean = true,
    minScale: Float = 1f,
    maxScale: Float = 3f,
    selectedScale: Float = 1.0f,
    scaleChanged: (Float) -> Unit = {},
    requestBuilderTransform: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it },
    calculateAllOffsets: (Float, IntSize) -> AllOffsets = { scaleValue, size ->
        defaultAllOffsets(scaleValue, size)
    },
    offsetChanged: (Float, Float) -> Unit = { _, _ -> }
) {
    // Keyed on selectedScale, so a new value resets the zoom to it but leaves the offsets as they
    // are. The new state object also restarts both pointerInput blocks that use it as their key.
    val scaleState = remember(selectedScale) { mutableFloatStateOf(selectedScale) }
    val offsetXState = remember { mutableFloatStateOf(0f) }
    val offsetYState = remember { mutableFloatStateOf(0f) }
    val isDark = rememberDarkTheme()
    val initialOffset = remember { mutableStateOf(Offset.Zero) } // Трекинг первого свайпа

    // Relaunches on every offset change, including the initial (0, 0) of the first composition, so
    // offsetChanged sees each committed value.
    LaunchedEffect(offsetXState.floatValue, offsetYState.floatValue) {
        offsetChanged(offsetXState.floatValue, offsetYState.floatValue)
    }

    // When zoom is disabled there is neither a gesture handler nor a graphicsLayer, so
    // selectedScale has no visible effect.
    val gesturesModifier = if (isZoomEnabled) {
        modifier.fillMaxSize()
            .pointerInput(scaleState) {
                detectTransformGestures { _, pan, zoom, _ ->
                    val ratio = 0.5f

                    // Масштаб до ограничения, используется для центрирования
                    val newScale = scaleState.floatValue * zoom
                    // The clamped value is what gets drawn and reported, while newScale keeps the
                    // unclamped product for the centering below.
                    scaleState.floatValue = newScale.coerceIn(
                        minOf(minScale, maxScale), maxOf(minScale, maxScale)
                    )

                    // Called on every transform event, pan-only ones included.
                    scaleChanged(scaleState.floatValue)
                    // size is the IntSize of this pointer area, so the division is on integers: a
                    // width of 1001 gives 500.
                    val centerX = size.width / 2
                    val centerY = size.height  / 2

                    // Non-zero only when the clamp changed the scale. For example, newScale 0.9
                    // clamped to 1 gives a factor of -0.1, so with centerX 500 and offsetX 100,
                    // centeringX = 400 × -0.1 = -40.
                    val centeringX = ((centerX - offsetXState.floatValue) * (newScale / scaleState.floatValue - 1))
                    val centeringY = ((centerY - offsetYState.floatValue) * (newScale / scaleState.floatValue - 1))

                    val currentAllOffset = calculateAllOffsets(scaleState.floatValue, size)

                    // Multiplies the already clamped scale by zoom again. At scale 3 with maxScale
                    // 3, a zoom of 1.1 gives 3.3, so that event leaves the offsets unchanged. Any
                    // event with zoom 1 passes.
                    if ((scaleState.floatValue * zoom) <= maxScale) {
                        // The drag is multiplied by half the scale, so at scale 2 a 10 px pan
                        // moves the image 10 px. The result is kept within the limits for the
                        // clamped scale.
                        offsetXState.floatValue = (offsetXState.floatValue + (pan.x * scaleState.floatValue * ratio) + centeringX).coerceIn(
                            minOf(currentAllOffset.minOffsetX, currentAllOffset.maxOffsetX), maxOf(currentAllOffset.minOffsetX, currentAllOffset.maxOffsetX)
                        )

                        offsetYState.floatValue = (offsetYState.floatValue + (pan.y * scaleState.floatValue * ratio) + centeringY).coerceIn(
                            minOf(currentAllOffset.minOffsetY, currentAllOffset.maxOffsetY), maxOf(currentAllOffset.minOffsetY, currentAllOffset.maxOffsetY)
                        )
                    }

                    // Запоминаем offset при первом свайпе или перемещении
                    if (pan != Offset.Zero && initialOffset.value == Offset.Zero) {
                        // Records the offset after the first non-zero pan. A double tap that
                        // returns to scale 1 restores it, within the limits at that scale.
                        initialOffset.value = Offset(offsetXState.floatValue, offsetYState.floatValue)
                    }
                }
            }
            .pointerInput(scaleState) {
                detectTapGestures(
                    onDoubleTap = {
                        if (scaleState.floatValue == 1.0f) {
                            // Exact float comparison, which works because the clamp to a minScale
                            // of 1 yields exactly 1f. 2.0 is set without the min/max clamp,
                            // without calling scaleChanged and without moving the offsets.
                            scaleState.floatValue = 2.0f
                        } else {
                            // Reached from every other scale, including a pinched 1.5. With the
                            // default limits, scale 1 gives a range of 0 to 0, so the offsets end
                            // at zero.
                            scaleState.floatValue = 1.0f
                            val limits = calculateAllOffsets(scaleState.floatValue, size)
                            offsetXState.floatValue = initialOffset.value.x.coerceIn(
                                minOf(limits.minOffsetX, limits.maxOffsetX), maxOf(limits.minOffsetX, limits.maxOffsetX)
                            )
                            offsetYState.floatValue = initialOffset.value.y.coerceIn(
                                minOf(limits.minOffsetY, limits.maxOffsetY), maxOf(limits.minOffsetY, limits.maxOffsetY)
                            )
                        }
                    }
                )
            }
            .graphicsLayer {
                // The state is read inside the layer block. pointerInput comes earlier in the
                // chain, so touch positions are not affected by this scale and translation.
                scaleX = scaleState.floatValue
                scaleY = scaleState.floatValue
                translationX = offsetXState.floatValue
                translationY = offsetYState.floatValue
            }
    } else {
        modifier.fillMaxSize()
    }

    Box(
        modifier = gesturesModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Shown while Glide loads, in the variant that matches the dark-theme flag.
        val placeholder = placeholder(
            if (isDark.value) R.drawable.photo_placeholder_dark else R.drawable.photo_placeholder_light,
        )
        // Fit keeps the whole image inside the Box. requestBuilderTransform lets the caller adjust
        // the Glide request.
        GlideImage(
            model = image,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            alpha = DefaultAlpha,
            loading = placeholder,
            requestBuilderTransform = requestBuilderTransform
        )
    }
}

/**
 * Вычисляет все предельные смещения для заданного масштаба и размера контейнера.
 *
 * @param currentScale Текущий масштаб изображения
 * @param containerSize Размер контейнера изображения
 * @return Data class с четырьмя значениями смещения
 */
fun defaultAllOffsets(currentScale: Float, containerSize: IntSize): AllOffsets {
    // Half the overflow on each side of a box scaled around its center. For example, width 1000 at
    // scale 3 gives 500 × 2 = 1000. Scale 1 gives 0, and scales below 1 give a negative maximum,
    // which callers reorder with minOf/maxOf.
    val maxOffsetX = (containerSize.width / 2) * (currentScale - 1)
    val maxOffsetY = containerSize.height / 2 * (currentScale - 1)
    return AllOffsets(
        maxOffsetX = maxOffsetX,
        minOffsetX = -maxOffsetX,
        maxOffsetY = maxOffsetY,
        minOffsetY = -maxOffsetY
    )
}
