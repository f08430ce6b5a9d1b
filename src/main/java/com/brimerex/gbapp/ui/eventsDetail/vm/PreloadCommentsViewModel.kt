/*
 * Builds the model for a centred, clickable "show more comments" row. The string resource is
 * uppercased with Locale.ROOT and given a colour, the regular typeface and a text size. That
 * styled text then goes, with padding, a background and centred gravity, into a
 * ClickableTextViewModel. The public isEnabled flag is the same ObservableBoolean passed in as
 * isEnable, so toggling it changes the enabled state of the clickable row.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.view.Gravity
import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.eventsDetail.IClickableText
import com.brimerex.gbapp.utils.extensions.SpannableValue
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getSpan
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.spannable.CustomFontSpannable
import com.brimerex.gbapp.utils.spannable.ForegroundColorSpannable
import com.brimerex.gbapp.utils.spannable.ISpannable
import com.brimerex.gbapp.utils.spannable.TextSizeSpannable
import com.brimerex.gbapp.viewModel.BaseViewModel
import java.util.Locale

class PreloadCommentsViewModel(onClickListener: IClickableText) : BaseViewModel() {

    /**
     * Starts true, so the row is enabled until a caller sets this flag to false.
     */
    val isEnabled = ObservableBoolean(true)

    /**
     * Assigned exactly once in init, after the styled text has been built.
     */
    val clickableTextViewModel: ClickableTextViewModel

    init {

        // Dimension resources come back as floats and are truncated with toInt; this value is the
        // second positional argument to ClickableTextViewModel.
        val extraPaddingStart = getDimen(R.dimen.auth_before_comment_extra_padding_start).toInt()

        // A single text segment carries all three styles, and Locale.ROOT keeps the uppercasing
        // independent of the device language, for example avoiding Turkish dotted-I rules.
        val spannable = getSpan(
            arrayListOf(
                SpannableValue(
                    getString(R.string.show_more_comments).uppercase(Locale.ROOT),
                    arrayListOf<ISpannable>(
                        ForegroundColorSpannable(getColor(R.color.preload_more_comments_title_color_selector)),
                        CustomFontSpannable(App.appComponent.lifeLongInstance().fontManager.getTypeFace(FontManager.Constants.REGULAR)),
                        TextSizeSpannable(getDimen(R.dimen.preload_comments_text_size).toInt())
                    )
                )
            )
        )

        // The third constructor parameter keeps its default value.
        clickableTextViewModel = ClickableTextViewModel(
            spannable,
            extraPaddingStart,
            paddingTop = getDimen(R.dimen.preload_comments_padding).toInt(),
            paddingBottom = getDimen(R.dimen.preload_comments_padding).toInt(),
            onClickListener = onClickListener,
            background = getDrawable(R.drawable.preload_more_comments_bg),
            textGravity = Gravity.CENTER,
            isEnable = isEnabled
        )
    }
}
