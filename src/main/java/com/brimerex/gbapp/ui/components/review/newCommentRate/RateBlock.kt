/*
 * Renders a rounded card for rating content: a title chosen by content type, a clickable grade row
 * and, optionally, a caption for the current rating. The block keeps no rating state of its own.
 * Taps go out through onRatingChanged, and the shown grade only changes when the caller passes a
 * new rate back in.
 */
package com.brimerex.gbapp.ui.components.review.newCommentRate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.constants.ContentType
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.review.grade.GradeBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * The rate parameter may be null. It then reaches GradeBuilder as a null grade and yields an empty
 * caption.
 */
@Composable
fun RateBlock(
    modifier: Modifier = Modifier,
    rate: Int?,
    @ContentType contentType: String,
    onRatingChanged: (Int) -> Unit,
    needShowRatingText: Boolean,
) {

    val colors = rememberColors()

    Column(
        modifier = modifier
            .background(
                color = colors.value.bg_level_2,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the three listed content-type strings get a title. Any other value, including the
        // builder's default empty string, gives an empty title text.
        val titleText = when (contentType) {
            "events.event" -> stringResource(id = R.string.how_event)
            "events.place" -> stringResource(id = R.string.how_place)
            "specializations.person" -> stringResource(id = R.string.how_person)
            else -> ""
        }

        val titleColors = rememberColors()
        CustomText().newBuilder()
            .setText(titleText)
            .setColor(titleColors.value.text_primary)
            .setFontSize(18.sp)
            .setFontWeight(FontWeight.W600)
            .setLineHeight(21.sp)
            .setModifier(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp)
            )
            .setTextAlign(TextAlign.Center)
            .build()

        // The grade is passed as a Float built from rate, so a null rate stays null rather than
        // becoming zero.
        GradeBuilder()
            .setModifier(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp)
            )
            .setGrade(rate?.toFloat())
            .setSize(2)
            .setClickListener {
                // This only forwards the tapped value. The rate parameter does not change here, so
                // the caller must feed the new value back for the grade to update.
                onRatingChanged(it)
            }.build()

        // When the caption is shown, rate 1 to 5 maps to a string resource. Null or any other
        // value, such as 0 or 6, gives an empty caption that still takes its place in the column.
        if(needShowRatingText){
            val ratingText = when (rate) {
                1 -> stringResource(id = R.string.rate_1)
                2 -> stringResource(id = R.string.rate_2)
                3 -> stringResource(id = R.string.rate_3)
                4 -> stringResource(id = R.string.rate_4)
                5 -> stringResource(id = R.string.rate_5)
                else -> ""
            }

            val ratingTextColors = rememberColors()
            CustomText().newBuilder()
                .setText(ratingText)
                .setColor(ratingTextColors.value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)
                .setColor(colors.value.text_secondary)
                .setModifier(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                )
                .build()
        }
    }
}
