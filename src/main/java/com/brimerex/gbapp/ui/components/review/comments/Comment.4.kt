package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.review.grade.Grade
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_24x24`
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ChevronDown
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Shows a comment body. contentType 0 gives the full text with an optional photo row, 1 gives a
 * one-row collapsed preview with a chevron, and any other value draws nothing. backgroundType 1
 * switches the text to global_light_primary.
 */
@Composable
fun CommentMiddle(
    modifier: Modifier = Modifier,
    @Grade.BackgroundType backgroundType: Int,
    comment: Comment,
    @com.brimerex.gbapp.ui.components.review.comments.Comment.Content contentType : Int,
    isPhotosNeedShow: Boolean = false,
    isFixedSize: Boolean = true,  // Control whether content has fixed size
    isBottomSheet: Boolean,
    onExpandClick: ((Comment) -> Unit)? = null,
    onPhotoClick: ((Int, Comment) -> Unit)? = null
) {
    val colors by rememberColors()

    when (contentType) {
        // Full text, optionally with photos
        0 -> {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .let { mod ->
                        if (isFixedSize) {
                            // The 8dp top padding comes before the height, so the box is 120dp
                            // tall with 112dp of content. Photos take their share first. A 56dp
                            // photo plus 16dp of row padding leaves 40dp, and after the text's 4dp
                            // bottom padding that is 36dp, which is two 18sp lines at default font
                            // scale. A 92dp bottom-sheet photo leaves no room for text.
                            mod.height(112.dp) // Fixed height
                        } else {
                            mod.wrapContentHeight() // Height follows content
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Skipping the row for an empty list avoids a blank 16dp gap from its vertical
                // padding.
                if (isPhotosNeedShow && comment.images.isNotEmpty())
                    CommentPhotos(
                        comment = comment,
                        onPhotoClick = onPhotoClick,
                        isBottomSheet = isBottomSheet
                    )

                CustomText()
                    .newBuilder()
                    .setText(text = comment.description ?: "")
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
                    .setModifier(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (isFixedSize) {
                                    // Gives the text only the height left after the photos, so the
                                    // ellipsis falls at the bottom of the fixed box.
                                    Modifier.weight(1f) // Fill remaining space only in fixed mode
                                } else {
                                    Modifier.wrapContentHeight() // Wrap content in dynamic mode
                                }
                            )
                            .padding(start = 12.dp, end = 12.dp, bottom = 4.dp)
                            .composed {
                                // Wrapping in composed gives each text its own remembered
                                // interaction source. indication = null removes the ripple, and
                                // the text is not clickable when no expand callback is given.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = (onExpandClick != null),
                                    onClick = { onExpandClick?.invoke(comment) }
                                )
                            }
                    )
                    .let { builder ->
                        if (isFixedSize) {
                            // In wrap mode the text grows to its full length, so no ellipsis is
                            // needed.
                            builder.setTextOverflow(textOverflow = TextOverflow.Ellipsis) // Apply ellipsis only in fixed height mode
                        } else {
                            builder
                        }
                    }
                    .setColor(
                        if (backgroundType == 1)
                            colors.global_light_primary
                        else
                            colors.text_primary
                    )
                    .build()
            }
        }
        // Collapsed single row with an expand icon
        1 ->  {
            // 44dp of content, about two 18sp lines, plus 12dp of vertical padding makes the
            // collapsed row 56dp tall. The caller's modifier is not applied here.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 12.dp,
                        top = 8.dp,
                        end = 4.dp,
                        bottom = 4.dp
                    )
                    .height(44.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weight lets the text shrink and ellipsize so the chevron always keeps its
                // place at the end.
                CustomText()
                    .newBuilder()
                    .setText(text = comment.description ?: "")
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
                    .setModifier(
                        modifier = Modifier
                            .weight(1f) // Fill remaining space
                    )
                    .setTextOverflow(textOverflow = TextOverflow.Ellipsis)
                    .setColor(
                        if (backgroundType == 1)
                            colors.global_light_primary
                        else
                            colors.text_primary
                    )
                    .build()

                // Add chevron down icon
                ClickableIcon(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    iconSize = 2,
                    icon = Icon._24x24.ChevronDown,
                    iconColor = colors.global_light_primary,
                    contentDescription = "ChevronDown",
                    onClick = {onExpandClick?.invoke(comment)}
                )
            }
        }
    }
}

/**
 * Horizontal strip of one thumbnail per entry in comment.images. The index passed to onPhotoClick
 * is the photo's position in that list.
 */
@Composable
fun CommentPhotos(
    comment: Comment,
    onPhotoClick: ((Int, Comment) -> Unit)? = null,
    isBottomSheet: Boolean
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 4.dp,
                bottom = 12.dp,
                start = 12.dp,
                end = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are added one per URL without keys, so they are identified by position.
        comment.images.forEachIndexed { index, photoUrl ->
            item {

                // Thumbnails are larger inside the bottom sheet.
                val imageSize = if (isBottomSheet) 92.dp else 56.dp

                // Loading and error both show the same grey block at full size, so the row keeps
                // its layout until the image arrives.
                Image(
                    modifier = Modifier
                        .size(imageSize)
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            width = 0.5.dp,
                            color = commentMiddleColors().global_semi_transparent_light_5
                        )
                            // Report taps on the photo
                        .clickable { onPhotoClick?.invoke(index, comment) },
                    contentScale = ContentScale.Crop,
                    imageModel = { photoUrl },
                    error = {
                        ColorImage(color = Colors.gray.gray8)
                    },
                    loading = {
                        ColorImage(color = Colors.gray.gray8)
                    },
                    success = {
                        it.painter.rememberDrawablePainter()
                    },
                )
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun CommentMiddlePreview() {
    ThemeApp {
        Selection {
            // isPhotosNeedShow keeps its default of false, so the listed images are not drawn in
            // this preview.
            CommentMiddle(
                backgroundType = Grade.BACKGROUND_TRANSPARENT,
                comment = Comment(
                    id = "",
                    userName = "John Doe",
                    date = "November 2, 11:19",
                    description = COMMENT_TEXT,
                    userAvatar = "",
                    images = listOf(
                        "https://images.pexels.com/photos/3783471/pexels-photo-3783471.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                        "https://images.pexels.com/photos/3775132/pexels-photo-3775132.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
                        "https://images.pexels.com/photos/3175987/pexels-photo-3175987.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500"
                    ),
                    childComments = listOf()
                ),
                contentType = 0,
                isFixedSize = false,
                isBottomSheet = false
            )
        }
    }
}
