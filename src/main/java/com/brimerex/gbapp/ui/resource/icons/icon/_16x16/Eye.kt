/*
 * Builds a 16 by 16 dp eye icon as a Compose ImageVector filled with the palette's icon_primary
 * color, and caches it at file level. The Eye getter compares the palette recorded at the last
 * build with what currentPalette() returns now. On a match it returns the cached vector; otherwise
 * it records the new palette, rebuilds the four subpaths and stores the result.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._16x16

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.icon._16x16Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Last built vector. It starts as null, so the first read always goes through the builder even
 * though the palette check passes.
 */
private var _eye: ImageVector? = null
/**
 * Palette the cached vector was drawn with. It is compared by == on every read of Eye.
 */
private var colors: Colors.AppColors = currentPalette()

public val _16x16Group.Eye: ImageVector
    get() {
        // Reuse needs both an equal palette and a non-null vector. A changed palette falls through
        // to a rebuild even when _eye is set.
        if (colors == currentPalette()) {
            _eye?.let { return it }
        }
        // Recorded before building, so the next read compares against the palette whose
        // icon_primary this build uses.
        colors = currentPalette()
        return ImageVector.Builder(
            name = "Eye",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
        ).apply {
            // EvenOdd alternates nested regions. The band between the two eye outlines is filled,
            // the area inside the inner outline is empty, the ring between the two centred
            // ellipses is filled again, and the small centre ellipse stays empty.
            path(
                fill = SolidColor(colors.icon_primary),
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // Inner eye outline. It runs from the left point near (2.3, 8) down to (8, 11.75),
                // across to the right point near (13.7, 8), and over the top at (8, 4.25).
                moveTo(4.358f, 5.652f)
                curveToRelative(-0.972f, 0.785f, -1.653f, 1.709f, -1.997f, 2.236f)
                arcToRelative(
                    5.671f,
                    5.671f,
                    0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -0.07f,
                    dy1 = 0.111f
                )
                verticalLineToRelative(0.002f)
                lineToRelative(0.018f, 0.03f)
                lineToRelative(0.052f, 0.08f)
                curveToRelative(0.344f, 0.528f, 1.025f, 1.451f, 1.997f, 2.237f)
                curveToRelative(0.97f, 0.784f, 2.194f, 1.402f, 3.642f, 1.402f)
                reflectiveCurveToRelative(2.67f, -0.617f, 3.642f, -1.402f)
                curveToRelative(0.972f, -0.786f, 1.652f, -1.709f, 1.996f, -2.236f)
                lineToRelative(0.052f, -0.08f)
                arcTo(0.963f, 0.963f, 0f, isMoreThanHalf = false, isPositiveArc = false, 13.71f, 8f)
                arcToRelative(0.963f, 0.963f, 0f, isMoreThanHalf = false, isPositiveArc = false, -0.019f, -0.031f)
                lineToRelative(-0.052f, -0.081f)
                curveToRelative(-0.344f, -0.527f, -1.024f, -1.45f, -1.996f, -2.236f)
                curveTo(10.67f, 4.867f, 9.448f, 4.25f, 8f, 4.25f)
                reflectiveCurveToRelative(-2.671f, 0.617f, -3.642f, 1.402f)
                close()
                // Outer eye outline spanning x 1 to 15 and y 3 to 13. Against the inner outline
                // this leaves a filled band 1.25 units thick at top (4.25 - 3) and bottom (13 -
                // 11.75).
                moveTo(3.531f, 4.692f)
                curveTo(4.647f, 3.79f, 6.153f, 3f, 8f, 3f)
                curveToRelative(1.847f, 0f, 3.353f, 0.79f, 4.469f, 1.692f)
                curveToRelative(1.114f, 0.9f, 1.878f, 1.942f, 2.26f, 2.528f)
                lineToRelative(0.016f, 0.024f)
                curveToRelative(0.076f, 0.116f, 0.175f, 0.266f, 0.225f, 0.477f)
                curveToRelative(0.04f, 0.17f, 0.04f, 0.388f, 0f, 0.558f)
                curveToRelative(-0.05f, 0.21f, -0.149f, 0.36f, -0.225f, 0.477f)
                lineToRelative(-0.015f, 0.023f)
                curveToRelative(-0.383f, 0.587f, -1.147f, 1.628f, -2.261f, 2.529f)
                curveTo(11.353f, 12.209f, 9.847f, 13f, 7.999f, 13f)
                curveToRelative(-1.846f, 0f, -3.352f, -0.79f, -4.468f, -1.692f)
                curveToRelative(-1.115f, -0.9f, -1.879f, -1.942f, -2.261f, -2.529f)
                lineToRelative(-0.016f, -0.023f)
                arcToRelative(1.444f, 1.444f, 0f, isMoreThanHalf = false, isPositiveArc = true, -0.224f, -0.477f)
                curveToRelative(-0.04f, -0.17f, -0.04f, -0.388f, 0f, -0.558f)
                curveToRelative(0.05f, -0.211f, 0.148f, -0.361f, 0.224f, -0.477f)
                lineToRelative(0.016f, -0.024f)
                curveToRelative(0.383f, -0.586f, 1.146f, -1.628f, 2.26f, -2.528f)
                close()
                // Small ellipse centred on (8, 8), about 2.58 wide and 2.5 tall, built from four
                // quarter curves.
                moveTo(8f, 6.75f)
                curveToRelative(-0.713f, 0f, -1.291f, 0.56f, -1.291f, 1.25f)
                reflectiveCurveToRelative(0.578f, 1.25f, 1.29f, 1.25f)
                curveToRelative(0.714f, 0f, 1.292f, -0.56f, 1.292f, -1.25f)
                reflectiveCurveTo(8.713f, 6.75f, 8f, 6.75f)
                close()
                // Larger ellipse centred on (8, 8), from x 5.418 to 10.582 and y 5.5 to 10.5. It
                // is filled only where it lies outside the small ellipse.
                moveTo(5.418f, 8f)
                curveToRelative(0f, -1.38f, 1.156f, -2.5f, 2.582f, -2.5f)
                reflectiveCurveToRelative(2.582f, 1.12f, 2.582f, 2.5f)
                reflectiveCurveTo(9.426f, 10.5f, 8f, 10.5f)
                reflectiveCurveTo(5.418f, 9.38f, 5.418f, 8f)
                close()
            }
        }
            .build().also {
                // Stored so later reads with an unchanged palette skip the builder.
                _eye = it
            }
    }
