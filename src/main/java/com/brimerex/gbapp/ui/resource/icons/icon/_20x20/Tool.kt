/*
 * Builds the 20x20 "Tool" vector icon when it is first read and caches it in file-private state,
 * filled with the palette's icon_primary color. Each read of the getter compares the palette
 * snapshot in colors with currentPalette(). It rebuilds toolCache when the two differ or nothing
 * has been built yet, and otherwise returns the stored instance. The drawing is one even-odd path
 * of four closed subpaths inside a group, so the path commands run only on a rebuild.
 */
package com.brimerex.gbapp.ui.resource.icons.icon._20x20

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.icons.icon._20x20Group
import com.brimerex.gbapp.util.extensions.colors as currentPalette

/**
 * Holds the last built icon. It is null until the first read of Tool, and the getter replaces it
 * with a new ImageVector whenever the palette snapshot is stale.
 */
@Suppress("ObjectPropertyName")
private var toolCache: ImageVector? = null

/**
 * Palette snapshot, first taken when this file's top-level state is initialised and refreshed on
 * every rebuild. It is private to this file, so it is independent of the variable with the same
 * name in Trash.kt, and each icon notices palette changes on its own.
 */
private var colors = currentPalette()

@Suppress("ObjectPropertyName")
val _20x20Group.Tool: ImageVector
    get() {
        // Example: on the first read toolCache is null, so the icon is built. If the palette later
        // changes from A to B, colors still holds A and compares unequal to B, so the icon is
        // rebuilt with B. Further reads under B skip straight to the return.
        if (colors != currentPalette() || toolCache == null) {
            // The snapshot is refreshed before building so the fill below uses the palette just
            // compared against. currentPalette() is called again here instead of reusing the value
            // from the comparison.
            colors = currentPalette()
            // With a default size of 20dp over a 20x20 viewport, one path unit equals one dp when
            // the icon is drawn at its default size.
            toolCache = ImageVector.Builder(
                name = "Tool",
                defaultWidth = 20.0.dp,
                defaultHeight = 20.0.dp,
                viewportWidth = 20f,
                viewportHeight = 20f
            ).apply {
                // The group gets no rotation, scale or translation arguments, so it only wraps the
                // path and leaves its coordinates as written.
                group {
                    // The fill is solid and stroke is null, so the stroke width, cap, join and
                    // miter values have no visible effect. EvenOdd fills an area enclosed by an
                    // odd number of subpath boundaries and leaves clear one enclosed by an even
                    // number. This is how a subpath lying inside an outer outline becomes a
                    // cut-out.
                    path(
                        fill = SolidColor(colors.icon_primary),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.EvenOdd,
                    ) {
                        // The first subpath is the outer outline. It starts at (2.0578, 1.5997)
                        // and returns to that same point with the lineTo just before close().
                        moveTo(2.0578f, 1.5997f)
                        curveTo(2.277f, 1.3805f, 2.6011f, 1.304f, 2.8951f, 1.402f)
                        lineTo(5.3497f, 2.2202f)
                        curveTo(5.6838f, 2.3315f, 5.9091f, 2.6442f, 5.9091f, 2.9964f)
                        verticalLineTo(5.112f)
                        lineTo(8.4536f, 7.6565f)
                        curveTo(8.3945f, 7.3388f, 8.3637f, 7.0117f, 8.3637f, 6.6782f)
                        curveTo(8.3637f, 3.741f, 10.7447f, 1.36f, 13.6818f, 1.36f)
                        curveTo(14.6527f, 1.36f, 15.5652f, 1.6209f, 16.3502f, 2.077f)
                        curveTo(16.5698f, 2.2046f, 16.7177f, 2.4269f, 16.7505f, 2.6788f)
                        curveTo(16.7833f, 2.9306f, 16.6973f, 3.1834f, 16.5177f, 3.363f)
                        lineTo(14.3679f, 5.5129f)
                        // These curves move only a few thousandths of a unit, for example x
                        // 14.0409 to 14.034 and back. They round a corner so small that it is
                        // close to a sharp point at (14.034, 5.86).
                        curveTo(14.1963f, 5.6844f, 14.1029f, 5.7787f, 14.0409f, 5.8517f)
                        curveTo(14.0385f, 5.8546f, 14.0362f, 5.8574f, 14.034f, 5.86f)
                        curveTo(14.0362f, 5.8626f, 14.0385f, 5.8654f, 14.0409f, 5.8683f)
                        curveTo(14.1029f, 5.9412f, 14.1963f, 6.0356f, 14.3678f, 6.2071f)
                        lineTo(14.562f, 6.4012f)
                        curveTo(14.7335f, 6.5728f, 14.8278f, 6.6662f, 14.9008f, 6.7282f)
                        curveTo(14.9037f, 6.7306f, 14.9065f, 6.7329f, 14.9091f, 6.7351f)
                        curveTo(14.9117f, 6.7329f, 14.9145f, 6.7306f, 14.9174f, 6.7282f)
                        curveTo(14.9903f, 6.6662f, 15.0847f, 6.5728f, 15.2562f, 6.4012f)
                        lineTo(17.2672f, 4.3902f)
                        curveTo(17.4607f, 4.1967f, 17.7382f, 4.1128f, 18.0065f, 4.1665f)
                        curveTo(18.2748f, 4.2203f, 18.4985f, 4.4047f, 18.6025f, 4.6578f)
                        curveTo(18.859f, 5.2818f, 19.0f, 5.9645f, 19.0f, 6.6782f)
                        curveTo(19.0f, 9.1365f, 17.332f, 11.2052f, 15.0661f, 11.8144f)
                        // From (15.0661, 11.8144) this line changes x and y by +2.467 each, a
                        // 45-degree diagonal. The next two curves round its end through (17.5331,
                        // 17.893) to (13.9215, 17.893).
                        lineTo(17.5331f, 14.2814f)
                        curveTo(18.5304f, 15.2787f, 18.5304f, 16.8957f, 17.5331f, 17.893f)
                        curveTo(16.5358f, 18.8903f, 14.9188f, 18.8903f, 13.9215f, 17.893f)
                        // This line and the next form a V from (13.9215, 17.893) to (10.0001,
                        // 13.9716) and on to (6.0786, 17.8931). Each leg changes x and y by about
                        // 3.921, so the notch is symmetric about x ≈ 10.
                        lineTo(10.0001f, 13.9716f)
                        lineTo(6.0786f, 17.8931f)
                        curveTo(5.0812f, 18.8904f, 3.4643f, 18.8904f, 2.4669f, 17.8931f)
                        curveTo(1.4696f, 16.8957f, 1.4696f, 15.2788f, 2.4669f, 14.2814f)
                        // From (2.4669, 14.2814) this line changes x by +5.1488 and y by −5.1487,
                        // another 45-degree edge. The path then turns toward (4.752, 6.2691).
                        lineTo(7.6157f, 9.1327f)
                        lineTo(4.752f, 6.2691f)
                        horizontalLineTo(2.6364f)
                        curveTo(2.2842f, 6.2691f, 1.9716f, 6.0437f, 1.8602f, 5.7096f)
                        lineTo(1.042f, 3.2551f)
                        curveTo(0.944f, 2.9611f, 1.0205f, 2.637f, 1.2397f, 2.4178f)
                        lineTo(2.0578f, 1.5997f)
                        close()
                        // The second subpath is a small closed polygon of straight segments. It
                        // starts at (4.2727, 4.6327), rises to y 3.5861, and closes along y
                        // 4.6327.
                        moveTo(4.2727f, 4.6327f)
                        verticalLineTo(3.5861f)
                        lineTo(2.8574f, 3.1143f)
                        lineTo(2.7543f, 3.2174f)
                        lineTo(3.2261f, 4.6327f)
                        horizontalLineTo(4.2727f)
                        close()
                        moveTo(9.3505f, 9.712f)
                        lineTo(3.624f, 15.4385f)
                        curveTo(3.2657f, 15.7968f, 3.2657f, 16.3777f, 3.624f, 16.736f)
                        curveTo(3.9823f, 17.0943f, 4.5632f, 17.0943f, 4.9215f, 16.736f)
                        lineTo(10.7772f, 10.8802f)
                        curveTo(10.7927f, 10.8648f, 10.8085f, 10.8489f, 10.8247f, 10.8326f)
                        curveTo(10.858f, 10.799f, 10.8928f, 10.764f, 10.929f, 10.7285f)
                        lineTo(11.0085f, 10.649f)
                        curveTo(11.1006f, 10.5569f, 11.1999f, 10.4791f, 11.3039f, 10.4146f)
                        curveTo(11.3347f, 10.3946f, 11.3661f, 10.3758f, 11.398f, 10.3588f)
                        curveTo(11.4779f, 10.316f, 11.5749f, 10.2689f, 11.6929f, 10.233f)
                        curveTo(11.8109f, 10.1971f, 11.9177f, 10.1822f, 12.0079f, 10.1732f)
                        curveTo(12.0255f, 10.1715f, 12.043f, 10.1701f, 12.0605f, 10.1692f)
                        curveTo(12.2815f, 10.1509f, 12.5015f, 10.1734f, 12.7045f, 10.2291f)
                        curveTo(12.7896f, 10.2524f, 12.8759f, 10.2728f, 12.9634f, 10.2901f)
                        curveTo(12.9638f, 10.2902f, 12.9641f, 10.2902f, 12.9645f, 10.2903f)
                        curveTo(12.9804f, 10.2934f, 12.9963f, 10.2965f, 13.0122f, 10.2994f)
                        curveTo(13.1165f, 10.3185f, 13.2223f, 10.3333f, 13.3296f, 10.3434f)
                        curveTo(13.4454f, 10.3544f, 13.5628f, 10.36f, 13.6818f, 10.36f)
                        curveTo(15.7152f, 10.36f, 17.3636f, 8.7116f, 17.3636f, 6.6782f)
                        curveTo(17.3636f, 6.655f, 17.3634f, 6.6318f, 17.363f, 6.6086f)
                        lineTo(16.3949f, 7.5768f)
                        curveTo(16.2489f, 7.7228f, 16.1067f, 7.865f, 15.9764f, 7.9756f)
                        curveTo(15.8333f, 8.0971f, 15.6518f, 8.2276f, 15.4148f, 8.3046f)
                        curveTo(15.0861f, 8.4114f, 14.7321f, 8.4114f, 14.4034f, 8.3046f)
                        curveTo(14.1664f, 8.2276f, 13.9848f, 8.0971f, 13.8418f, 7.9756f)
                        curveTo(13.7115f, 7.865f, 13.5693f, 7.7228f, 13.4233f, 7.5768f)
                        lineTo(13.1923f, 7.3458f)
                        curveTo(13.0463f, 7.1998f, 12.9041f, 7.0576f, 12.7935f, 6.9273f)
                        curveTo(12.672f, 6.7842f, 12.5415f, 6.6027f, 12.4645f, 6.3657f)
                        curveTo(12.3577f, 6.037f, 12.3577f, 5.683f, 12.4645f, 5.3543f)
                        curveTo(12.5415f, 5.1173f, 12.672f, 4.9358f, 12.7935f, 4.7927f)
                        curveTo(12.9041f, 4.6624f, 13.0463f, 4.5202f, 13.1923f, 4.3743f)
                        lineTo(14.483f, 3.0836f)
                        curveTo(14.2253f, 3.0265f, 13.9573f, 2.9964f, 13.6818f, 2.9964f)
                        curveTo(11.6484f, 2.9964f, 10.0f, 4.6448f, 10.0f, 6.6782f)
                        curveTo(10.0f, 6.9244f, 10.0241f, 7.1641f, 10.0697f, 7.3955f)
                        lineTo(10.0727f, 7.4106f)
                        curveTo(10.1094f, 7.5966f, 10.1413f, 7.7586f, 10.1619f, 7.8886f)
                        curveTo(10.1811f, 8.0104f, 10.204f, 8.1796f, 10.1868f, 8.3521f)
                        curveTo(10.1778f, 8.4423f, 10.1629f, 8.5491f, 10.127f, 8.6671f)
                        curveTo(10.0911f, 8.7851f, 10.044f, 8.8821f, 10.0012f, 8.962f)
                        curveTo(9.8839f, 9.1813f, 9.6888f, 9.375f, 9.5274f, 9.5353f)
                        curveTo(9.5112f, 9.5515f, 9.4952f, 9.5673f, 9.4798f, 9.5828f)
                        lineTo(9.352f, 9.7105f)
                        curveTo(9.3518f, 9.7108f, 9.3515f, 9.711f, 9.3513f, 9.7113f)
                        curveTo(9.351f, 9.7115f, 9.3508f, 9.7118f, 9.3505f, 9.712f)
                        close()
                        // The fourth subpath starts at (11.1571, 12.8145). Its first segment moves
                        // +3.9214 in both x and y, and the two curves that follow round its far
                        // end back to (16.376, 15.4384).
                        moveTo(11.1571f, 12.8145f)
                        lineTo(15.0785f, 16.7359f)
                        curveTo(15.4368f, 17.0942f, 16.0177f, 17.0942f, 16.376f, 16.7359f)
                        curveTo(16.7343f, 16.3776f, 16.7343f, 15.7967f, 16.376f, 15.4384f)
                        lineTo(12.8726f, 11.9351f)
                        curveTo(12.7971f, 11.9235f, 12.7222f, 11.9104f, 12.6479f, 11.8958f)
                        curveTo(12.4424f, 11.8552f, 12.3113f, 11.8295f, 12.2158f, 11.8144f)
                        curveTo(12.1972f, 11.8115f, 12.1821f, 11.8093f, 12.1698f, 11.8077f)
                        curveTo(12.1668f, 11.8103f, 12.1636f, 11.8132f, 12.16f, 11.8165f)
                        curveTo(12.1122f, 11.8598f, 12.0498f, 11.9218f, 11.9413f, 12.0304f)
                        curveTo(11.939f, 12.0327f, 11.9366f, 12.035f, 11.9343f, 12.0373f)
                        lineTo(11.1571f, 12.8145f)
                        close()
                    }
                }
            }.build()
        }
        // The value is non-null here because the branch above either found a cached icon or just
        // assigned one. The !! is needed because Kotlin cannot smart-cast a mutable top-level var
        // after a null check.
        return toolCache!!
    }
