/*
 * Shows an average rating as a grade badge followed by "x.x / 5" text, and offers a tappable
 * variant that opens a bottom sheet with the per-star breakdown. FullRating draws the row itself.
 * FullRatingClickable builds its row through FullRatingBuilder with a click listener that animates
 * a modal sheet state open and then sets a remembered flag. That flag decides whether
 * BottomSheetWithStatistics is composed at all. Inside the sheet, the score is repeated without a
 * click listener, and five rows show each star level's count with a bar scaled against the total
 * count.
 */
package com.brimerex.gbapp.ui.components.review.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Rating
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.getSpanStyle
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.review.grade.GradeBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x16
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Info
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.launch

/**
 * Lays out a row with the grade badge, then either a shimmer placeholder or the score text, then
 * an info icon when onClick is given. In skeleton mode, taps are disabled and both the text and
 * the icon are left out.
 */
@Composable
fun FullRating(
    modifier: Modifier = Modifier,
    averageRating: Float?,
    onClick: (() -> Unit)? = null,
    isSkeleton: Boolean = false
){
    // The palette is read through a delegate, and its fields supply the text and icon tints below.
    val colors by rememberColors()
    Row(
        modifier = modifier.composed {
            // No ripple is drawn because indication is null. The interaction source is remembered
            // inside composed, so each place the modifier is used keeps its own source. When
            // onClick is null the row still accepts taps, but the safe call makes them do nothing.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !isSkeleton
            ) { onClick?.invoke() }
        }, verticalAlignment = Alignment.Top
    ) {
        // The badge gets the same nullable average and skeleton flag as the text, so both switch
        // to placeholder mode together.
        GradeBuilder()
            .setModifier(Modifier.align(Alignment.CenterVertically))
            .setGrade(averageRating)
            .setIsSkeleton(isSkeleton)
            .setSize(1)
            .build()

        // An 18 by 54 dp shimmer box holds the place of the score text while loading.
        if (isSkeleton){
            Box(
                modifier = Modifier
                    .size(width = 18.dp, height = 54.dp)
                    .GBshimmer()
            )
        } else {
            // Two spans are joined into one annotated string: the score in primary color and the
            // fixed " / 5" suffix in tertiary color. The score is formatted to one decimal in the
            // default locale, and a null average shows as 0.0. For example, 4.26 becomes "4.3 /
            // 5".
            Text(
                text = listOf(
                        TextWithStyle(
                            String.format("%.1f", averageRating ?: 0f),
                            CustomText().newBuilder()
                                .setText("")
                                .setColor(colors.text_primary)
                                .setFontSize(18.sp)
                                .setFontWeight(FontWeight.W600)
                                .setLineHeight(21.sp)
                                .getSpanStyle()
                        ),
                        TextWithStyle(
                            " / 5",
                            CustomText().newBuilder()
                                .setText("")
                                .setFontSize(18.sp)
                                .setFontWeight(FontWeight.W600)
                                .setLineHeight(21.sp)
                                .setColor(colors.text_tertiary)
                                .getSpanStyle()
                        )
                    ).annotatedString(),
                modifier = Modifier
                    .padding(start = 4.dp, end = 2.dp)
                    .align(Alignment.CenterVertically)
            )

            // The icon appears only when a click handler exists, so a non-tappable rating shows no
            // info mark.
            onClick?.let {
                Icon(
                    imageVector = Icon._16x16.Info,
                    contentDescription = "RatingInfo",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = colors.icon_tertiary
                )
            }
        }
    }
}

/**
 * Needs both the average, for the header row, and the per-star counts in Rating, for the
 * distribution shown in the sheet.
 */
@Composable
fun FullRatingClickable(
    modifier: Modifier = Modifier,
    averageRating: Float?,
    rating: Rating?,
    isSkeleton: Boolean = false
){
    val colors by rememberColors()
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // This flag, not the sheet state, gates composition of the sheet. Its initial false value
    // keeps the sheet out of the tree until a tap.
    val isShowBottomSheet = remember { mutableStateOf(false) }

    FullRatingBuilder()
        .setModifier(modifier = modifier)
        .setAverageRating(averageRating)
        .setIsSkeleton(isSkeleton)
        .setClickListener {
            // show() is a suspend call, so it is launched in the composition's scope. The
            // completion handler runs whether the animation finishes or is cancelled. It sets the
            // flag only if the sheet actually ended up visible.
            scope.launch { sheetState.show() }
                .invokeOnCompletion {
                    if (sheetState.isVisible) {
                        isShowBottomSheet.value = true
                    }
                }
        }
        .build()

    // The dismiss callback resets the flag, which removes the sheet from composition until the
    // next tap.
    if (isShowBottomSheet.value) {
        BottomSheetWithStatistics(
            tag = "rating_info_bottom_sheet",
            onDismissRequest = { isShowBottomSheet.value = false },
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            containerColor = colors.bg_level_3
        ){
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BottomSheetTitle(
                    title = stringResource(id = R.string.overall_rating)
                )
                // This header copy gets no click listener or skeleton flag, so the builder's
                // defaults apply to both.
                FullRatingBuilder()
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp)
                    )
                    .setAverageRating(averageRating)
                    .build()

                Spacer(modifier = Modifier.height(8.dp))

                // A null rating falls back to the default Rating, and the total is the sum of all
                // five star counts. It is used as the denominator for every bar.
                val mRating = rating ?: Rating()
                val totalRatingCount = (mRating.rating_1 + mRating.rating_2 + mRating.rating_3 + mRating.rating_4 + mRating.rating_5)

                // Rows go from five stars down to one star
                for(i in 0..4){
                    // The row index runs opposite to the star level: index 0 reads rating_5 and
                    // index 4 reads rating_1.
                    val rate = when (i) {
                        0 -> mRating.rating_5
                        1 -> mRating.rating_4
                        2 -> mRating.rating_3
                        3 -> mRating.rating_2
                        else -> mRating.rating_1
                    }
                    Row(
                        Modifier
                            .height(24.dp)
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The star number 5 - i serves both as the plural count, which picks the
                        // word form, and as the value inserted into the label.
                        val id = (5-i)
                        CustomText().newBuilder().setText(pluralStringResource(id = R.plurals.stars_count, count = id, id))
                            .setModifier(Modifier
                                .align(Alignment.CenterVertically)
                                .width(72.dp)
                            )
                            .setLineHeight(16.sp)
                            .setFontSize(14.sp)
                            .setFontWeight(FontWeight.W500)
                            .setColor(colors.text_secondary)
                            .build()

                        // The bar fraction is this level's count divided by the total; for
                        // example, 6 five-star ratings out of 10 fill 0.6 of the bar. When the
                        // total is zero, every bar shows 0 instead of dividing by zero. The empty
                        // drawStopIndicator lambda and the zero gap leave a plain track with no
                        // end marker.
                        LinearProgressIndicator (
                            progress = { if (totalRatingCount == 0) 0f else rate.toFloat() / totalRatingCount.toFloat() },
                            Modifier
                                .align(Alignment.CenterVertically)
                                .weight(1f) ,
                            color = colors.bg_accent_limon,
                            trackColor = colors.bg_level_1,
                            strokeCap = StrokeCap.Round,
                            gapSize = 0.dp,
                            drawStopIndicator = {}
                        )

                        // The raw count is right-aligned in a column at least 32 dp wide, so
                        // counts line up across rows. Zero counts are drawn in the secondary color
                        // to mute them.
                        CustomText().newBuilder().setText(rate.toString())
                            .setModifier(Modifier
                                .align(Alignment.CenterVertically)
                                .sizeIn(minWidth = 32.dp)
                                .padding(start = 8.dp)
                            )
                            .setColor(if (rate == 0) colors.text_secondary else colors.text_primary)
                            .setLineHeight(16.sp)
                            .setFontSize(14.sp)
                            .setFontWeight(FontWeight.W500)
                            .setTextAlign(TextAlign.End)
                            .build()
                    }
                }

            }
        }

    }
}
