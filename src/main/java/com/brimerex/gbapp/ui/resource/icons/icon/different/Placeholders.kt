/*
 * Builds simple vector images on demand and keeps them in a name-keyed map, so each name is built
 * at most once. Every extension getter on DifferentGroup calls placeholder with a fixed size,
 * colour and shape. Repeated reads therefore return the same ImageVector.
 */
package com.brimerex.gbapp.ui.resource.icons.icon.different

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.icons.icon.DifferentGroup

/**
 * Placeholder art for the illustrations whose vectors are missing: one solid shape each, in a mid
 * grey or the accent red that shows on the light and the dark palette alike.
 */
private val cache = HashMap<String, ImageVector>()

/**
 * The cache key is the name alone, so a second call with the same name but another size or colour
 * returns the first build. The viewport equals the dp size, so path coordinates map one to one
 * onto dp.
 */
private fun placeholder(name: String, size: Float, color: Color, round: Boolean): ImageVector =
    cache.getOrPut(name) {
        ImageVector.Builder(name, size.dp, size.dp, size, size).apply {
            path(fill = SolidColor(color)) {
                // Two half-circle arcs, from the left middle to the right middle and back, close
                // into a full circle of diameter size. For size 24 the path goes (0,12) to (24,12)
                // to (0,12).
                if (round) {
                    moveTo(0f, size / 2)
                    arcTo(size / 2, size / 2, 0f, false, true, size, size / 2)
                    arcTo(size / 2, size / 2, 0f, false, true, 0f, size / 2)
                } else {
                    // Rectangle inset 10% on each side and 20% top and bottom. For size 120 it
                    // spans x 12 to 108 and y 24 to 96.
                    moveTo(size * 0.1f, size * 0.2f)
                    lineTo(size * 0.9f, size * 0.2f)
                    lineTo(size * 0.9f, size * 0.8f)
                    lineTo(size * 0.1f, size * 0.8f)
                }
                close()
            }
        }.build()
    }

private val Grey = Color(0xFF8E8E96)
private val Red = Color(0xFFE0282E)

/**
 * A property getter with no backing field, so the cache is what keeps repeated reads from building
 * new vectors.
 */
val DifferentGroup.CameraSmall: ImageVector get() = placeholder("CameraSmall", 24f, Grey, false)
val DifferentGroup.CityNotFound: ImageVector get() = placeholder("CityNotFound", 120f, Grey, true)
val DifferentGroup.EmptyList: ImageVector get() = placeholder("EmptyList", 120f, Grey, false)
val DifferentGroup.ListNotReady: ImageVector get() = placeholder("ListNotReady", 120f, Grey, false)
val DifferentGroup.Location: ImageVector get() = placeholder("Location", 120f, Red, true)
val DifferentGroup.LocationSmall: ImageVector get() = placeholder("LocationSmall", 24f, Red, true)
val DifferentGroup.MediaFile: ImageVector get() = placeholder("MediaFile", 120f, Grey, false)
val DifferentGroup.MediaFileSmall: ImageVector get() = placeholder("MediaFileSmall", 24f, Grey, false)
val DifferentGroup.Notifications: ImageVector get() = placeholder("Notifications", 120f, Red, true)
val DifferentGroup.Social: ImageVector get() = placeholder("Social", 120f, Red, true)
val DifferentGroup.UserInterestsNotSelected: ImageVector get() = placeholder("UserInterestsNotSelected", 120f, Grey, true)
