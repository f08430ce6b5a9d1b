/*
 * Builds a 28 by 28 vector from one path, fills it with the palette's icon_primary color, and
 * caches it for the current color scheme. The getter compares the palette saved at the last build
 * with the current one. If they match and a vector is cached, it returns that vector. Otherwise it
 * saves the new palette, rebuilds the vector and stores it. The two private top-level vars hold
 * this state for every caller in this file.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Each call reads the current palette at least once. The comparison uses ==, so it relies on the
 * equals of Colors.AppColors. Callers get the same ImageVector instance until the saved palette
 * stops matching the current one.
 */
public val _28x28Group.Collection: ImageVector
    get() {
        // The cached vector is reused only while the app color scheme is unchanged.
        if (colors == currentPalette()) {
            // On the first call the cache is still null, so control falls through to the build
            // below even though the palettes match.
            _collection?.let {
                return it
            }
        }
        // The palette is saved before building. The fill below then reads icon_primary from the
        // same value that the next comparison will check.
        colors = currentPalette()
        // Default size and viewport are both 28, so one path unit maps to one dp. Only the result
        // of build() is kept; the builder is discarded.
        _collection = Builder(name = "Collection", defaultWidth = 28.0.dp, defaultHeight =
                28.0.dp, viewportWidth = 28.0f, viewportHeight = 28.0f).apply {
            // Only the fill paints: stroke is null and its width is zero, so the cap, join and
            // miter settings draw nothing. EvenOdd makes each later subpath that lies inside the
            // outer outline cut a hole instead of adding more fill.
            path(fill = SolidColor(colors.icon_primary), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                // The outer outline is a rounded rectangle spanning x 1 to 27 and y 3.5 to 24.5.
                // Its top edge starts at x 5.918 and runs 16.164 units to x 22.082, which leaves
                // about 4.9 units at each side for the corner curves.
                moveTo(5.918f, 3.5f)
                horizontalLineToRelative(16.164f)
                curveToRelative(0.623f, 0.0f, 1.16f, 0.0f, 1.603f, 0.036f)
                curveToRelative(0.467f, 0.037f, 0.932f, 0.12f, 1.38f, 0.345f)
                arcToRelative(3.53f, 3.53f, 0.0f, false, true, 1.549f, 1.53f)
                curveToRelative(0.227f, 0.441f, 0.312f, 0.9f, 0.35f, 1.361f)
                curveTo(27.0f, 7.21f, 27.0f, 7.74f, 27.0f, 8.355f)
                verticalLineToRelative(11.29f)
                curveToRelative(0.0f, 0.615f, 0.0f, 1.146f, -0.036f, 1.582f)
                curveToRelative(-0.038f, 0.462f, -0.123f, 0.92f, -0.35f, 1.362f)
                arcToRelative(3.523f, 3.523f, 0.0f, false, true, -1.55f, 1.53f)
                curveToRelative(-0.447f, 0.224f, -0.912f, 0.308f, -1.379f, 0.345f)
                curveToRelative(-0.443f, 0.036f, -0.98f, 0.036f, -1.603f, 0.036f)
                lineTo(5.918f, 24.5f)
                curveToRelative(-0.623f, 0.0f, -1.16f, 0.0f, -1.603f, -0.036f)
                curveToRelative(-0.467f, -0.037f, -0.932f, -0.12f, -1.38f, -0.345f)
                arcToRelative(3.523f, 3.523f, 0.0f, false, true, -1.549f, -1.53f)
                curveToRelative(-0.227f, -0.441f, -0.312f, -0.9f, -0.35f, -1.361f)
                curveTo(1.0f, 20.79f, 1.0f, 20.26f, 1.0f, 19.645f)
                lineTo(1.0f, 8.355f)
                curveToRelative(0.0f, -0.615f, 0.0f, -1.146f, 0.036f, -1.583f)
                curveToRelative(0.038f, -0.46f, 0.123f, -0.92f, 0.35f, -1.361f)
                arcToRelative(3.523f, 3.523f, 0.0f, false, true, 1.55f, -1.53f)
                curveToRelative(0.447f, -0.224f, 0.912f, -0.308f, 1.379f, -0.345f)
                curveToRelative(0.443f, -0.036f, 0.98f, -0.036f, 1.603f, -0.036f)
                close()
                // This subpath spans x 3.364 to 24.636, with its top edge at y 11.083 and its ends
                // 2.334 units tall, down to y 13.417. The lower edge curves down toward the
                // middle: the steps 0.072, 0.317, 0.699, 0.048, 0.452, 0.55, 0.159 and 0.036 add
                // up to about 2.33, which brings it to about y 15.75. Under even-odd this area
                // stays unfilled.
                moveTo(3.364f, 11.083f)
                verticalLineToRelative(2.334f)
                lineTo(6.46f, 13.417f)
                curveToRelative(0.554f, 0.0f, 0.972f, 0.0f, 1.386f, 0.072f)
                curveToRelative(0.365f, 0.064f, 0.722f, 0.17f, 1.062f, 0.317f)
                curveToRelative(0.385f, 0.166f, 0.733f, 0.396f, 1.193f, 0.699f)
                lineToRelative(0.074f, 0.048f)
                lineToRelative(0.687f, 0.452f)
                curveToRelative(0.565f, 0.372f, 0.732f, 0.477f, 0.901f, 0.55f)
                curveToRelative(0.17f, 0.073f, 0.348f, 0.127f, 0.531f, 0.159f)
                curveToRelative(0.182f, 0.032f, 0.38f, 0.036f, 1.059f, 0.036f)
                horizontalLineToRelative(1.292f)
                curveToRelative(0.68f, 0.0f, 0.877f, -0.004f, 1.059f, -0.036f)
                curveToRelative(0.183f, -0.032f, 0.36f, -0.086f, 0.53f, -0.159f)
                curveToRelative(0.17f, -0.073f, 0.337f, -0.178f, 0.902f, -0.55f)
                lineToRelative(0.687f, -0.452f)
                lineToRelative(0.073f, -0.048f)
                curveToRelative(0.461f, -0.303f, 0.81f, -0.533f, 1.194f, -0.699f)
                curveToRelative(0.34f, -0.146f, 0.697f, -0.253f, 1.062f, -0.317f)
                curveToRelative(0.414f, -0.073f, 0.832f, -0.073f, 1.386f, -0.072f)
                horizontalLineToRelative(3.098f)
                verticalLineToRelative(-2.334f)
                lineTo(3.363f, 11.083f)
                close()
                // This strip spans x 3.364 to 24.636, a width of 21.272 that sits 2.364 units
                // inside each outer side. It runs from y 8.75 up to a rounded top at about y 5.83
                // (8.4 − 1.438 − 0.492 − 0.51 − 0.099 − 0.028). It is another unfilled hole.
                moveTo(24.636f, 8.75f)
                lineTo(3.364f, 8.75f)
                lineTo(3.364f, 8.4f)
                curveToRelative(0.0f, -0.673f, 0.0f, -1.107f, 0.028f, -1.438f)
                curveToRelative(0.026f, -0.316f, 0.07f, -0.434f, 0.1f, -0.492f)
                arcToRelative(1.18f, 1.18f, 0.0f, false, true, 0.517f, -0.51f)
                curveToRelative(0.058f, -0.029f, 0.177f, -0.073f, 0.498f, -0.099f)
                curveToRelative(0.335f, -0.027f, 0.775f, -0.028f, 1.457f, -0.028f)
                horizontalLineToRelative(16.072f)
                curveToRelative(0.682f, 0.0f, 1.122f, 0.001f, 1.457f, 0.028f)
                curveToRelative(0.32f, 0.026f, 0.44f, 0.07f, 0.498f, 0.1f)
                curveToRelative(0.223f, 0.111f, 0.403f, 0.29f, 0.517f, 0.51f)
                curveToRelative(0.03f, 0.057f, 0.074f, 0.175f, 0.1f, 0.491f)
                curveToRelative(0.027f, 0.331f, 0.028f, 0.765f, 0.028f, 1.438f)
                verticalLineToRelative(0.35f)
                close()
                // This subpath starts at y 15.75, where the middle of the earlier band's lower
                // edge ends. It follows the same curved profile leftward, drops 3.85 units, and
                // closes along a rounded bottom edge to form the lower hole.
                moveTo(24.636f, 15.75f)
                horizontalLineToRelative(-3.01f)
                curveToRelative(-0.678f, 0.0f, -0.876f, 0.004f, -1.058f, 0.036f)
                arcToRelative(2.39f, 2.39f, 0.0f, false, false, -0.531f, 0.159f)
                curveToRelative(-0.17f, 0.073f, -0.336f, 0.178f, -0.901f, 0.55f)
                lineToRelative(-0.688f, 0.452f)
                lineToRelative(-0.073f, 0.048f)
                curveToRelative(-0.46f, 0.303f, -0.808f, 0.533f, -1.194f, 0.699f)
                curveToRelative(-0.34f, 0.146f, -0.696f, 0.253f, -1.061f, 0.317f)
                curveToRelative(-0.414f, 0.073f, -0.833f, 0.073f, -1.386f, 0.072f)
                horizontalLineToRelative(-1.468f)
                curveToRelative(-0.553f, 0.0f, -0.972f, 0.0f, -1.386f, -0.072f)
                arcToRelative(4.775f, 4.775f, 0.0f, false, true, -1.061f, -0.317f)
                curveToRelative(-0.386f, -0.166f, -0.734f, -0.396f, -1.194f, -0.699f)
                lineToRelative(-0.073f, -0.048f)
                lineToRelative(-0.688f, -0.452f)
                curveToRelative(-0.565f, -0.372f, -0.731f, -0.477f, -0.9f, -0.55f)
                arcToRelative(2.383f, 2.383f, 0.0f, false, false, -0.532f, -0.159f)
                curveToRelative(-0.182f, -0.032f, -0.38f, -0.036f, -1.059f, -0.036f)
                horizontalLineToRelative(-3.01f)
                verticalLineToRelative(3.85f)
                curveToRelative(0.0f, 0.673f, 0.002f, 1.107f, 0.029f, 1.438f)
                curveToRelative(0.026f, 0.317f, 0.07f, 0.434f, 0.1f, 0.492f)
                curveToRelative(0.114f, 0.22f, 0.295f, 0.398f, 0.517f, 0.51f)
                curveToRelative(0.058f, 0.029f, 0.177f, 0.073f, 0.498f, 0.099f)
                curveToRelative(0.335f, 0.027f, 0.775f, 0.028f, 1.457f, 0.028f)
                horizontalLineToRelative(16.072f)
                curveToRelative(0.682f, 0.0f, 1.122f, -0.001f, 1.457f, -0.028f)
                curveToRelative(0.32f, -0.026f, 0.44f, -0.07f, 0.498f, -0.1f)
                arcToRelative(1.17f, 1.17f, 0.0f, false, false, 0.517f, -0.51f)
                curveToRelative(0.03f, -0.057f, 0.074f, -0.174f, 0.1f, -0.491f)
                curveToRelative(0.027f, -0.331f, 0.028f, -0.765f, 0.028f, -1.438f)
                verticalLineToRelative(-3.85f)
                close()
            }
        }
        .build()
        // _collection was given a built vector just above, so the non-null assertion holds on this
        // path.
        return _collection!!
    }

/**
 * Holds the cached vector, which is null until the first getter call. A palette change replaces
 * it; nothing clears it.
 */
private var _collection: ImageVector? = null

/**
 * Holds the palette the cache was built with. It is set when this file's properties are first
 * initialized and overwritten before each rebuild. Because it is private to this file, a var with
 * the same name in another file is a separate variable.
 */
private var colors: Colors.AppColors = currentPalette()
