/*
 * Builds the sign-in prompt as clickable text made of one span of the sign-in string. The span is
 * underlined, uses the primary color, has the bold typeface from the shared font manager and a
 * fixed text size, and the view sits behind a start padding.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.eventsDetail.IClickableText
import com.brimerex.gbapp.utils.extensions.SpannableValue
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getSpan
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.spannable.CustomFontSpannable
import com.brimerex.gbapp.utils.spannable.ForegroundColorSpannable
import com.brimerex.gbapp.utils.spannable.ISpannable
import com.brimerex.gbapp.utils.spannable.TextSizeSpannable
import com.brimerex.gbapp.utils.spannable.UnderlineSpannable
import com.brimerex.gbapp.viewModel.BaseViewModel

class AuthBeforeCommentViewModel(private val mObjectId: Int) : BaseViewModel() {

    /**
     * getSpan applies all four settings to the single text value; dimension values are cut to
     * whole pixels by toInt, so 13.7 becomes 13.
     */
    val clickableTextViewModel =
        ClickableTextViewModel(
            text = arrayListOf(
                SpannableValue(
                    value = R.string.sign_in_or_sign_up.getString(),
                    settings = arrayListOf<ISpannable>(UnderlineSpannable(), ForegroundColorSpannable(
                        R.color.colorPrimary.getColor()
                    ),
                        CustomFontSpannable(App.appComponent.lifeLongInstance().fontManager.getTypeFace(FontManager.Constants.BOLD)),
                        TextSizeSpannable(R.dimen.auth_before_comment_text_size.getDimen().toInt())
                    )
                )
            ).getSpan(),
            paddingStart = R.dimen.auth_before_comment_extra_padding_start.getDimen().toInt(),
            onClickListener = object : IClickableText {
                // Clicking asks the app-wide navigator to show authorization.
                override fun onClick() {
                    App.appComponent.navigator().showAuthorization()
                }
            }
        )

}
