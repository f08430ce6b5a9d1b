/*
 * Builds the header card of the all-comments screen: a rating summary, a strip of review photos,
 * an optional write-feedback button and a closing 16dp spacer. All of these sit in one column on a
 * bg_level_2 background with 16dp rounded corners. The isSkeleton flag goes to the rating block
 * and the button, while the photo strip always gets the real list.
 */
package com.brimerex.gbapp.ui.components.review.allCommentsInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Rating
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.review.photos.CommentPhotosBuilder
import com.brimerex.gbapp.ui.components.review.rating.FullRatingClickableBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun AllCommentsTopInfo(
    modifier: Modifier,
    averageRating: Float?,
    rating: Rating,
    photos: List<Image> = emptyList(),
    writeComment: ((Int) -> Unit)?,
    isSkeleton: Boolean,
    onPhotoClick: (Int, Boolean) -> Unit
) {
    Column(
        modifier = modifier.background(rememberColors().value.bg_level_2, RoundedCornerShape(16.dp))
    ) {
        FullRatingClickableBuilder()
            .setModifier(Modifier.padding(start = 16.dp, top = 16.dp))
            .setAverageRating(averageRating)
            .setRating(rating)
            .setIsSkeleton(isSkeleton)
            .build()

        // Photo taps reach onPhotoClick unchanged; the strip's builder decides what the Int and
        // Boolean mean.
        CommentPhotosBuilder()
            .setPhotos(photos)
            .setOnClickListener(onPhotoClick)
            .build()

        // The button is shown only when writing a comment is possible
        writeComment?.let {
            // The button always calls writeComment with 0, whatever the caller is, and shows as a
            // skeleton together with the rating block.
            ButtonSecondaryFillM(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                title = stringResource(R.string.write_feedback),
                isSkeleton = isSkeleton,
                onClick = { it(0) }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
