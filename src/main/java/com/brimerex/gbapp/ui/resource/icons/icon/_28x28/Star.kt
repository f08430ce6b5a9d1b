/*
 * Builds the 28 by 28 star glyph as a Compose vector exposed through an extension property on
 * _28x28Group, with its own file-private cache and color snapshot. An access reuses the cached
 * vector only when one exists and the snapshot equals colors(). Otherwise it takes a new snapshot,
 * builds a single path filled with icon_primary, and stores it. The star is one closed outline, so
 * the even-odd rule leaves it solid instead of cutting a hole.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._28x28

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._28x28Group

private var _star: ImageVector? = null
/**
 * This is set when the file loads, but the first access still builds the vector because _star
 * starts null.
 */
private var colors: Colors.AppColors = com.brimerex.gbapp.util.extensions.colors()

val _28x28Group.Star: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == com.brimerex.gbapp.util.extensions.colors() && _star != null) {
            // The non-null assertion holds because the condition above has just checked _star.
            return _star!!
        }

        // The snapshot is taken before building, so the fill and later comparisons use the same
        // colors.
        colors = com.brimerex.gbapp.util.extensions.colors()
        _star = ImageVector.Builder(name = "Star", defaultWidth = 28.0.dp, defaultHeight = 28.0.dp, viewportWidth = 28.0f,
                viewportHeight = 28.0f).apply {
            path(fill = SolidColor(colors.icon_primary), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd) {
                // The outline starts just right of the rounded top point; the 1.633-wide arc to
                // the left is centred on x 14. From there it runs counter-clockwise through the
                // left arm, the lower-left point and the bottom notch, then back up the right
                // side.
                moveTo(14.817f, 2.526f)
                arcToRelative(1.823f, 1.823f, 0.0f, false, false, -1.633f, 0.0f)
                curveToRelative(-0.445f, 0.223f, -0.679f, 0.6f, -0.786f, 0.784f)
                curveToRelative(-0.115f, 0.196f, -0.231f, 0.444f, -0.342f, 0.68f)
                lineToRelative(-0.018f, 0.038f)
                // This is the inner corner between the top point and the left arm. From here the
                // arm's upper edge runs 5.156 left, and its tip is rounded by the short arcs and
                // curves that follow.
                lineTo(9.72f, 8.95f)
                lineToRelative(-5.156f, 0.791f)
                lineToRelative(-0.043f, 0.007f)
                arcToRelative(8.228f, 8.228f, 0.0f, false, false, -0.731f, 0.133f)
                curveToRelative(-0.217f, 0.055f, -0.639f, 0.179f, -0.973f, 0.548f)
                arcToRelative(1.892f, 1.892f, 0.0f, false, false, -0.47f, 1.503f)
                curveToRelative(0.06f, 0.475f, 0.316f, 0.815f, 0.458f, 0.988f)
                curveToRelative(0.143f, 0.177f, 0.334f, 0.371f, 0.513f, 0.554f)
                lineToRelative(0.03f, 0.03f)
                // The arm's lower edge returns 3.765 right and 3.847 down. The leg edge then drops
                // 5.49 to the rounded lower-left point.
                lineToRelative(3.765f, 3.847f)
                lineToRelative(-0.898f, 5.49f)
                curveToRelative(-0.042f, 0.26f, -0.087f, 0.53f, -0.104f, 0.758f)
                curveToRelative(-0.016f, 0.218f, -0.035f, 0.645f, 0.185f, 1.07f)
                curveToRelative(0.253f, 0.49f, 0.719f, 0.858f, 1.287f, 0.968f)
                curveToRelative(0.5f, 0.098f, 0.921f, -0.07f, 1.119f, -0.157f)
                curveToRelative(0.207f, -0.09f, 0.445f, -0.221f, 0.664f, -0.342f)
                // The bottom notch sits on x 14, the star's axis. The right half retraces the left
                // half's steps in mirror, reusing lengths such as 5.49, 5.156 and about 3.77.
                lineTo(14.0f, 22.582f)
                lineToRelative(4.595f, 2.535f)
                lineToRelative(0.037f, 0.02f)
                arcToRelative(8.3f, 8.3f, 0.0f, false, false, 0.665f, 0.343f)
                curveToRelative(0.198f, 0.086f, 0.619f, 0.255f, 1.12f, 0.157f)
                arcToRelative(1.85f, 1.85f, 0.0f, false, false, 1.286f, -0.968f)
                curveToRelative(0.22f, -0.425f, 0.201f, -0.852f, 0.185f, -1.07f)
                arcToRelative(9.427f, 9.427f, 0.0f, false, false, -0.104f, -0.758f)
                lineToRelative(-0.898f, -5.49f)
                lineToRelative(3.766f, -3.847f)
                lineToRelative(0.03f, -0.03f)
                curveToRelative(0.178f, -0.183f, 0.369f, -0.377f, 0.513f, -0.554f)
                curveToRelative(0.141f, -0.173f, 0.397f, -0.513f, 0.457f, -0.988f)
                arcToRelative(1.892f, 1.892f, 0.0f, false, false, -0.47f, -1.503f)
                curveToRelative(-0.334f, -0.37f, -0.756f, -0.493f, -0.973f, -0.548f)
                arcToRelative(8.228f, 8.228f, 0.0f, false, false, -0.731f, -0.133f)
                lineToRelative(-0.043f, -0.007f)
                lineToRelative(-5.156f, -0.79f)
                // The final edge climbs 2.317 left and 4.923 up toward the top point; close() then
                // joins the rounded shoulder back to the starting point.
                lineToRelative(-2.317f, -4.923f)
                lineToRelative(-0.018f, -0.038f)
                arcToRelative(9.18f, 9.18f, 0.0f, false, false, -0.342f, -0.68f)
                curveToRelative(-0.107f, -0.184f, -0.341f, -0.561f, -0.785f, -0.784f)
                close()
            }
        }
        .build()
        return _star!!
    }
