/*
 * Builds the content of a bottom sheet about an ad sponsor as three styled text rows: a bold
 * heading, the sponsor's title, and the sponsor's inn value placed into a string resource. Each
 * row is a TextItemViewModel holding a span, made by getSpan from a SpannableValue with color,
 * font and size spans, plus top and bottom padding. The rows go into mData, which comes from
 * BaseBottomSheetFragmentViewModel, and the adapter binds that list to the text_item layout.
 */
package com.brimerex.gbapp.ui.main.vm

import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.BR
import com.brimerex.gbapp.api.responses.EventSlideSponsor
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.bottomsheet.BaseBottomSheetFragmentViewModel
import com.brimerex.gbapp.utils.extensions.SpannableValue
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getSpan
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.spannable.CustomFontSpannable
import com.brimerex.gbapp.utils.spannable.ForegroundColorSpannable
import com.brimerex.gbapp.utils.spannable.TextSizeSpannable

/**
 * closeAction is passed straight to the base bottom sheet view model; mSponsor is read only while
 * the rows are built in init.
 */
class AdsInfoFragmentViewModel(mSponsor: EventSlideSponsor, closeAction: () -> Unit) : BaseBottomSheetFragmentViewModel(closeAction) {
    // BR.viewModel is the data-binding variable id of the item view models
    override val adapter = LastAdapter(mData, BR.viewModel)
            .map<TextItemViewModel>(Type(R.layout.text_item))

    /**
     * Property initializers run in declaration order, so the adapter already exists over mData
     * when these rows are added.
     */
    init {
        // Array order is row order: heading, sponsor title, then inn. All three rows use the same
        // top and bottom padding dimens, and the lighter black_a54 and black_a40 colors set the
        // two sponsor rows apart from the black heading.
        mData.addAll(
                arrayOf(
                        TextItemViewModel(arrayListOf(
                                SpannableValue(R.string.about_ads.getString(), arrayListOf(
                                        ForegroundColorSpannable(R.color.black.getColor()),
                                        CustomFontSpannable(App.appComponent.lifeLongInstance().fontManager.getTypeFace(FontManager.Constants.EXTRA_BOLD)),
                                        TextSizeSpannable(R.dimen.about_ads_title_text_color.getDimen().toInt())
                                ))).getSpan(), R.dimen.about_ads_padding_top.getDimen().toInt(),
                                R.dimen.about_ads_padding_bottom.getDimen().toInt()),
                        TextItemViewModel(arrayListOf(
                                SpannableValue(mSponsor.title, arrayListOf(
                                        ForegroundColorSpannable(R.color.black_a54.getColor()),
                                        CustomFontSpannable(App.appComponent.lifeLongInstance().fontManager.getTypeFace(FontManager.Constants.REGULAR)),
                                        TextSizeSpannable(R.dimen.about_ads_name_text_color.getDimen().toInt())
                                ))).getSpan(), R.dimen.about_ads_padding_top.getDimen().toInt(),
                                R.dimen.about_ads_padding_bottom.getDimen().toInt()),
                        TextItemViewModel(arrayListOf(
                                SpannableValue(String.format(R.string.inn.getString(), mSponsor.inn.toString()), arrayListOf(
                                        ForegroundColorSpannable(R.color.black_a40.getColor()),
                                        CustomFontSpannable(App.appComponent.lifeLongInstance().fontManager.getTypeFace(FontManager.Constants.REGULAR)),
                                        TextSizeSpannable(R.dimen.about_ads_inn_text_color.getDimen().toInt())
                                ))).getSpan(), R.dimen.about_ads_padding_top.getDimen().toInt(),
                                R.dimen.about_ads_padding_bottom.getDimen().toInt())
                )
        )
    }
}
