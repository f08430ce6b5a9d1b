package com.brimerex.gbapp.ui.components.review.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.badges.ModerationBadge
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.review.grade.GradeBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Trash
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Comment row view that inflates map_item_comment into itself and keeps nullable references to its
 * child views.
 */
class Comment(
    context: Context,
    attrs: AttributeSet? =null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : this(context, attrs, 0)

    private val clBackground: ConstraintLayout?
    private val tvComment: TextView?
    private val cvReply: CardView?
    private val cvStatus: CardView?

    private val tvDate: TextView?
    private val tvUserName: TextView?
    private val tvUserCaption: TextView?
    private val tvReplyCount: TextView?
    private val tvStatusText: TextView?

    private val ivUserIcon: ImageView?
    private val ivReplyIcon: ImageView?
    private val ivDelete: ImageView?


    init {
        // attachToRoot is true, so the inflated views become children of this layout. This must
        // run before the lookups below, or they find nothing.
        LayoutInflater.from(context).inflate(R.layout.map_item_comment, this, true)

        // findViewById returns null when the layout has no view with that id, which is why every
        // field is nullable.
        clBackground = this.findViewById(R.id.clBackground)
        cvReply = this.findViewById(R.id.cvReply)
        cvStatus = this.findViewById(R.id.cvStatus)

        ivUserIcon = this.findViewById(R.id.ivUserIcon)
        ivReplyIcon = this.findViewById(R.id.ivReplyIcon)
        ivDelete = this.findViewById(R.id.ivDelete)

        tvComment = this.findViewById(R.id.tvComment)
        tvDate = this.findViewById(R.id.tvDate)
        tvUserName = this.findViewById(R.id.tvUserName)
        tvUserCaption = this.findViewById(R.id.tvUserCaption)
        tvReplyCount = this.findViewById(R.id.tvReplyCount)
        tvStatusText = this.findViewById(R.id.tvStatusText)




    }

    @IntDef(
        Set.BaseSet.MY_COMMENT,
        Set.BaseSet.MY_COMMENT_CL,
        Set.BaseSet.MY_COMMENT_MODERATION,
        Set.BaseSet.MY_COMMENT_CL_GRADE
    )
    /**
     * SOURCE retention means the check exists only at lint time. Nothing validates the value at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Set() {
        object BaseSet {
            const val BASE = -1
            const val MY_COMMENT = 0
            const val MY_COMMENT_CL = 1
            const val MY_COMMENT_MODERATION = 2
            const val MY_COMMENT_CL_GRADE = 3


        }
    }
}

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
    // Reading appColors.value during composition subscribes this composable, so a color change
    // recomposes the icons.
    val appColors: State<Colors.AppColors> = rememberColors()

    // This when has no else branch, so BASE or any other value draws nothing at all.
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
                childCommentCount(onCommentClick, appColors, childrenCommentsCount)


                // The weighted spacer takes the leftover width, pushing the action icon to the end
                // edge.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ClickableIcon(
                    clickListener = debouncedClick {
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
                childCommentCount(onCommentClick, appColors, childrenCommentsCount)

                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ClickableIcon(
                    clickListener = debouncedClick {
                        onTrashBoxClicked?.invoke()
                    },
                    icon = Icon._20x20.Trash,
                    size = 2,
                    tint = appColors.value.icon_primary,
                    contentDescription = "Trash"
                )
            }
        }

        // This variant uses 4dp end and bottom padding instead of 6dp, leaving room for the badge.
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

                childCommentCount(onCommentClick, appColors, childrenCommentsCount)

                // The badge is aligned to the row bottom and lifted by 8dp, while the other
                // children stay top-aligned.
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
                    clickListener = debouncedClick {
                        onTrashBoxClicked?.invoke()
                    },
                    icon = Icon._20x20.Trash,
                    size = 2,
                    tint = appColors.value.icon_primary,
                    contentDescription = "Trash"
                )
            }
        }

        // This variant shows only the grade picker, with no counts or action icons.
        Comment.Set.BaseSet.MY_COMMENT_CL_GRADE -> {

            // The grade starts at 0 and survives recomposition. Because this is plain remember, it
            // resets when the composable leaves composition or the activity is recreated.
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
                        // Local state is set first, so the picker shows the new grade whatever the
                        // caller does with the value.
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
