/*
 * Renders one review comment as a Compose column: author row, relative creation date with a fixed
 * label, the text, an optional photo strip and, when both rating callbacks are given, like and
 * dislike buttons. Comment keeps counts and pressed flags in saveable state seeded from the
 * Comment model. Each button press collects the Flow returned by its callback in the composition's
 * coroutine scope and updates that state for every emitted Response. LikeButton and DislikeButton
 * only pick an icon and delegate to RateCommentButton. CommentPhotos lays the images out in a lazy
 * row and reports taps by index.
 */
package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.DislikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.DislikeOutline
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.LikeFill
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.LikeOutline
import com.brimerex.gbapp.util.extensions.noRippleClickable
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.compose.koinInject

/**
 * onPhotoClick is passed straight to CommentPhotos. The rating row appears only when onLikeClick
 * and onDislikeCLick are both non-null, so passing just one of them hides both buttons.
 */
@Composable
fun Comment(
    comment: Comment,
    commentDateUtils: ICommentDateUtils = koinInject<ICommentDateUtils>(),
    onPhotoClick: (photoIndex: Int, comment: Comment) -> Unit,
    onLikeClick: ((comment: Comment) -> Flow<Response<Unit>>)? = null,
    onDislikeCLick: ((comment: Comment) -> Flow<Response<Unit>>)? = null,
) {
    // Jobs launched here are cancelled when this composable leaves the composition, which stops
    // any like or dislike request still being collected.
    val scope = rememberCoroutineScope()

    val state = rememberColors()

    // The keys include the callback and the comment, so a new Comment instance or a new lambda
    // reseeds the count from the model and drops any local increment.
    var likesCount by rememberSaveable(onLikeClick, comment) {
        mutableStateOf(comment.likesCount)
    }

    var dislikesCount by rememberSaveable(onDislikeCLick, comment) {
        mutableStateOf(comment.dislikesCount)
    }

    var isLiked by rememberSaveable(onLikeClick, comment) {
        mutableStateOf(comment.isUserLikedIt)
    }
    var isDisliked by rememberSaveable(onDislikeCLick, comment) {
        mutableStateOf(comment.isUserDislikedIt)
    }

    var isLikeAppModalShow by rememberSaveable(onLikeClick, comment) {
        mutableStateOf(false)
    }
    var isDislikeCommentModalShow by rememberSaveable(onLikeClick, comment) {
        mutableStateOf(false)
    }
    var isErrorModalShow by rememberSaveable(onLikeClick, comment) {
        mutableStateOf(false)
    }

    // This uses plain remember rather than rememberSaveable because a Job cannot be written to
    // saved instance state, so after recreation the reference starts as null.
    var likesJob by remember { mutableStateOf<Job?>(null) }
    var dislikesJob by remember { mutableStateOf<Job?>(null) }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RateComment(comment)

            CustomText().newBuilder()
                .setText(comment.user?.getFormattedName())
                .setStyle({ body1BoldStyle(LocalAppFonts.current, it) })
                .setFontWeight(FontWeight.W700)
                .setModifier(Modifier)
                .build()
        }

        Spacer(Modifier.size(6.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // comment.createdAt must be non-null here, since the !! operator throws
            // NullPointerException otherwise. The age from commentDateUtils is then turned into
            // short text by UtilDate.
            CustomText().newBuilder()
                .setText(
                    UtilDate.formatAgeTimeShort(
                        commentDateUtils
                            .timeAgo(comment.createdAt!!)
                    )
                )
                .setColor(state.value.text_secondary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)
                .build()

            CustomText().newBuilder()
                .setText("Верифицированный покупатель")
                .setColor(state.value.text_secondary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(14.sp)
                .setModifier(Modifier)
                .build()
        }

        Spacer(Modifier.size(10.dp))

        CustomText().newBuilder()
            .setText(comment.text)
            .setColor(state.value.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(16.sp)
            .setModifier(Modifier)
            .build()

        Spacer(Modifier.size(6.dp))

        // The photo strip is left out entirely for a comment without images, so no empty padded
        // row is laid out.
        if (comment.images.isNotEmpty()) {
            comment.CommentPhotos(onPhotoClick = onPhotoClick, isBottomSheet = false)
        }

        if (onLikeClick != null && onDislikeCLick != null) {
            Row(
                modifier = Modifier
                    .height(20.dp)
                    .padding(start = 4.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                LikeButton(
                    text = likesCount.toString(),
                    isFilled = isLiked
                ) {
                    // A new click replaces the request still running
                    likesJob?.cancel()
                    // The previous state is captured before the optimistic set, so the Success
                    // branch can tell a new like from a repeated one.
                    val wasLiked = isLiked
                    isLiked = true
                    // Each emitted Response overwrites isLiked with its isSuccess() result, so the
                    // optimistic true lasts only until the first emission. Example: with
                    // likesCount 5 and not liked, a click that ends in Success shows 6 and a
                    // filled icon. A second click while liked also succeeds, but wasLiked is true,
                    // so the count stays 6.
                    likesJob =
                        onLikeClick(comment).onEach {
                            isLiked = it.isSuccess()
                            when (it) {
                                is Error -> {
                                    Logger.e(tag = LogTags.CITY_COLLECTOR, exception = it.error) {
                                        "Like on comment error"
                                    }

                                    // The error flag is keyed like the other saveable state, so it
                                    // resets when a new comment or a new onLikeClick lambda
                                    // arrives.
                                    isErrorModalShow = true

                                    // isLiked is cleared explicitly when the comment is already
                                    // disliked, whatever isSuccess() returned for this Error, so
                                    // the like icon does not stay filled next to a filled dislike.
                                    if (isDisliked) {
                                        isLiked = false
                                    }
                                }

                                is Progress -> Unit
                                is Success -> {
                                    // A Success adds one to the shown count unless the comment was
                                    // already liked. Nothing in this block subtracts.
                                    if (!wasLiked) likesCount++
                                }
                            }
                        }.launchIn(scope)
                }

                DislikeButton(
                    text = dislikesCount.toString(),
                    isFilled = isDisliked
                ) {
                    // A new click replaces the request still running
                    dislikesJob?.cancel()
                    // This mirrors the like handler. Capturing wasDisliked lets Success add one
                    // only for a new dislike: dislikesCount 2 becomes 3 on the first successful
                    // dislike and stays 3 on later ones.
                    val wasDisliked = isDisliked
                    isDisliked = true
                    dislikesJob =
                        onDislikeCLick(comment).onEach {
                            // The same overwrite rule as for likes applies: every emission,
                            // Progress included, sets isDisliked to that Response's isSuccess()
                            // result.
                            isDisliked = it.isSuccess()
                            when (it) {
                                is Error -> {
                                    Logger.e(tag = LogTags.CITY_COLLECTOR, exception = it.error) {
                                        "dislike on comment error"
                                    }

                                    isErrorModalShow = true

                                    // A failed dislike on an already liked comment clears
                                    // isDisliked explicitly, so only the like icon stays filled.
                                    if (isLiked) {
                                        isDisliked = false
                                    }
                                }

                                is Progress -> Unit
                                is Success -> {
                                    // A Success adds one to the shown dislike count unless the
                                    // comment was already disliked.
                                    if (!wasDisliked) dislikesCount++

                                }
                            }
                        }.launchIn(scope)
                }
            }
            // This small gap below the rating row exists only when the buttons are shown.
            Spacer(modifier = Modifier.size(4.dp))
        }
    }
}

/**
 * This is the shared icon-and-count control. With a null onClick the row is not clickable, and the
 * icon falls back to the secondary text colour instead of icon_primary. fillMaxHeight takes the
 * height of the enclosing row, which is 20.dp in Comment.
 */
@Composable
fun RateCommentButton(
    text: String,
    image: ImageVector,
    onClick: (() -> Unit)? = null,
) {
    val colors by rememberColors()

    Row(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp)
            .fillMaxHeight()
            .clickable(enabled = onClick != null) {
                onClick?.invoke()
            }
    ) {
        Icon(
            imageVector = image,
            contentDescription = "RateCommentButton",
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = if (onClick != null) colors.icon_primary else colors.text_secondary
        )

        Spacer(Modifier.width(4.dp))

        // Body3Medium text style, recoloured to the secondary text colour
        val textColors by rememberColors()
        CustomText().newBuilder()
            .setText(text)
            .setColor(textColors.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(16.sp)
            .setModifier(Modifier.align(Alignment.CenterVertically))
            .setColor(colors.text_secondary)
            .build()
    }
}

/**
 * The filled like icon is chosen when isFilled is true and the outline otherwise; text and onClick
 * pass through unchanged.
 */
@Composable
fun LikeButton(
    text: String,
    isFilled: Boolean,
    onClick: (() -> Unit)? = null,
) {
    RateCommentButton(
        text = text,
        image = if (isFilled) Icon._20x20.LikeFill else Icon._20x20.LikeOutline,
        onClick = onClick
    )
}

/**
 * This works the same as LikeButton, with the dislike icon pair.
 */
@Composable
fun DislikeButton(
    text: String,
    isFilled: Boolean,
    onClick: (() -> Unit)? = null,
) {
    RateCommentButton(
        text = text,
        image = if (isFilled) Icon._20x20.DislikeFill else Icon._20x20.DislikeOutline,
        onClick = onClick
    )
}

/**
 * As an extension on Comment, both images and the this@CommentPhotos reference come from the
 * receiver.
 */
@Composable
fun Comment.CommentPhotos(
    onPhotoClick: ((photoIndex: Int, comment: Comment) -> Unit)? = null,
    isBottomSheet: Boolean,
) {
    // currentOrThrow throws when no Voyager Navigator is provided above, so this composable must
    // run inside one even when isBottomSheet is false.
    val navigator = LocalNavigator.currentOrThrow

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The leading spacer plus the 8.dp arrangement gap puts the first photo 16.dp from the row
        // start, and the trailing spacer does the same at the end.
        item {
            Spacer(modifier = Modifier.width(8.dp))
        }

        // Items are addressed by position, and that index is what onPhotoClick receives: tapping
        // the third image reports 2.
        items(images.size) { index ->
            val image = images[index]
            PhotoImageBuilder(image.image)
                .setSize(4)
                .prepare()
                .setModifier(
                    Modifier.noRippleClickable {
                        // Inside a bottom sheet the current screen is popped first, and then the
                        // callback runs with the index and the receiving comment.
                        if (isBottomSheet) navigator.pop()
                        onPhotoClick?.invoke(index, this@CommentPhotos)
                    }
                )
                .build()
        }

        item {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
