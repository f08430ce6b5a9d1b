/*
 * Builds the 20x20 "Trash" vector icon on demand, filled with the palette's icon_primary color,
 * and caches it in file-private state. Each read compares the palette snapshot in colors with
 * currentPalette(). It rebuilds the single even-odd path when they differ or nothing is cached,
 * and otherwise returns the stored ImageVector. The path has five closed subpaths: two separate
 * outer outlines, an inner outline cut out of the second one, and two rounded bars inside that
 * cut-out, which even-odd filling fills again.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Last built icon. It stays null until the first read and is replaced by a new ImageVector on each
 * detected palette change.
 */
@Suppress("ObjectPropertyName")
private var trashCache: ImageVector? = null

/**
 * Palette the cached icon was built with. It is private to this file, so it is separate from the
 * variable with the same name in Tool.kt.
 */
private var colors = currentPalette()

@Suppress("ObjectPropertyName")
val _20x20Group.Trash: ImageVector
    get() {
        // A rebuild is triggered by either a palette that no longer equals the snapshot or an
        // empty cache. When the palette is unchanged, the whole builder block is skipped.
        if (colors != currentPalette() || trashCache == null) {
            // The snapshot is updated before building so colors.icon_primary below reads the
            // palette just compared against.
            colors = currentPalette()
            // One path unit maps to one dp at the default 20dp size.
            trashCache = ImageVector.Builder(
                name = "Trash",
                defaultWidth = 20.0.dp,
                defaultHeight = 20.0.dp,
                viewportWidth = 20f,
                viewportHeight = 20f
            ).apply {
                // There is no group here, so the path is added directly at the builder's root.
                // With stroke null, the stroke settings have no effect. EvenOdd is what turns the
                // nested subpaths below into alternating filled and clear regions.
                path(
                    fill = SolidColor(colors.icon_primary),
                    stroke = null,
                    strokeLineWidth = 0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The first subpath is a rounded bar. A quarter arc of radius 0.8 goes from
                    // (6.8, 2.8) to (7.6, 2.0), and a 4.8 run reaches (12.4, 2.0). An arc over a
                    // chord of 1.6, which is exactly the diameter and so a half circle, then
                    // reaches (12.4, 3.6). A line and a last quarter arc return to the start, so
                    // the bar spans x 6.8–13.2 and y 2.0–3.6.
                    moveTo(6.8f, 2.8f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.8f,
                        -0.8f
                    )
                    horizontalLineToRelative(4.8f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0f,
                        1.6f
                    )
                    lineTo(7.6f, 3.6f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -0.8f,
                        -0.8f
                    )
                    close()
                    // The second subpath starts at (4.394, 4.4). It goes left to (2.8, 4.4) and
                    // takes a half circle of radius 0.8 down to (2.8, 6.0), which rounds the left
                    // end of its top band.
                    moveTo(4.394f, 4.4f)
                    lineTo(2.8f, 4.4f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = true,
                        isPositiveArc = false,
                        0f,
                        1.6f
                    )
                    horizontalLineToRelative(0.851f)
                    // From (3.651, 6.0) the side moves 0.514 right and 7.7 down to (4.165, 13.7),
                    // since y grows downward in Compose.
                    lineToRelative(0.514f, 7.7f)
                    curveToRelative(0.04f, 0.605f, 0.073f, 1.105f, 0.133f, 1.512f)
                    curveToRelative(0.062f, 0.424f, 0.161f, 0.81f, 0.367f, 1.172f)
                    arcToRelative(
                        3.2f,
                        3.2f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.385f,
                        1.295f
                    )
                    curveToRelative(0.373f, 0.182f, 0.766f, 0.254f, 1.193f, 0.288f)
                    curveToRelative(0.41f, 0.033f, 0.912f, 0.033f, 1.518f, 0.033f)
                    // The bottom edge runs from (8.761, 18.0) to (11.239, 18.0).
                    horizontalLineToRelative(2.478f)
                    curveToRelative(0.606f, 0f, 1.107f, 0f, 1.517f, -0.033f)
                    curveToRelative(0.427f, -0.034f, 0.82f, -0.106f, 1.194f, -0.288f)
                    arcToRelative(
                        3.2f,
                        3.2f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        1.385f,
                        -1.295f
                    )
                    curveToRelative(0.205f, -0.361f, 0.304f, -0.748f, 0.366f, -1.172f)
                    curveToRelative(0.06f, -0.407f, 0.094f, -0.908f, 0.134f, -1.512f)
                    lineToRelative(0.513f, -7.7f)
                    horizontalLineToRelative(0.852f)
                    // A half circle from (17.2, 6.0) up to (17.2, 4.4) rounds the right end. The
                    // lineTo that follows returns along y 4.4 to the start.
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0f,
                        -1.6f
                    )
                    lineTo(4.394f, 4.4f)
                    close()
                    // The third subpath starts at (14.744, 6) and runs 9.49 left to (5.254, 6).
                    // Its area spans about y 6–16.4 and lies between the second subpath's sides,
                    // so it is enclosed twice and left unfilled.
                    moveTo(14.744f, 6f)
                    horizontalLineToRelative(-9.49f)
                    lineToRelative(0.505f, 7.562f)
                    curveToRelative(0.043f, 0.644f, 0.073f, 1.08f, 0.122f, 1.417f)
                    curveToRelative(0.048f, 0.327f, 0.107f, 0.495f, 0.174f, 0.613f)
                    curveToRelative(0.16f, 0.28f, 0.401f, 0.507f, 0.692f, 0.648f)
                    curveToRelative(0.122f, 0.059f, 0.293f, 0.106f, 0.623f, 0.132f)
                    curveToRelative(0.34f, 0.027f, 0.777f, 0.028f, 1.422f, 0.028f)
                    horizontalLineToRelative(2.415f)
                    curveToRelative(0.646f, 0f, 1.083f, 0f, 1.422f, -0.028f)
                    curveToRelative(0.33f, -0.026f, 0.501f, -0.073f, 0.623f, -0.132f)
                    arcToRelative(
                        1.6f,
                        1.6f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = false,
                        0.693f,
                        -0.648f
                    )
                    curveToRelative(0.067f, -0.118f, 0.125f, -0.286f, 0.173f, -0.613f)
                    curveToRelative(0.05f, -0.337f, 0.08f, -0.773f, 0.123f, -1.417f)
                    lineTo(14.745f, 6f)
                    close()
                    // The first bar goes from (8.4, 8) by quarter arcs and 4-unit sides, with a
                    // half circle at the bottom. It spans x 7.6–9.2 and y 8–13.6. It lies inside
                    // the third subpath, so it is enclosed three times and is filled.
                    moveTo(8.4f, 8f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.8f,
                        0.8f
                    )
                    verticalLineToRelative(4f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -1.6f,
                        0f
                    )
                    verticalLineToRelative(-4f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.8f,
                        -0.8f
                    )
                    close()
                    // The second bar has the same shape shifted 3.2 to the right, spanning x
                    // 10.8–12.4. It is filled for the same reason.
                    moveTo(11.6f, 8f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.8f,
                        0.8f
                    )
                    verticalLineToRelative(4f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        -1.6f,
                        0f
                    )
                    verticalLineToRelative(-4f)
                    arcToRelative(
                        0.8f,
                        0.8f,
                        0f,
                        isMoreThanHalf = false,
                        isPositiveArc = true,
                        0.8f,
                        -0.8f
                    )
                    close()
                }
            }.build()
        }
        // The branch above guarantees a value here. The !! is only there because a mutable
        // top-level var is not smart-cast after the null check.
        return trashCache!!
    }
