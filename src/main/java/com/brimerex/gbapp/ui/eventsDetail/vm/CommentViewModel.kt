/*
 * Turns one comment response into display fields: author first name, formatted creation date and
 * HTML-rendered text.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.view.View
import com.brimerex.gbapp.api.responses.Comment
import com.brimerex.gbapp.utils.calendar.parseDate
import com.brimerex.gbapp.utils.extensions.format
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.viewModel.BaseViewModel

open class CommentViewModel(mComment: Comment) : BaseViewModel() {

    val name = mComment.author?.first_name ?: ""

    /**
     * Expects six fraction digits and an offset such as +03:00, and shows day, short month name
     * and year.
     */
    val date =
        mComment.created_at.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX")
            .format("dd MMM yyyy")

    val comment = mComment.description.fromHtml()

    /**
     * A missing author or a blank first name hides the name view.
     */
    val nameVisibility = if (name.isNotBlank()) View.VISIBLE else View.GONE

}
