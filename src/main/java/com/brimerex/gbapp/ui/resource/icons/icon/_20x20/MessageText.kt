/*
 * Builds and caches a 20 by 20 vector image filled in the palette's icon_primary color, and
 * exposes it as the MessageText extension property on _20x20Group. On each read the getter
 * compares the palette it last built with against currentPalette(). If they are equal and an image
 * is cached, it returns that image; otherwise it stores the new palette and rebuilds the image
 * from one even-odd path. That path has four closed subpaths: a rounded outline with a tail
 * hanging down at the lower left, an inset copy of that outline that becomes a hole, and two
 * rounded bars inside the hole that are painted again. The two file-private variables are the only
 * shared state, and only this getter reads or writes them.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Cached image. It stays null until the first read of MessageText and is replaced on every
 * rebuild. Because it is private at top level, Kotlin limits it to this file, so each icon file
 * keeps its own cache.
 */
private var messageTextIcon: ImageVector? = null

/**
 * Palette the cached image was built with. It is set from currentPalette() when this file's
 * top-level state is initialized, so on the first read the palettes already match but the image is
 * still null, and the getter builds anyway. The other icon files also declare a private colors;
 * file scoping keeps the names from clashing.
 */
private var colors = currentPalette()

/**
 * Getter with no backing field. Callers get the same instance on every read until currentPalette()
 * returns a value that is not == to the stored one, so that type's equals decides when a rebuild
 * happens.
 */
public val _20x20Group.MessageText: ImageVector
    get() {
        // Reuse the cached icon only while the app colors are unchanged.
        if (colors == currentPalette() && messageTextIcon != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check. The condition just above ensures the value is non-null here.
            return messageTextIcon!!
        }

        // The new palette is stored before building, so the fill below reads icon_primary from the
        // palette that caused the rebuild, and the next read compares against that palette.
        colors = currentPalette()

        // The default size and the viewport are both 20, so one path unit is one dp at default
        // size. Every point below lies between 1 and 19 on both axes.
        messageTextIcon = Builder(
            name = "Message text",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20.0f,
            viewportHeight = 20.0f,
        ).apply {
            // All four subpaths belong to this one path. Under EvenOdd a point is painted only
            // when an odd number of subpaths enclose it, whatever direction each is traced in.
            // That rule makes the second subpath a hole and the last two solid. The fill color is
            // fixed into the image when it is built, so a palette change shows only through the
            // rebuild above.
            path(
                fill = SolidColor(value = colors.icon_primary),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd,
            ) {
                // Outer outline, traced clockwise from its top edge. 6.607 + 6.786 places the
                // right end of the straight top edge at x = 13.393. The curves that follow round
                // the top-right corner down to (18.0, 6.644).
                moveTo(x = 6.607f, y = 2.0f)
                horizontalLineToRelative(dx = 6.786f)
                // In curveToRelative all three offsets are measured from the curve's start, not
                // from the previous control point. This curve ends at 13.393 + 1.609 = 15.002, y =
                // 2.036.
                curveToRelative(
                    dx1 = 0.644f,
                    dy1 = 0.0f,
                    dx2 = 1.175f,
                    dy2 = 0.0f,
                    dx3 = 1.609f,
                    dy3 = 0.036f,
                )
                curveToRelative(
                    dx1 = 0.45f,
                    dy1 = 0.037f,
                    dx2 = 0.863f,
                    dy2 = 0.116f,
                    dx3 = 1.251f,
                    dy3 = 0.316f,
                )
                curveToRelative(
                    dx1 = 0.603f,
                    dy1 = 0.31f,
                    dx2 = 1.092f,
                    dy2 = 0.803f,
                    dx3 = 1.398f,
                    dy3 = 1.41f,
                )
                curveToRelative(
                    dx1 = 0.198f,
                    dy1 = 0.39f,
                    dx2 = 0.277f,
                    dy2 = 0.807f,
                    dx3 = 0.314f,
                    dy3 = 1.26f,
                )
                curveToRelative(
                    dx1 = 0.035f,
                    dy1 = 0.436f,
                    dx2 = 0.035f,
                    dy2 = 0.972f,
                    dx3 = 0.035f,
                    dy3 = 1.622f,
                )
                // Straight right edge from y = 6.644 down to 6.644 + 4.422 = 11.066. The
                // bottom-right corner below uses the same offsets as the top-right one with the
                // signs flipped.
                verticalLineToRelative(dy = 4.422f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = 0.65f,
                    dx2 = 0.0f,
                    dy2 = 1.185f,
                    dx3 = -0.035f,
                    dy3 = 1.621f,
                )
                curveToRelative(
                    dx1 = -0.037f,
                    dy1 = 0.454f,
                    dx2 = -0.116f,
                    dy2 = 0.87f,
                    dx3 = -0.314f,
                    dy3 = 1.261f,
                )
                // Relative arc with radius 3.212 and no rotation. It moves by (-1.398, 1.41) and
                // lands at (16.253, 15.358) in the middle of the bottom-right corner.
                arcToRelative(
                    a = 3.212f,
                    b = 3.212f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -1.398f,
                    dy1 = 1.41f,
                )
                curveToRelative(
                    dx1 = -0.388f,
                    dy1 = 0.2f,
                    dx2 = -0.802f,
                    dy2 = 0.279f,
                    dx3 = -1.251f,
                    dy3 = 0.316f,
                )
                curveToRelative(
                    dx1 = -0.434f,
                    dy1 = 0.036f,
                    dx2 = -0.965f,
                    dy2 = 0.036f,
                    dx3 = -1.609f,
                    dy3 = 0.035f,
                )
                // Bottom edge at y = 15.709. It runs left from x = 13.393 to 11.347, where the
                // outline starts turning down into the tail.
                horizontalLineToRelative(dx = -2.046f)
                curveToRelative(
                    dx1 = -0.531f,
                    dy1 = 0.0f,
                    dx2 = -0.686f,
                    dy2 = 0.004f,
                    dx3 = -0.826f,
                    dy3 = 0.033f,
                )
                // The sweep flag here is the opposite of the corner arcs, so this small arc of
                // radius 1.59 bends the other way as the bottom edge turns down toward the tail,
                // reaching (10.115, 15.886).
                arcToRelative(
                    a = 1.59f,
                    b = 1.59f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -0.406f,
                    dy1 = 0.144f,
                )
                curveToRelative(
                    dx1 = -0.128f,
                    dy1 = 0.066f,
                    dx2 = -0.252f,
                    dy2 = 0.16f,
                    dx3 = -0.666f,
                    dy3 = 0.495f,
                )
                // Straight diagonal side of the tail, down and to the left, to (7.518, 17.938).
                lineToRelative(dx = -1.931f, dy = 1.557f)
                curveToRelative(
                    dx1 = -0.147f,
                    dy1 = 0.119f,
                    dx2 = -0.297f,
                    dy2 = 0.24f,
                    dx3 = -0.428f,
                    dy3 = 0.327f,
                )
                // This curve ends at (6.401, 18.5), the lowest point of the outline. The outline
                // spans y 2.0 to 18.5 but only x 2.0 to 18.0.
                curveToRelative(
                    dx1 = -0.126f,
                    dy1 = 0.084f,
                    dx2 = -0.37f,
                    dy2 = 0.235f,
                    dx3 = -0.689f,
                    dy3 = 0.235f,
                )
                // The tail's rounded tip turns back up, ending at (5.461, 18.045).
                curveToRelative(
                    dx1 = -0.366f,
                    dy1 = 0.0f,
                    dx2 = -0.712f,
                    dy2 = -0.167f,
                    dx3 = -0.94f,
                    dy3 = -0.455f,
                )
                curveToRelative(
                    dx1 = -0.197f,
                    dy1 = -0.25f,
                    dx2 = -0.233f,
                    dy2 = -0.535f,
                    dx3 = -0.247f,
                    dy3 = -0.687f,
                )
                // Shallow arc of radius 6.456 that brings the tail onto the vertical line x = 5.2,
                // at y = 16.817.
                arcToRelative(
                    a = 6.456f,
                    b = 6.456f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.014f,
                    dy1 = -0.541f,
                )
                // The tail's left side rises along x = 5.2 to y = 15.703. That is 1.6 left of the
                // matching inner edge at x = 6.8, which gives the tail the same wall thickness as
                // the rest of the outline.
                verticalLineToRelative(dy = -1.114f)
                arcToRelative(
                    a = 3.633f,
                    b = 3.633f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.829f,
                    dy1 = -0.104f,
                )
                // Bottom-left corner: an arc of radius 3.212 moving by (-2.262, -2.28), to (2.109,
                // 13.319).
                arcToRelative(
                    a = 3.212f,
                    b = 3.212f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -2.262f,
                    dy1 = -2.28f,
                )
                curveToRelative(
                    dx1 = -0.11f,
                    dy1 = -0.412f,
                    dx2 = -0.11f,
                    dy2 = -0.888f,
                    dx3 = -0.109f,
                    dy3 = -1.53f,
                )
                // Straight left edge at x = 2.0 up to y = 6.644, the same height where the right
                // edge begins. The top corners are therefore mirror images across the 16-unit
                // width.
                lineTo(x = 2.0f, y = 6.644f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -0.65f,
                    dx2 = 0.0f,
                    dy2 = -1.186f,
                    dx3 = 0.035f,
                    dy3 = -1.622f,
                )
                curveToRelative(
                    dx1 = 0.037f,
                    dy1 = -0.453f,
                    dx2 = 0.116f,
                    dy2 = -0.87f,
                    dx3 = 0.313f,
                    dy3 = -1.26f,
                )
                curveToRelative(
                    dx1 = 0.307f,
                    dy1 = -0.607f,
                    dx2 = 0.796f,
                    dy2 = -1.1f,
                    dx3 = 1.399f,
                    dy3 = -1.41f,
                )
                curveToRelative(
                    dx1 = 0.388f,
                    dy1 = -0.2f,
                    dx2 = 0.802f,
                    dy2 = -0.28f,
                    dx3 = 1.251f,
                    dy3 = -0.316f,
                )
                // Absolute curve that ends exactly at the start point (6.607, 2.0), so close()
                // adds no visible segment.
                curveTo(
                    x1 = 5.431f,
                    y1 = 2.0f,
                    x2 = 5.963f,
                    y2 = 2.0f,
                    x3 = 6.607f,
                    y3 = 2.0f,
                )
                close()
                // Inner outline. It is inset 1.6 from the outer one on the left (2.0 to 3.6) and
                // on the right (18.0 to 16.4), and about 1.6 at the top (2.0 to 3.61). Both
                // outlines enclose its interior, an even count, so EvenOdd leaves it unpainted and
                // the visible shape is a ring about 1.6 wide.
                moveTo(x = 5.129f, y = 3.64f)
                curveToRelative(
                    dx1 = -0.35f,
                    dy1 = 0.03f,
                    dx2 = -0.53f,
                    dy2 = 0.081f,
                    dx3 = -0.655f,
                    dy3 = 0.146f,
                )
                curveToRelative(
                    dx1 = -0.3f,
                    dy1 = 0.154f,
                    dx2 = -0.546f,
                    dy2 = 0.401f,
                    dx3 = -0.7f,
                    dy3 = 0.705f,
                )
                curveToRelative(
                    dx1 = -0.063f,
                    dy1 = 0.127f,
                    dx2 = -0.115f,
                    dy2 = 0.308f,
                    dx3 = -0.144f,
                    dy3 = 0.662f,
                )
                curveToRelative(
                    dx1 = -0.03f,
                    dy1 = 0.363f,
                    dx2 = -0.03f,
                    dy2 = 0.833f,
                    dx3 = -0.03f,
                    dy3 = 1.524f,
                )
                // Inner left edge from y = 6.677 down to 6.677 + 5.001 = 11.678.
                verticalLineToRelative(dy = 5.001f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = 0.802f,
                    dx2 = 0.007f,
                    dy2 = 1.045f,
                    dx3 = 0.055f,
                    dy3 = 1.225f,
                )
                curveToRelative(
                    dx1 = 0.148f,
                    dy1 = 0.558f,
                    dx2 = 0.58f,
                    dy2 = 0.993f,
                    dx3 = 1.131f,
                    dy3 = 1.142f,
                )
                curveToRelative(
                    dx1 = 0.178f,
                    dy1 = 0.048f,
                    dx2 = 0.418f,
                    dy2 = 0.055f,
                    dx3 = 1.214f,
                    dy3 = 0.055f,
                )
                // This rounded step ends at (6.8, 14.905). The vertical line below continues along
                // x = 6.8 to 16.455, the bottom of the inner tail. The relative line after it
                // returns up and right to (8.448, 15.125).
                curveToRelative(
                    dx1 = 0.442f,
                    dy1 = 0.0f,
                    dx2 = 0.8f,
                    dy2 = 0.36f,
                    dx3 = 0.8f,
                    dy3 = 0.805f,
                )
                verticalLineToRelative(dy = 1.55f)
                lineToRelative(dx = 1.648f, dy = -1.33f)
                curveToRelative(
                    dx1 = 0.018f,
                    dy1 = -0.015f,
                    dx2 = 0.036f,
                    dy2 = -0.03f,
                    dx3 = 0.054f,
                    dy3 = -0.043f,
                )
                curveToRelative(
                    dx1 = 0.337f,
                    dy1 = -0.273f,
                    dx2 = 0.592f,
                    dy2 = -0.48f,
                    dx3 = 0.883f,
                    dy3 = -0.629f,
                )
                curveToRelative(
                    dx1 = 0.257f,
                    dy1 = -0.132f,
                    dx2 = 0.53f,
                    dy2 = -0.229f,
                    dx3 = 0.813f,
                    dy3 = -0.287f,
                )
                curveToRelative(
                    dx1 = 0.32f,
                    dy1 = -0.067f,
                    dx2 = 0.647f,
                    dy2 = -0.066f,
                    dx3 = 1.08f,
                    dy3 = -0.066f,
                )
                // Inner bottom edge at y = 14.1. It runs right to x = 13.36, which is 1.609 above
                // the outer bottom edge at 15.709.
                horizontalLineToRelative(dx = 2.082f)
                curveToRelative(
                    dx1 = 0.685f,
                    dy1 = 0.0f,
                    dx2 = 1.151f,
                    dy2 = 0.0f,
                    dx3 = 1.511f,
                    dy3 = -0.03f,
                )
                curveToRelative(
                    dx1 = 0.35f,
                    dy1 = -0.03f,
                    dx2 = 0.53f,
                    dy2 = -0.082f,
                    dx3 = 0.655f,
                    dy3 = -0.146f,
                )
                curveToRelative(
                    dx1 = 0.3f,
                    dy1 = -0.155f,
                    dx2 = 0.546f,
                    dy2 = -0.401f,
                    dx3 = 0.7f,
                    dy3 = -0.705f,
                )
                curveToRelative(
                    dx1 = 0.063f,
                    dy1 = -0.127f,
                    dx2 = 0.115f,
                    dy2 = -0.308f,
                    dx3 = 0.144f,
                    dy3 = -0.662f,
                )
                curveToRelative(
                    dx1 = 0.03f,
                    dy1 = -0.364f,
                    dx2 = 0.03f,
                    dy2 = -0.833f,
                    dx3 = 0.03f,
                    dy3 = -1.524f,
                )
                // Absolute line up the inner right edge at x = 16.4, from about y = 11.033 to
                // 6.677.
                lineTo(x = 16.4f, y = 6.677f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -0.691f,
                    dx2 = 0.0f,
                    dy2 = -1.16f,
                    dx3 = -0.03f,
                    dy3 = -1.524f,
                )
                curveToRelative(
                    dx1 = -0.029f,
                    dy1 = -0.354f,
                    dx2 = -0.08f,
                    dy2 = -0.535f,
                    dx3 = -0.145f,
                    dy3 = -0.662f,
                )
                arcToRelative(
                    a = 1.607f,
                    b = 1.607f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = false,
                    dx1 = -0.7f,
                    dy1 = -0.705f,
                )
                curveToRelative(
                    dx1 = -0.124f,
                    dy1 = -0.065f,
                    dx2 = -0.303f,
                    dy2 = -0.117f,
                    dx3 = -0.654f,
                    dy3 = -0.146f,
                )
                curveToRelative(
                    dx1 = -0.36f,
                    dy1 = -0.03f,
                    dx2 = -0.826f,
                    dy2 = -0.03f,
                    dx3 = -1.511f,
                    dy3 = -0.03f,
                )
                // Inner top edge at y = 3.61, running back to x = 6.64. The last curve ends at
                // this subpath's start, (5.129, 3.64).
                lineTo(x = 6.64f, y = 3.61f)
                curveToRelative(
                    dx1 = -0.685f,
                    dy1 = 0.0f,
                    dx2 = -1.151f,
                    dy2 = 0.0f,
                    dx3 = -1.511f,
                    dy3 = 0.03f,
                )
                close()
                // First bar. It has a straight top from x = 6.0 to 10.0 and rounded ends about 0.8
                // deep, so it spans x 5.2 to 10.8 and y 6.437 to 8.046. It lies inside the hole (x
                // 3.6 to 16.4), so three subpaths enclose it and EvenOdd paints it.
                moveTo(x = 5.2f, y = 7.242f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -0.445f,
                    dx2 = 0.358f,
                    dy2 = -0.805f,
                    dx3 = 0.8f,
                    dy3 = -0.805f,
                )
                horizontalLineToRelative(dx = 4.0f)
                curveToRelative(
                    dx1 = 0.442f,
                    dy1 = 0.0f,
                    dx2 = 0.8f,
                    dy2 = 0.36f,
                    dx3 = 0.8f,
                    dy3 = 0.805f,
                )
                // Arc of radius 0.802 that finishes the rounded right end, landing on the bar's
                // bottom edge at (10.0, 8.046).
                arcToRelative(
                    a = 0.802f,
                    b = 0.802f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.8f,
                    dy1 = 0.804f,
                )
                // Absolute line along the bottom edge back to x = 6.0. The curve after it rounds
                // the left end back to the start, (5.2, 7.242).
                lineTo(x = 6.0f, y = 8.046f)
                curveToRelative(
                    dx1 = -0.442f,
                    dy1 = 0.0f,
                    dx2 = -0.8f,
                    dy2 = -0.36f,
                    dx3 = -0.8f,
                    dy3 = -0.804f,
                )
                close()
                // Second bar, the same shape but lower and longer. Its straight edges are 6.4
                // instead of 4.0, so it spans x 5.2 to 13.2 and y 9.26 to 10.87, leaving a gap
                // from 8.046 to 9.26 between the bars.
                moveTo(x = 5.2f, y = 10.065f)
                curveToRelative(
                    dx1 = 0.0f,
                    dy1 = -0.445f,
                    dx2 = 0.358f,
                    dy2 = -0.805f,
                    dx3 = 0.8f,
                    dy3 = -0.805f,
                )
                horizontalLineToRelative(dx = 6.4f)
                curveToRelative(
                    dx1 = 0.442f,
                    dy1 = 0.0f,
                    dx2 = 0.8f,
                    dy2 = 0.36f,
                    dx3 = 0.8f,
                    dy3 = 0.805f,
                )
                arcToRelative(
                    a = 0.802f,
                    b = 0.802f,
                    theta = 0.0f,
                    isMoreThanHalf = false,
                    isPositiveArc = true,
                    dx1 = -0.8f,
                    dy1 = 0.805f,
                )
                lineTo(x = 6.0f, y = 10.87f)
                curveToRelative(
                    dx1 = -0.442f,
                    dy1 = 0.0f,
                    dx2 = -0.8f,
                    dy2 = -0.36f,
                    dx3 = -0.8f,
                    dy3 = -0.805f,
                )
                close()
            }
        }.build()

        // Returns the newly built instance. Later reads reuse it until the palette changes.
        return messageTextIcon!!
    }
