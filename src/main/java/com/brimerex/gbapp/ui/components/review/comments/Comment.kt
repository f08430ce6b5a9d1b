/*
 * Draws one review card and the pieces other screens reuse from it: a header, a body, an action
 * row, a photo strip and a child-comment header. Comment shows either a shimmer placeholder or a
 * card. The card stacks CommentTop, then CommentMiddle (skipped for the empty placeholder), then
 * CommentBottom when the background type is 0. Layouts are picked by the plain integer codes in
 * the Comment object. Taps go outward through callbacks that receive the comment data. The card
 * itself holds only UI state: whether the delete dialog is open, its loading flag and the running
 * delete job. Deletion works by collecting the flow the caller returns, and the first result that
 * is not Start closes the dialog.
 */
package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import com.brimerex.gbapp.models.data.Comment as CommentData
import com.brimerex.gbapp.ui.components.dialogs.DeleteCommentDialog
import com.brimerex.gbapp.ui.components.review.grade.Grade
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.ImageBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_24x24`
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ChevronDown
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.ui.components.customText.Title2Semibold
import com.brimerex.gbapp.ui.components.customText.Footnote4Regular
import com.brimerex.gbapp.ui.components.customText.Body3Regular
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.components.review.grade.GradeBuilder
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.getAvatarText
import com.brimerex.gbapp.util.extensions.getName
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.mutableIntStateOf
import com.brimerex.gbapp.ui.components.badges.ModerationBadge
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Trash
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.ui.components.customText.Body3Medium
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.MessageText

/**
 * Integer codes that pick layouts: Content values drive the when in CommentMiddle, and BaseSet
 * values drive the when in CommentBottom. They are plain Ints, so a code with no matching branch
 * draws nothing there instead of failing. EvaluationAndComplaint and EvaluationAndDelete share the
 * numbers 0 and 1 with BaseSet.MY_COMMENT and MY_COMMENT_CL, and CommentBottom compares only the
 * numbers.
 */
object Comment {
    // Content types
    const val PhotoAndText = 0
    const val TextAndIcon = 1
    /**
     * TagAndDelete (2) and Rating (3) have no branch in CommentMiddle, so the body area stays
     * empty for them.
     */
    const val TagAndDelete = 2
    const val Rating = 3

    // Set types
    const val EvaluationAndComplaint = 0
    const val EvaluationAndDelete = 1
    /**
     * Undefined (-1) equals BaseSet.BASE. CommentBottom has no branch for that value, so with
     * Comment's default setType no bottom row is drawn.
     */
    const val Undefined = -1
    const val COMPLAINT_MAX_LENGTH = 3000
    /**
     * Stroke width of the dashed outline drawn around the empty-reviews placeholder.
     */
    val emptyCommentBorderWidth = 1.dp

    /**
     * Marker annotations on Int parameters. They record which code set a value belongs to, but
     * nothing checks the value when compiling or at run time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Content

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Set {
        // Set types of the comment's bottom row, as CommentBottom reads them.
        object BaseSet {
            const val BASE = -1
            const val MY_COMMENT = 0
            const val MY_COMMENT_CL = 1
            const val MY_COMMENT_MODERATION = 2
            /**
             * Comment also forces this value for the empty placeholder, which turns the bottom row
             * into the grade picker.
             */
            const val MY_COMMENT_CL_GRADE = 3
        }
    }
}

/**
 * With isSkeleton set, only a 218dp-tall shimmer box as wide as commentWidth(isFullscreen) is
 * drawn in place of the card. The delete dialog still shows if it is open. With isEmpty set, the
 * card becomes the placeholder: a dashed border, no shadow, no body, no card-level click, and the
 * grade picker as its bottom row.
 */
@Composable
fun Comment(
    modifier: Modifier = Modifier,
    isFullscreen: Boolean = false,
    @Comment.Content contentType: Int = 0,
    @Comment.Set setType: Int = -1,
    @Grade.BackgroundType backgroundType: Int = 0,
    comment: CommentData = CommentData(),
    isEmpty: Boolean = false,
    gradeSelected: (Int) -> Unit,
    isSkeleton: Boolean = false,
    isPhotosNeedShow: Boolean = false,
    isBottomSheet: Boolean,
    deleteComment: (CommentData) -> MutableStateFlow<OperateWithCommentResult> = { commentObject ->
        MutableStateFlow<OperateWithCommentResult>(OperateWithCommentResult.Start(commentObject))
    },
    sendComplaint: (CommentData) -> Unit = {},
    onPhotoClick: ((Int, CommentData) -> Unit)? = null,
    onExpandClick: ((CommentData) -> Unit)? = null,
    onCommentClick: ((CommentData) -> Unit)? = null,
)
{
    // The coroutine that collects the current delete flow. It is kept so that a second confirm can
    // cancel the earlier collection before starting a new one.
    var deleteJob by remember { mutableStateOf<Job?>(null) }
    val colors by rememberColors()
    val scope = rememberCoroutineScope()

    // These two flags use rememberSaveable, so they survive a configuration change. The loading
    // and banner flags below use plain remember and start over as false.
    var showExpandedCommentBottomSheet by rememberSaveable { mutableStateOf(false) }
    var deleteCommentDialog by rememberSaveable { mutableStateOf(false) }
    var isDeleteLoading by remember { mutableStateOf(false) }
    var isBottomBannerVisible by remember { mutableStateOf(false) }

    // The effect also runs on first composition, with the key false, so the banner flag starts
    // cleared. After that it is cleared each time the expanded sheet flag turns false.
    LaunchedEffect(showExpandedCommentBottomSheet) {
        if (!showExpandedCommentBottomSheet) {
            isBottomBannerVisible = false
        }
    }

    // Each time the dialog opens, the loading flag restarts at false, so a spinner left over from
    // an earlier attempt is not shown.
    LaunchedEffect(deleteCommentDialog) {
        if (deleteCommentDialog) {
            isDeleteLoading = false
        }
    }

    if (isSkeleton) {
        Box(
            modifier = Modifier
                .width(commentWidth(isFullscreen))
                .height(218.dp)
                .GBshimmer(shape = RoundedCornerShape(16.dp))
        )
    } else {
        // A 4dp shadow is drawn only for a list card that is not empty. The clickable comes before
        // the padding, so in fullscreen the 4dp inset is part of the tap area.
        Column(
            modifier = modifier
                .shadow(
                    elevation = if (!isFullscreen && !isEmpty) 4.dp else 0.dp,
                    shape = RoundedCornerShape(16.dp)
                )
                .width(commentWidth(isFullscreen))
                .let { mod ->
                    if (isEmpty) {
                        // Dashed rounded border for the empty comment placeholder
                        mod.drawBehind {
                            // Dash pattern: 12.5dp drawn, 10.5dp gap, phase 0. The 16dp corner
                            // radius matches the background shape.
                            drawRoundRect(
                                color = colors.border_primary,
                                style = Stroke(
                                    width = Comment.emptyCommentBorderWidth.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(12.5.dp.toPx(), 10.5.dp.toPx()),
                                        0f
                                    )
                                ),
                                cornerRadius = CornerRadius(16.dp.toPx())
                            )
                        }
                    } else {
                        mod
                    }
                }
                .background(
                    color = when {
                        // Background type 1 gets global_dark_secondary in every mode. Type 0 gets
                        // bg_level_2 in fullscreen and bg_level_3 otherwise; for example, type 0
                        // in a list is bg_level_3. Any other type falls to Color.Unspecified,
                        // which means no fill.
                        backgroundType == 1 -> colors.global_dark_secondary
                        isFullscreen && backgroundType == 0 -> colors.bg_level_2
                        !isFullscreen && backgroundType == 0 -> colors.bg_level_3
                        else -> Color.Unspecified
                    },
                    shape = RoundedCornerShape(16.dp)
                )
                // The whole card is clickable only when there is no separate expand handler
                .clickable(enabled = onExpandClick == null && !isEmpty) {
                    // If onCommentClick is null, the enabled click still runs but does nothing.
                    onCommentClick?.invoke(comment)
                }
                .padding(if (isFullscreen) 4.dp else 0.dp)
        ) {
            // The header is always drawn; in empty mode it holds the placeholder title and
            // description.
            CommentTop(
                modifier = Modifier,
                backgroundType = backgroundType,
                comment = comment,
                isEmpty = isEmpty
            )

            if (!isEmpty) {
                // The expand lambda passed here is never null, so the text click inside
                // CommentMiddle is always enabled. It calls onExpandClick when one is given and
                // falls back to onCommentClick otherwise. The card-level click is enabled only
                // when onExpandClick is null.
                CommentMiddle(
                    backgroundType = backgroundType,
                    comment = comment,
                    contentType = contentType,
                    isPhotosNeedShow = isPhotosNeedShow,
                    isBottomSheet = isBottomSheet,
                    onExpandClick = {
                        if (onExpandClick != null) {
                            onExpandClick(comment)
                        } else {
                            onCommentClick?.invoke(comment)
                        }
                    },
                    onPhotoClick = onPhotoClick
                )
            }

            if (backgroundType == 0) {
                // The empty placeholder forces set type 3 (MY_COMMENT_CL_GRADE), which gives a
                // grade picker that reports to gradeSelected. Otherwise setType is used as given,
                // and -1 produces no row. The trash icon only opens the dialog; deletion starts
                // when the user confirms.
                CommentBottom(
                    likeCount = "0",
                    dislikeCount = "0",
                    setType = if (isEmpty) 3 else setType,
                    childrenCommentsCount = comment.children_count,
                    gradeSelected = gradeSelected,
                    onComplaintClicked = { sendComplaint(comment) },
                    onTrashBoxClicked = { deleteCommentDialog = true },
                    onCommentClick = { onCommentClick?.invoke(comment) }
                )
            }
        }
    }

    // The dialog sits outside the skeleton/card branch, so it stays on screen even if the card
    // switches to a skeleton.
    if (deleteCommentDialog) {
        DeleteCommentDialog(
            false,
            isDeleteLoading,
            {
                // Dismiss clears the loading flag and closes the dialog.
                isDeleteLoading = false
                deleteCommentDialog = false
            },
            {
                // Confirm shows loading, cancels any earlier collection, then collects the
                // caller's flow. Start counts as still running; only a different result clears
                // loading and closes both the dialog and the expanded sheet. Collecting a
                // StateFlow never ends by itself, so the job lasts until the next confirm cancels
                // it or the scope is cancelled when Comment leaves composition. With the default
                // deleteComment the flow stays at Start, so loading stays on until the user
                // dismisses.
                isDeleteLoading = true
                deleteJob?.cancel()
                deleteJob = scope.launch {
                    deleteComment(comment).collect { result ->
                        if (result !is OperateWithCommentResult.Start) {
                            isDeleteLoading = false
                            deleteCommentDialog = false
                            showExpandedCommentBottomSheet = false
                        }
                    }
                }
            }
        )
    }
}

/**
 * Chooses the body layout by contentType: 0 is text, optionally with photos, and 1 is a collapsed
 * single row with a chevron. Any other code draws nothing. isFixedSize defaults to true, which
 * gives the 112dp body used by list cards.
 */
@Composable
fun CommentMiddle(
    modifier: Modifier = Modifier,
    @Grade.BackgroundType backgroundType: Int,
    comment: CommentData,
    @com.brimerex.gbapp.ui.components.review.comments.Comment.Content contentType : Int,
    isPhotosNeedShow: Boolean = false,
    isFixedSize: Boolean = true,  // Control whether content has fixed size
    isBottomSheet: Boolean,
    onExpandClick: ((CommentData) -> Unit)? = null,
    onPhotoClick: ((Int, CommentData) -> Unit)? = null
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
                            // The top padding is applied before the height, so the 112dp is
                            // content height shared by the photos and the text. The photo row
                            // takes the image size plus 16dp of padding. For example, with 56dp
                            // images the row takes 72dp, and the text gets 40dp minus its 4dp
                            // bottom padding, which is two 18sp lines. In a bottom sheet, 92dp
                            // images take 108dp, leaving no room for text in fixed mode.
                            mod.height(112.dp) // Fixed height
                        } else {
                            mod.wrapContentHeight() // Height follows content
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Photos need both the flag and at least one image.
                if (isPhotosNeedShow && comment.images.isNotEmpty())
                    CommentPhotos(
                        comment = comment,
                        onPhotoClick = onPhotoClick,
                        isBottomSheet = isBottomSheet
                    )

                // A null description is shown as empty text.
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
                                    Modifier.weight(1f) // Fill remaining space only in fixed mode
                                } else {
                                    Modifier.wrapContentHeight() // Wrap content in dynamic mode
                                }
                            )
                            .padding(start = 12.dp, end = 12.dp, bottom = 4.dp)
                            .composed {
                                // Inside composed, the click gets its own remembered interaction
                                // source. With indication null, a tap shows no ripple. The click
                                // is enabled only when onExpandClick is not null.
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
            // A fixed 44dp row. The weighted text takes the width left of the chevron and is cut
            // with an ellipsis. A tap on the chevron calls onExpandClick, and the chevron uses
            // global_light_primary for both background types.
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
                    size = 2,
                    icon = Icon._24x24.ChevronDown,
                    tint = colors.global_light_primary,
                    contentDescription = "ChevronDown",
                    onClick = {onExpandClick?.invoke(comment)}
                )
            }
        }
    }
}

/**
 * Adds one lazy item per image, in list order. Each item passes its index to the click modifier,
 * so a handler knows which photo was tapped. The images are 92dp in a bottom sheet and 56dp
 * otherwise, with the width set to the same value. LocalNavigator.currentOrThrow needs a Voyager
 * navigator to be provided above this composable.
 */
@Composable
fun CommentPhotos(
    comment: CommentData,
    onPhotoClick: ((Int, CommentData) -> Unit)? = null,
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
        comment.images.forEachIndexed { index, photoUrl ->
            item {

                val imageSize = if (isBottomSheet) 92.dp else 56.dp

                ImageBuilder(photoUrl)
                    .setModifier(Modifier
                        .size(imageSize)
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            width = 0.5.dp,
                            color = commentMiddleColors(rememberColors()).global_semi_transparent_light_5
                        )
                            // Report taps on the photo; with no handler it opens in the comments album
                        .composed {
                            // CommentPhotoClickModifier takes the index, the comment, the
                            // bottom-sheet flag and the navigator. It returns a function that is
                            // applied to the composed receiver here.
                            CommentPhotoClickModifier(true, onPhotoClick, index, comment, LocalNavigator.currentOrThrow, isBottomSheet)(this)
                        })
                    .setContentScale(ContentScale.Crop)
                    .setWidth(imageSize)
                    .setShape(RoundedCornerShape(12.dp))
                    .build()
            }
        }
    }
}

/**
 * Renders content type 0 with isFixedSize false, so the height follows the single line of text.
 */
@Preview(showBackground = false)
@Composable
private fun CommentMiddlePreview() {
    // isPhotosNeedShow keeps its default of false, so no photos are drawn in this preview.
    CommentMiddle(
        backgroundType = Grade.LIGHT,
        comment = CommentData(
            name = "John Doe",
            created_at = "2023-11-02T11:19:00.000000+03:00",
            description = "Отличный концерт, рекомендую."
        ),
        contentType = 0,
        isFixedSize = false,
        isBottomSheet = false
    )
}

/**
 * Top of a comment block: the empty-reviews placeholder when [isEmpty] is set,
 * otherwise a row with avatar, author name, grade and creation date.
 */
@Composable
fun CommentTop(
    modifier: Modifier = Modifier,
    @Grade.BackgroundType backgroundType: Int,
    comment: CommentData,
    isEmpty: Boolean,
) {
    // The empty branch centers the title and description with 32dp of padding on the top and
    // sides. The other branch shows the author row.
    val colors by rememberColors()
    if (isEmpty) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 32.dp, end = 32.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {

            Title2Semibold(stringResource(id = R.string.empty_reviews_title))
                .setColor(colors.text_primary)
                .setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setTextAlign(TextAlign.Center)
                .build()

            Footnote4Regular(stringResource(id = R.string.empty_reviews_description))
                .setColor(colors.text_secondary)
                .setModifier(Modifier.align(Alignment.CenterHorizontally))
                .setTextAlign(TextAlign.Center)
                .build()
        }
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
        ) {
            AvatarBuilder(comment.author?.avatar).setSize(0).setText(comment.getAvatarText()).build()
            // The weighted author column pushes the date to the row's end.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Body3Medium(comment.getName())
                    // Background type 1 uses the light palette
                    .setColor(
                        if (backgroundType == 1) colors.global_light_primary else colors.text_primary
                    ).build()

                // A null rating is passed to the grade as a null value.
                GradeBuilder()
                    .setSize(0)
                    .setGrade(comment.rating?.toFloat())
                    .setBackgroundType(backgroundType)
                    .build()
            }
            // created_at is parsed with a six-digit fraction of a second and an offset, then shown
            // as the day, the full month name and the year in the current locale. A string that
            // fails to parse gives null, which orEmpty turns into an empty label.
            Body3Regular(
                comment.created_at.parseDate(
                    dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX",
                    locale = currentLocale()
                )
                    ?.format(
                        format = "d MMMM yyyy",
                        locale = currentLocale()
                    )
                    .orEmpty()
            ).setModifier(Modifier.padding(start = 8.dp, top = 14.dp))
                .setColor(
                    if (backgroundType == 1) colors.global_light_secondary else colors.text_secondary
                ).build()
        }
    }
}

// Small state readers and a setter that the comment composables use to pull
// colors out of their state and to store integer values.
private fun commentColors(state: State<Colors.AppColors>) = state.value

private fun rateCommentButtonColors(state: State<Colors.AppColors>) = state.value

private fun commentBottomColors(state: State<Colors.AppColors>) = state.value
/**
 * Writes through intValue, the unboxed Int setter of MutableIntState.
 */
private fun setCommentBottomValue(state: MutableIntState, value: Int) { state.intValue = value }

private fun commentMiddleColors(state: State<Colors.AppColors>) = state.value

private fun childCommentTopColors(state: State<Colors.AppColors>) = state.value

private fun commentTopColors(state: State<Colors.AppColors>) = state.value

/**
 * Chooses the action row by setType. The list variants are 46dp rows with a reply counter at the
 * start and one icon pushed to the end by a weighted spacer. MY_COMMENT_CL_GRADE is a centered
 * grade picker instead. BASE (-1) and any other unmatched code draw nothing.
 */
@Composable
fun CommentBottom(
    modifier: Modifier = Modifier,
    likeCount: String,
    dislikeCount: String,
    @Comment.Set setType: Int,
    childrenCommentsCount: Int? = null,
    gradeSelected: (Int) -> Unit,
    onComplaintClicked: (() -> Unit)? = null,
    onTrashBoxClicked: (() -> Unit)? = null,
    onCommentClick: (() -> Unit)? = null,
) {
    val appColors: State<Colors.AppColors> = rememberColors()

    when (setType) {
        Comment.Set.BaseSet.MY_COMMENT -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .padding(
                        start = 12.dp,
                        top = 0.dp,
                        end = 6.dp,
                        bottom = 6.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                commentBottomChildCommentCount(onCommentClick, appColors, childrenCommentsCount)


                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                // The complaint tap goes through debouncedClick, and nothing happens if
                // onComplaintClicked is null.
                ClickableIcon(
                    onClick = debouncedClick {
                        onComplaintClicked?.invoke()
                    },
                    icon = Icon._20x20.AlertCircle,
                    size = 2,
                    tint = appColors.value.icon_primary,
                    contentDescription = "AlertCircle"
                )
            }
        }

        Comment.Set.BaseSet.MY_COMMENT_CL -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .padding(
                        start = 12.dp,
                        top = 0.dp,
                        end = 6.dp,
                        bottom = 6.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                commentBottomChildCommentCount(onCommentClick, appColors, childrenCommentsCount)

                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ClickableIcon(
                    onClick = debouncedClick {
                        onTrashBoxClicked?.invoke()
                    },
                    icon = Icon._20x20.Trash,
                    size = 2,
                    tint = appColors.value.icon_primary,
                    contentDescription = "Trash"
                )
            }
        }

        // Same as the trash row, plus a moderation badge aligned to the bottom and raised by 8dp.
        // The end and bottom padding are 4dp here instead of 6dp.
        Comment.Set.BaseSet.MY_COMMENT_MODERATION -> {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .padding(
                        start = 12.dp,
                        top = 0.dp,
                        end = 4.dp,
                        bottom = 4.dp
                    ),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                commentBottomChildCommentCount(onCommentClick, appColors, childrenCommentsCount)

                ModerationBadge(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .padding(bottom = 8.dp)
                )

                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ClickableIcon(
                    onClick = debouncedClick {
                        onTrashBoxClicked?.invoke()
                    },
                    icon = Icon._20x20.Trash,
                    size = 2,
                    tint = appColors.value.icon_primary,
                    contentDescription = "Trash"
                )
            }
        }

        Comment.Set.BaseSet.MY_COMMENT_CL_GRADE -> {

            // The selection starts at 0. Because it is remembered inside this branch, switching to
            // another set type and back resets it to 0.
            var gradeState by remember {
                mutableIntStateOf(0)
            }

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 16.dp,
                        end = 0.dp,
                        bottom = 32.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GradeBuilder()
                    .setModifier(Modifier.align(Alignment.CenterHorizontally))
                    .setClickListener {
                        // The tapped grade is stored so the picker shows it, then passed on to the
                        // caller.
                        gradeState = it
                        gradeSelected(it)
                    }
                    .setGrade(gradeState.toFloat())
                    .setBackgroundType(0)
                    .setSize(2)
                    .build()
            }

        }
    }
}

@Composable
private fun commentBottomChildCommentCount(
    onCountRepliesClick: (() -> Unit)?,
    colors: State<Colors.AppColors>,
    childrenCommentsCount: Int? = null,
) {
    // Nothing is shown unless there is at least one child comment
    if (childrenCommentsCount != null && childrenCommentsCount > 0) {
        Row(
            modifier = Modifier.padding(end = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Keyed on the callback, so the lambda stays the same across recompositions until the
            // callback itself changes. This means debouncedClick always receives the same onClick.
            val onClick = remember<() -> Unit>(onCountRepliesClick) {
                { onCountRepliesClick?.invoke() }
            }
            ClickableIcon(
                size = 2,
                icon = Icon._20x20.MessageText,
                tint = colors.value.icon_primary,
                onClick = debouncedClick(onClick = onClick),
                contentDescription = "MessageText"
            )
            // Shows the raw count; for example, 3 is shown as "3".
            Body3Medium(text = "$childrenCommentsCount")
                .setModifier(Modifier.align(Alignment.CenterVertically))
                .setColor(colors.value.text_secondary)
                .build()
        }
    }
}

private fun getCachedTextHeight(
    cachedTextHeight: MutableIntState,
): Int = cachedTextHeight.intValue

/**
 * Stores the height in the state, reads it back and reports it, so onLayout receives exactly the
 * value passed in; for example, 120 is reported as 120.
 */
private fun updateCachedTextHeight(
    onLayout: (Int) -> Unit,
    cachedTextHeight: MutableIntState,
    height: Int,
) {
    setCommentBottomValue(cachedTextHeight, height)
    val textHeightInPx = getCachedTextHeight(cachedTextHeight)
    onLayout(textHeightInPx)
}

// The top part of a child comment, with the avatar, the author's name,
// and the formatted date laid out in rows and columns.
@Composable
fun ChildCommentTop(
    modifier: Modifier = Modifier,
    comment: CommentData,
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
        // In skeleton mode the avatar draws its own placeholder, and the name and date are
        // replaced by shimmer boxes of 108×16dp and 96×16dp.
        com.brimerex.gbapp.ui.components.photo.AvatarBuilder(comment.author?.avatar)
            .setSize(0)
            .setIsSkeleton(isSkeleton)
            .setText(comment.getAvatarText())
            .build()
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (isSkeleton) {
                Box(modifier = Modifier.size(108.dp, 16.dp).GBshimmer())
            } else {
                // The name uses 14sp at weight W500 with a 16sp line height and the text_primary
                // color.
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
                // Uses the same parse pattern and output format as CommentTop. A string that fails
                // to parse gives an empty label.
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
