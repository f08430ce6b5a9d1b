/*
 * Custom comment view that inflates the map_item_comment layout into itself and keeps references
 * to its children. The constructor inflates first and then looks up each child by id. Set limits
 * annotated Int values to the listed MY_COMMENT constants.
 */
package com.brimerex.gbapp.ui.components.review.comments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brimerex.gbapp.R

class Comment(
    context: Context,
    attrs: AttributeSet? =null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Two-argument form passes 0 as defStyleAttr, so no default style attribute is applied.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : this(context, attrs, 0)

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks that id.
     */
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
        // With attachToRoot true, the layout's children become direct children of this view, so
        // the findViewById calls below only find them once this runs first.
        LayoutInflater.from(context).inflate(R.layout.map_item_comment, this, true)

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

    /**
     * Only the four listed values pass the source-level lint check for parameters annotated with
     * Set.
     */
    @IntDef(
        Set.BaseSet.MY_COMMENT,
        Set.BaseSet.MY_COMMENT_CL,
        Set.BaseSet.MY_COMMENT_MODERATION,
        Set.BaseSet.MY_COMMENT_CL_GRADE
    )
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
