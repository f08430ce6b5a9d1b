/*
 * Draws a row of five star icons, with each star's fill taken from a nullable rating. When
 * isSkeleton is set, every slot is a rounded shimmer box sized from the size constant instead.
 * Otherwise each slot becomes a Star that gets a fill fraction from 0 to 1 and, when onClick is
 * given, reports its 1-based position on tap.
 */
package com.brimerex.gbapp.ui.components.review.grade

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlin.math.roundToInt

@Composable
fun Grade(
    modifier: Modifier = Modifier,
    rating: Float?,
    @Grade.Size size: Int,
    @Grade.BackgroundType backgroundType: Int,
    onClick: ((Int) -> Unit)? = null,
    isSkeleton:Boolean = false,
) {
    val colors by rememberColors()

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        val stars = rating?.roundToInt()

        // The item count is always five, whatever the rating; a rating above 5 simply fills all
        // five.
        items(5) { index ->
            if (isSkeleton) {

                // An unrecognised size falls to 0.dp, so the shimmer box would take no space.
                val boxSize = when (size) {
                    Grade._16x16 -> 16.dp
                    Grade._24x24 -> 24.dp
                    Grade._28x28 -> 28.dp
                    else -> 0.dp
                }
                val radius = when (size) {
                    Grade._16x16 -> 4.dp
                    Grade._24x24 -> 6.dp
                    Grade._28x28 -> 8.dp
                    else -> 0.dp
                }
                Box(modifier = Modifier
                    .size(boxSize)
                    .GBshimmer(shape = RoundedCornerShape(radius)))

            } else {
                // Keying remember on onClick and index keeps the same lambda across recompositions
                // until the callback or position changes.
                val onClickAction: () -> Unit = remember(onClick, index) {
                    {
                        // Adding 1 makes the first star report 1 and the last report 5.
                        onClick?.invoke(index + 1)
                    }
                }
                // With a null onClick the star is not clickable, and only the 28x28 size gets 4.dp
                // of inner padding.
                val starModifier = Modifier
                    .clickable(enabled = onClick != null, onClick = onClickAction)
                    .padding(
                        when (size) {
                            Grade._28x28 -> 4.dp
                            else -> 0.dp
                        }
                    )
                // Full star below the rating, partial fill for the fractional remainder
                val alpha = when {
                    // A null, zero or negative rating leaves all five stars empty.
                    rating == null || rating <= 0f -> {
                        0f
                    }

                    // For rating 3.4, indices 0 to 2 pass this test and get 1f, and index 3 gets
                    // 0.4 from the branch below. Index 4 computes -0.6, which is clamped to 0f.
                    index + 1 <= rating -> {
                        1f
                    }

                    else -> (rating - index).takeIf { it > 0f } ?: 0f
                }
                // The rating argument here is this one star's fill fraction, not the overall
                // score.
                Star(
                    modifier = starModifier,
                    rating = alpha,
                    size = size,
                    backgroundType = backgroundType,
                )
            }
        }
    }
}
