/*
 * Builds a 24-unit "copy" icon as a Compose ImageVector and exposes it as an extension property on
 * _24x24Group. The getter keeps the built vector in a file-private cache and rebuilds it whenever
 * the current palette differs from the palette stored at the last build, so the fill color follows
 * palette changes. The icon is one even-odd path with three closed subpaths: an outer outline
 * covering two overlapping rounded squares, plus two inner contours that become holes and leave
 * 2-unit-wide outlines.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._24x24

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._24x24Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Returns the cached vector only when the cache is non-null and the palette matches. Otherwise it
 * stores the new palette, builds the vector and caches it, and later calls reuse that object.
 */
public val _24x24Group.CopyEmpty: ImageVector
    get() {
        // The cached vector is reused only while the app colors stay the same.
        if (colors == currentPalette()) {
            // On first access the palette usually matches, because `colors` is set when the file
            // loads, but the cache is still null, so control falls through to a build.
            copyEmptyCache?.let {
                return it
            }
        }
        // This must run before the build, because the path fill reads `colors.icon_primary` from
        // this variable. The new vector therefore uses the new palette, and the next comparison
        // matches it.
        colors = currentPalette()
        // The viewport equals the default size, so at 24dp one path unit is one dp.
        return Builder(name = "Copy-empty", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Fill only: the stroke is null, so the stroke settings have no visible effect. With
            // EvenOdd, areas enclosed by two contours stay empty, which is how the later subpaths
            // cut holes.
            path(fill = SolidColor(colors.icon_primary), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                // The outer contour traces the union of the front square (1..17 on both axes) and
                // the back square (7..23), with corners rounded by radius-3 arcs and short
                // smoothing curves.
                moveTo(5.161f, 1.0f)
                horizontalLineToRelative(7.678f)
                curveToRelative(0.527f, 0.0f, 0.981f, 0.0f, 1.356f, 0.03f)
                curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, 1.311f)
                curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
                curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
                // This is the notch where the front square's right edge meets the back square's
                // top edge.
                lineTo(17.0f, 7.0f)
                horizontalLineToRelative(1.838f)
                curveToRelative(0.528f, 0.0f, 0.982f, 0.0f, 1.357f, 0.03f)
                curveToRelative(0.395f, 0.033f, 0.789f, 0.104f, 1.167f, 0.297f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, 1.311f)
                curveToRelative(0.193f, 0.378f, 0.264f, 0.772f, 0.296f, 1.167f)
                curveToRelative(0.031f, 0.375f, 0.031f, 0.83f, 0.031f, 1.356f)
                verticalLineToRelative(7.678f)
                curveToRelative(0.0f, 0.527f, 0.0f, 0.982f, -0.03f, 1.356f)
                curveToRelative(-0.033f, 0.395f, -0.104f, 0.789f, -0.297f, 1.167f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, 1.311f)
                curveToRelative(-0.378f, 0.193f, -0.772f, 0.264f, -1.167f, 0.296f)
                curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.356f, 0.031f)
                lineTo(11.16f, 23.0f)
                curveToRelative(-0.527f, 0.0f, -0.981f, 0.0f, -1.356f, -0.03f)
                curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, -1.311f)
                curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
                arcTo(17.9f, 17.9f, 0.0f, false, true, 7.0f, 18.838f)
                // This is the inner corner at (7, 17), where the back square's left edge meets the
                // front square's bottom edge.
                lineTo(7.0f, 17.0f)
                lineTo(5.161f, 17.0f)
                curveToRelative(-0.527f, 0.0f, -0.981f, 0.0f, -1.356f, -0.03f)
                curveToRelative(-0.395f, -0.033f, -0.789f, -0.104f, -1.167f, -0.297f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, -1.311f)
                curveToRelative(-0.193f, -0.378f, -0.264f, -0.772f, -0.296f, -1.167f)
                curveTo(1.0f, 13.82f, 1.0f, 13.365f, 1.0f, 12.838f)
                lineTo(1.0f, 5.162f)
                curveToRelative(0.0f, -0.527f, 0.0f, -0.981f, 0.03f, -1.356f)
                curveToRelative(0.033f, -0.395f, 0.104f, -0.789f, 0.297f, -1.167f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, 1.311f, -1.311f)
                curveToRelative(0.378f, -0.193f, 0.772f, -0.264f, 1.167f, -0.296f)
                curveTo(4.18f, 1.0f, 4.635f, 1.0f, 5.161f, 1.0f)
                close()
                // The second hole spans 9..21 on both axes. Near the front square, its boundary
                // runs along x = 17 and y = 17, so the front square's outline stays solid over the
                // back square. This leaves a 2-unit band of the back square, for example 21..23 on
                // the right.
                moveTo(9.0f, 17.0f)
                verticalLineToRelative(1.8f)
                curveToRelative(0.0f, 0.577f, 0.0f, 0.949f, 0.024f, 1.232f)
                curveToRelative(0.022f, 0.272f, 0.06f, 0.373f, 0.085f, 0.422f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.437f, 0.437f)
                curveToRelative(0.05f, 0.025f, 0.15f, 0.063f, 0.422f, 0.085f)
                curveToRelative(0.283f, 0.023f, 0.655f, 0.024f, 1.232f, 0.024f)
                horizontalLineToRelative(7.6f)
                curveToRelative(0.577f, 0.0f, 0.949f, 0.0f, 1.232f, -0.024f)
                curveToRelative(0.272f, -0.022f, 0.373f, -0.06f, 0.422f, -0.085f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, 0.437f, -0.437f)
                curveToRelative(0.025f, -0.05f, 0.063f, -0.15f, 0.085f, -0.422f)
                curveTo(21.0f, 19.75f, 21.0f, 19.377f, 21.0f, 18.8f)
                verticalLineToRelative(-7.6f)
                curveToRelative(0.0f, -0.577f, 0.0f, -0.949f, -0.024f, -1.232f)
                curveToRelative(-0.022f, -0.272f, -0.06f, -0.373f, -0.085f, -0.422f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.437f, -0.437f)
                curveToRelative(-0.05f, -0.025f, -0.15f, -0.063f, -0.422f, -0.085f)
                curveTo(19.75f, 9.0f, 19.377f, 9.0f, 18.8f, 9.0f)
                // The hole's edge steps to x = 17, the front square's outer edge, and follows it
                // down to a rounded corner that returns to (9, 17).
                lineTo(17.0f, 9.0f)
                verticalLineToRelative(3.838f)
                curveToRelative(0.0f, 0.528f, 0.0f, 0.982f, -0.03f, 1.357f)
                curveToRelative(-0.033f, 0.395f, -0.104f, 0.789f, -0.297f, 1.167f)
                arcToRelative(3.0f, 3.0f, 0.0f, false, true, -1.311f, 1.311f)
                curveToRelative(-0.378f, 0.193f, -0.772f, 0.264f, -1.167f, 0.296f)
                curveToRelative(-0.375f, 0.031f, -0.83f, 0.031f, -1.357f, 0.031f)
                lineTo(9.0f, 17.0f)
                close()
                // The third hole spans 3..15 on both axes inside the front square. It leaves a
                // ring from 1 to 3 and from 15 to 17, which is 2 units wide like the back square's
                // band. Because the rule is even-odd, the direction of each contour does not
                // matter.
                moveTo(15.0f, 12.8f)
                curveToRelative(0.0f, 0.577f, 0.0f, 0.949f, -0.024f, 1.232f)
                curveToRelative(-0.022f, 0.272f, -0.06f, 0.373f, -0.085f, 0.422f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.437f, 0.437f)
                curveToRelative(-0.05f, 0.025f, -0.15f, 0.063f, -0.422f, 0.085f)
                curveTo(13.75f, 15.0f, 13.377f, 15.0f, 12.8f, 15.0f)
                lineTo(5.2f, 15.0f)
                curveToRelative(-0.577f, 0.0f, -0.949f, 0.0f, -1.232f, -0.024f)
                curveToRelative(-0.272f, -0.022f, -0.373f, -0.06f, -0.422f, -0.085f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, -0.437f, -0.437f)
                curveToRelative(-0.025f, -0.05f, -0.063f, -0.15f, -0.085f, -0.422f)
                curveTo(3.0f, 13.75f, 3.0f, 13.377f, 3.0f, 12.8f)
                lineTo(3.0f, 5.2f)
                curveToRelative(0.0f, -0.577f, 0.0f, -0.949f, 0.024f, -1.232f)
                curveToRelative(0.022f, -0.272f, 0.06f, -0.373f, 0.085f, -0.422f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.437f, -0.437f)
                curveToRelative(0.05f, -0.025f, 0.15f, -0.063f, 0.422f, -0.085f)
                curveTo(4.25f, 3.0f, 4.623f, 3.0f, 5.2f, 3.0f)
                horizontalLineToRelative(7.6f)
                curveToRelative(0.577f, 0.0f, 0.949f, 0.0f, 1.232f, 0.024f)
                curveToRelative(0.272f, 0.022f, 0.373f, 0.06f, 0.422f, 0.085f)
                arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.437f, 0.437f)
                curveToRelative(0.025f, 0.05f, 0.063f, 0.15f, 0.085f, 0.422f)
                curveTo(15.0f, 4.25f, 15.0f, 4.623f, 15.0f, 5.2f)
                verticalLineToRelative(7.6f)
                close()
            }
        }.build().also {
            // The built vector is kept, so later calls under the same palette skip path
            // construction.
            copyEmptyCache = it
        }
    }

/**
 * Holds the vector built for the palette in `colors`. It is null until the first build.
 */
private var copyEmptyCache: ImageVector? = null

/**
 * This is the palette used for the last build, shared by the cache check and the path fill. It is
 * set once when the file loads and replaced on each rebuild.
 */
private var colors: Colors.AppColors = currentPalette()
