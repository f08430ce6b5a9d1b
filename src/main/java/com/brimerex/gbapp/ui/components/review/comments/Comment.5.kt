package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.title2Semibold
import com.brimerex.gbapp.ui.components.customText.footnote4Regular
import com.brimerex.gbapp.ui.components.customText.body3Medium
import com.brimerex.gbapp.ui.components.customText.body3Regular
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.components.review.grade.Grade
import com.brimerex.gbapp.ui.components.review.grade.GradeBuilder
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.getAvatarText
import com.brimerex.gbapp.util.extensions.getName
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Top of a comment block: the empty-reviews placeholder when [isEmpty] is set,
 * otherwise a row with avatar, author name, grade and creation date.
 */
@Composable
fun CommentTop(
    modifier: Modifier = Modifier,
    @Grade.BackgroundType backgroundType: Int,
    comment: Comment,
    isEmpty: Boolean,
) {
    val colors by rememberColors()
    if (isEmpty) {
        // This branch builds a fresh Modifier, so the caller's modifier only affects the comment
        // row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {

            CustomText {
                this.text = stringResource(id = R.string.empty_reviews_title)
                title2Semibold()
                this.color = colors.text_primary
                this.modifier = Modifier.align(Alignment.CenterHorizontally)
                this.textAlign = TextAlign.Center
            }

            CustomText {
                this.text = stringResource(id = R.string.empty_reviews_description)
                footnote4Regular()
                this.color = colors.text_secondary
                this.modifier = Modifier.align(Alignment.CenterHorizontally)
                this.textAlign = TextAlign.Center
            }
        }
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
        ) {
            // A comment without an author passes a null avatar, and the avatar text comes from the
            // comment instead.
            AvatarBuilder(comment.author?.avatar).setSize(0).setText(getAvatarText(comment)).build()
            // weight(1f) gives this column the leftover width, which keeps the date pinned to the
            // row's end even when names are long.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                CustomText {
                    this.text = getName(comment)
                    body3Medium()
                    // Background type 1 uses the light palette
                    this.color =
                        if (backgroundType == 1) colors.global_light_primary else colors.text_primary
                }

                // A missing rating passes a null grade rather than zero.
                GradeBuilder()
                    .setSize(0)
                    .setGrade(comment.rating?.toFloat())
                    .setBackgroundType(backgroundType)
                    .build()
            }
            CustomText {
                // The timestamp must match this pattern exactly (six fractional digits and an
                // offset). If parsing fails, the date text is blank rather than the raw string.
                // The output shows the day without a leading zero and the full month name in the
                // current locale.
                this.text = comment.created_at.parseDate(
                    pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX",
                    locale = currentLocale()
                )
                    ?.format(
                        pattern = "d MMMM yyyy",
                        locale = currentLocale()
                    )
                    .orEmpty()
                body3Regular()
                this.modifier = Modifier.padding(start = 8.dp, top = 14.dp)
                // The date follows the same rule as the name: background type 1 switches to the
                // light secondary color.
                this.color =
                    if (backgroundType == 1) colors.global_light_secondary else colors.text_secondary
            }
        }
    }
}
