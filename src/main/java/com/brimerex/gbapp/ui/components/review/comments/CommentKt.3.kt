package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.getAvatarText
import com.brimerex.gbapp.util.extensions.getName
import com.brimerex.gbapp.util.extensions.rememberColors

// The top part of a child comment, with the avatar, the author's name,
// and the formatted date laid out in rows and columns.
@Composable
fun ChildCommentTop(
    modifier: Modifier = Modifier,
    comment: Comment,
    isSkeleton: Boolean = false
) {
    val state = rememberColors()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar is null when the comment has no author.
        com.brimerex.gbapp.ui.components.photo.AvatarBuilder(comment.author?.avatar)
            .setSize(0)
            .setIsSkeleton(isSkeleton)
            .setText(comment.getAvatarText())
            .build()
        // The weight gives this column all width left after the avatar and padding. The column is
        // centred vertically against the avatar, even though the row aligns its children to the
        // top.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // While loading, shimmer boxes replace the name and date. Their 16 dp height matches
            // the 16 sp line height at default font scale, so the column keeps roughly the same
            // size when the text arrives.
            if (isSkeleton) {
                Box(modifier = Modifier.size(108.dp, 16.dp).GBshimmer())
            } else {
                com.brimerex.gbapp.ui.components.customText.CustomText()
                    .newBuilder()
                    .setText(comment.getName())
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(16.sp)
                    .setColor(state.value.text_primary)
                    .build()
            }
            if (isSkeleton) {
                Box(modifier = Modifier.size(96.dp, 16.dp).GBshimmer())
            } else {
                // The pattern expects six fractional-second digits and an offset. If created_at
                // does not match it, parsing yields null and the date line is left empty rather
                // than failing.
                val date = comment.created_at
                    .parseDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX", currentLocale())
                    ?.format("d MMMM yyyy", currentLocale()) ?: ""
                com.brimerex.gbapp.ui.components.customText.CustomText()
                    .newBuilder()
                    .setText(date)
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)
                    .setColor(state.value.text_secondary)
                    .build()
            }
        }
    }
}
