/*
 * Draws speech-bubble backgrounds as Compose modifiers: a rounded rectangle with a curved tail on
 * one side, placed at the start, centre or end of that side by a direction Int from 1 to 12.
 * whiteMessageBox and grayMessageBox fix a theme colour and an elevation, then pass through
 * messageBox to MessageBox. MessageBox applies a shadow shaped by CloudShape and fills the same
 * outline behind the content. Both the shadow and the fill come from cloudPath, so they line up.
 * cloudPath walks the outline clockwise: a corner arc, then the tail if this is the tail's side,
 * then a straight edge to the next corner.
 */
package com.brimerex.gbapp.ui.components.message

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Fixed geometry in dp, shared by cloudPath and by callers that pad content. SIDE_PADDING is the
 * extra inset of the body on the tail side, and that space is what the tail sticks out into.
 */
object MessageBox {
    val SIDE_PADDING: Dp = 6.dp
    /**
     * cloudPath doubles this to get the side of each corner arc's square, so 8dp is the visible
     * corner radius.
     */
    val SQUARE_CORNERS_RADIUS: Dp = 8.dp
    /**
     * Length of the tail's base along its side. The tail's tip sits over the base's midpoint.
     */
    val TRIANGLE_WIDTH: Dp = 20.dp
}

/**
 * Shows every direction in both styles, one row of three per side, with white rows above gray
 * ones: top (4–6), end (7–9), bottom (10–12) and start (1–3).
 */
@Composable
fun Preview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The 10dp padding comes before the box modifier, so the bubble and its shadow are
            // drawn in the padded inner area of each 100dp cell.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(4)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(5)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(6)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(4)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(5)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(6)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(7)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(8)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(9)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(7)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(8)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(9)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(10)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(11)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(12)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(10)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(11)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(12)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(1)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(2)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .whiteMessageBox(3)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(1)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(2)
            )
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(100.dp)
                    .padding(10.dp)
                    .grayMessageBox(3)
            )
        }
    }
}

/**
 * Raised style: bg_level_3 with 12dp elevation. cloudPath therefore insets the body 12dp on each
 * side and 18dp on the tail side, and puts the tail tip 12dp from the edge.
 */
@Composable
fun Modifier.whiteMessageBox(@MessageBoxSettings.MessageBoxDirection direction: Int) = messageBox(
    direction,
    rememberColors().value.bg_level_3,
    12.dp
)

/**
 * Flat style: bg_level_4 with zero elevation. The body touches the bounds on three sides and sits
 * 6dp in on the tail side, and the tail tip reaches the edge itself.
 */
@Composable
fun Modifier.grayMessageBox(@MessageBoxSettings.MessageBoxDirection direction: Int) = messageBox(
    direction,
    rememberColors().value.bg_level_4,
    0.dp
)

/**
 * Adds the shadow first, with CloudShape as its outline, then a draw-behind fill of the same path,
 * so the fill lies under the element's content. The fill colour is forced to alpha 1, so a
 * translucent colour is drawn opaque. The function returns a Modifier and emits no UI.
 */
@Composable
fun MessageBox(
    modifier: Modifier = Modifier,
    @MessageBoxSettings.MessageBoxDirection direction: Int,
    color: Color,
    elevation: Dp
): Modifier = modifier
    .shadow(
        elevation = elevation,
        shape = CloudShape(elevation, direction)
    )
    .drawWithCache {
    // The path is rebuilt from the current size on each draw pass. The draw scope itself serves as
    // the Density for the dp-to-pixel conversions.
    onDrawBehind {
        drawPath(
            cloudPath(
                elevation,
                direction,
                density = this,
                size = size,
            ),
            color = color.copy(alpha = 1f),
        )
    }
}

/**
 * Receiver form of MessageBox, so it chains like any other modifier. whiteMessageBox and
 * grayMessageBox both go through it.
 */
@Composable
fun Modifier.messageBox(
    @MessageBoxSettings.MessageBoxDirection direction: Int,
    color: Color,
    elevation: Dp
): Modifier = MessageBox(this, direction, color, elevation)

/**
 * Builds the bubble outline in pixels for a box of the given size. Every side is inset by the
 * elevation, and the tail's side gets a further SIDE_PADDING. The tail tip is drawn at the
 * elevation inset, which is SIDE_PADDING beyond the body edge. Example at density 1, elevation 0,
 * direction 5, size 200×100: top = 6 and left = right = bottom = 0; the tail base runs from x 90
 * to 110 at y 6, and the tip is at (100, 0).
 */
internal fun cloudPath(
    elevation: Dp,
    @MessageBoxSettings.MessageBoxDirection direction: Int,
    density: Density,
    size: Size
): Path {

    val path = Path()
    var width = size.width
    var height = size.height

    with(density) {
        val sidePadding = MessageBox.SIDE_PADDING.toPx()
        // This is the side of each corner arc's square, not the radius: 8dp doubles to a 16dp
        // square, which gives an 8dp visible corner. A tail placed near a corner is offset from
        // the body edge by this whole value.
        val radius = MessageBox.SQUARE_CORNERS_RADIUS.toPx() * 2
        val triangleWidth = MessageBox.TRIANGLE_WIDTH.toPx()
        // The direction's group decides which one of these four gets SIDE_PADDING: 1–3 left, 4–6
        // top, 7–9 right, 10–12 bottom. Any other value adds padding to no side, yet side() still
        // maps it to a bottom tail.
        var left = elevation.toPx() + if (listOf(1,2,3).contains(direction)) sidePadding else 0f
        var top = elevation.toPx() + if (listOf(4,5,6).contains(direction)) sidePadding else 0f
        var right = elevation.toPx() + if (listOf(7,8,9).contains(direction)) sidePadding else 0f
        var bottom = elevation.toPx() + if (listOf(10,11,12).contains(direction)) sidePadding else 0f

        // The first arc starts at the left midpoint of its square, (left, top + radius/2), and
        // sweeps 90° clockwise to the top. Later arcs pass forceMoveTo = false, so each one joins
        // the previous segment with a line.
        path.reset()
        //TOP_LEFT CORNER
        path.arcTo(
            rect = Rect(
                left = left,
                top = top,
                right = left + radius,
                bottom = top + radius
            ),
            startAngleDegrees = 180.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        //TRIANGLE TOP
        if (side(direction) == 2){
            // Position along the top is measured from the left. 5 centres the base on width/2, 6
            // ends it one radius before the right body edge, and 4 starts it one radius after the
            // left body edge. Example with width 200, density 1, elevation 0: direction 6 gives
            // 200 − 0 − 20 − 16 = 164.
            triangleTop(
                path,
                triangleStartPosition = when(direction){
            5 -> width / 2 - triangleWidth / 2
            6 -> width - right - triangleWidth - radius
                    else -> left + radius},
                top = top,
                triangleWidth = triangleWidth,
                elevation = elevation.toPx(),
            )
        }
        // The top-right arc starts half a square further right. arcTo bridges that gap with a
        // line.
        path.lineTo(
            width - radius - right,
            top
        )

        //TOP_RIGHT CORNER
        path.arcTo(
            rect = Rect(
                left = width - radius - right,
                top = top,
                right = width - right,
                bottom = top + radius
            ),
            startAngleDegrees = -90f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        //TRIANGLE RIGHT
        if (side(direction) == 3){
            // Position on the right side is measured down from the top. 8 centres the tail on
            // height/2, 9 ends it one radius above the bottom body edge, and 7 starts it one
            // radius below the top body edge.
            triangleEnd(
                path,
                triangleStartPosition = when (direction) {
                    8 -> height / 2 - triangleWidth / 2
                    9 -> height - bottom - triangleWidth - radius
                    else -> top + radius
                },
                triangleWidth = triangleWidth,
                elevation = elevation.toPx(),
                end = width,
                right = right,
            )
        }
        path.lineTo(
            width - right,
            height - radius - bottom
        )

        //BOTTOM_RIGHT CORNER
        path.arcTo(
            rect = Rect(
                left = width - radius - right,
                top = height - radius - bottom,
                right = width - right,
                bottom = height - bottom
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        //TRIANGLE BOTTOM
        if (side(direction) == 4){
            // This position is measured from the right edge, because triangleBottom draws at width
            // − position while it travels leftwards. So 10 lands near the bottom-left corner and
            // 12 near the bottom-right. Example with width 200, density 1, elevation 0, direction
            // 10: position 200 − 20 − 0 − 16 = 164, so the base runs from x 36 back to 16.
            triangleBottom(
                path,
                triangleStartPosition = when (direction) {
                    10 -> width - triangleWidth - left - radius
                    11 -> width / 2 - triangleWidth / 2
                    12 -> left + radius
                    else -> width - triangleWidth - left - radius
                },
                bottom = bottom,
                triangleWidth = triangleWidth,
                elevation = elevation.toPx(),
                height = height,
                width = width
            )
        }
        path.lineTo(
            left + radius,
            height - bottom
        )

        //BOTTOM_LEFT CORNER
        path.arcTo(
            rect = Rect(
                left = left,
                top = height - radius - bottom,
                right = left + radius,
                bottom = height - bottom
            ),
            startAngleDegrees = 90f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        //TRIANGLE LEFT
        if (side(direction) == 1){
            // This position is measured up from the bottom, because triangleStart draws at height
            // − position while it travels upwards. Example with height 100, density 1, elevation
            // 0, direction 3: position 0 + 16 = 16, the base runs from y 84 up to 64, and the tip
            // is at (0, 74).
            triangleStart(
                path,
                triangleStartPosition = when (direction) {
                    1 -> height- top - triangleWidth -  radius
                    2 -> height / 2 - triangleWidth / 2
                    3 -> bottom + radius
                    else -> height - top - triangleWidth
                },
                left = left,
                triangleWidth = triangleWidth,
                elevation = elevation.toPx(),
                height = height,
            )
        }
        // close() joins this point back to the first arc's start. Both points lie on x = left, so
        // the left edge stays straight.
        path.lineTo(
            left,
            radius + bottom
        )

        path.close()
    }
    return path
}


/**
 * Draws the top tail from left to right. A line goes to the base start, then two cubic Béziers
 * meet at the tip, which sits over the base midpoint at y = elevation. The control points sit 15px
 * along the base and 10px either side of the tip. These offsets are in raw pixels, so the curve's
 * shape does not scale with density.
 */
private fun triangleTop(
    path: Path,
    triangleStartPosition: Float,
    top: Float,
    triangleWidth: Float,
    elevation: Float
) {
    path.lineTo(
        triangleStartPosition,
        top
    )

        path.cubicTo(
            triangleStartPosition + 15f,
            top,
            triangleStartPosition + triangleWidth / 2 - 10f,
            elevation,
            triangleStartPosition + triangleWidth / 2,
            elevation
        )

        path.cubicTo(
            triangleStartPosition + triangleWidth / 2 + 10f,
            elevation,
            triangleStartPosition + triangleWidth - 15f,
            top,
            triangleStartPosition + triangleWidth,
            top
        )

    path.lineTo(
        triangleStartPosition + triangleWidth,
        top
    )
}

/**
 * Draws the same tail shape turned onto the right edge, from top to bottom. The base lies on x =
 * end − right and the tip is at x = end − elevation.
 */
private fun triangleEnd(
    path: Path,
    triangleStartPosition: Float,
    triangleWidth: Float,
    elevation: Float,
    end: Float,
    right: Float
) {
    path.lineTo(
        end - right,
        triangleStartPosition,
    )

        path.cubicTo(
            end - right,
            triangleStartPosition + 15f,
            end - elevation,
            triangleStartPosition + triangleWidth / 2 - 10f,
            end - elevation,
            triangleStartPosition + triangleWidth / 2,
        )

        path.cubicTo(
            end - elevation,
            triangleStartPosition + triangleWidth / 2 + 10f,
            end - right,
            triangleStartPosition + triangleWidth - 15f,
            end - right,
            triangleStartPosition + triangleWidth,
        )

    path.lineTo(
        end - right,
        triangleStartPosition + triangleWidth,
    )
}

/**
 * Draws the bottom tail from right to left. The base runs from x = width − triangleStartPosition,
 * for triangleWidth, along y = height − bottom, and the tip is at y = height − elevation. The
 * control-point offsets are mirrored to suit the leftward travel.
 */
private fun triangleBottom(
    path: Path,
    triangleStartPosition: Float,
    bottom: Float,
    triangleWidth: Float,
    elevation: Float,
    height: Float,
    width: Float
) {
    path.lineTo(
        width - triangleStartPosition,
        height - bottom
    )

        path.cubicTo(
            width - triangleStartPosition - 15f,
            height - bottom,
            width - triangleStartPosition - triangleWidth / 2 + 10f,
            height - elevation,
            width - triangleStartPosition - triangleWidth / 2,
            height - elevation,
        )

        path.cubicTo(
            width - triangleStartPosition - triangleWidth / 2 - 10f,
            height - elevation,
            width - triangleStartPosition - triangleWidth + 15f,
            height - bottom,
            width - triangleStartPosition - triangleWidth,
            height - bottom,
        )

    path.lineTo(
        width - triangleStartPosition - triangleWidth,
        height - bottom
    )
}

/**
 * Draws the left tail from bottom to top, mirroring triangleBottom. Positions are taken as height
 * − triangleStartPosition, the base lies on x = left, and the tip is on x = elevation.
 */
private fun triangleStart(
    path: Path,
    triangleStartPosition: Float,
    left: Float,
    triangleWidth: Float,
    elevation: Float,
    height: Float
) {
    path.lineTo(
        left,
        height - triangleStartPosition
    )

        path.cubicTo(
            left,
            height - triangleStartPosition - 15f,
            elevation,
            height - triangleStartPosition - triangleWidth / 2 + 10f,
            elevation,
            height - triangleStartPosition - triangleWidth / 2,
        )

        path.cubicTo(
            elevation,
            height - triangleStartPosition - triangleWidth / 2 - 10f,
            left,
            height - triangleStartPosition - triangleWidth + 15f,
            left,
            height - triangleStartPosition - triangleWidth,
        )

    path.lineTo(
        left,
        height - triangleStartPosition - triangleWidth
    )
}

// Maps a direction to the side carrying the triangle: 1 left, 2 top, 3 right, 4 bottom
private fun side(direction: Int): Int {
    // Every value outside 1–9, including out-of-range ones, falls to the bottom side.
    return when (direction) {
        1, 2, 3 -> 1
        4, 5, 6 -> 2
        7, 8, 9 -> 3
        else -> 4
    }
}
