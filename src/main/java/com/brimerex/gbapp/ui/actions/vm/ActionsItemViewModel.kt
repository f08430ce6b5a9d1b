/*
 * Builds the display state for one action card, full or mini. Every value is computed once at
 * construction from the action, the favorite type and the mini-card flag. Dimension resources pick
 * sizes and margins. The action's fields give the title, image link, discount and fee texts. Three
 * child view models hold the date, price and place rows, which appear only for the events type.
 * onRecycle passes recycling on to the date and price rows.
 */
package com.brimerex.gbapp.ui.actions.vm

import android.view.View
import androidx.databinding.ObservableInt
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.actions.IAction
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getPrice
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.extensions.isDiscount
import com.brimerex.gbapp.utils.extensions.isFree
import com.brimerex.gbapp.utils.extensions.isPriceAvailable
import com.brimerex.gbapp.utils.extensions.isSmartBilet
import com.brimerex.gbapp.utils.glide.CropSquareTransformation
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.viewModel.BaseViewModel

class ActionsItemViewModel(@FavoriteTypes.Type val type: Int,
                           val action: IAction,
                           isMiniCard: Boolean = false,
                           titleLinesCount: Int = -1,
                           dateLinesCount: Int = -1,
                           priceLinesCount: Int = -1,
                           placeLinesCount: Int = -1) : BaseViewModel() {

    val guideLineStart = (
        if (isMiniCard) R.dimen.mini_card_guide_line_start
        else R.dimen.card_guide_line_start
    ).getDimen().toInt()
    val guideLineEnd = (
        if (!isMiniCard) R.dimen.card_guide_line_start
        else R.dimen.mini_card_guide_line_start
    ).getDimen().toInt()
    /**
     * Line limits apply only to mini cards given an explicit count; the default -1 or a full card
     * leaves the title unbounded. For example, a mini card with titleLinesCount 2 gets max 2 and
     * min 2, fixing the title height, while a full card with 2 gets Int.MAX_VALUE and 0.
     */
    val titleMaxLinesCount = ObservableInt(
        if (titleLinesCount == -1 || !isMiniCard) Int.MAX_VALUE
        else titleLinesCount
    )
    val titleMinLinesCount = ObservableInt(
        if (titleLinesCount == -1 || !isMiniCard) 0
        else titleLinesCount
    )
    val titleTextSize: Int = (
        if (isMiniCard) R.dimen.mini_card_title_text_size
        else R.dimen.card_title_text_size
    ).getDimen().toInt()

    val dateMarginTop: Int = (
        if (isMiniCard) R.dimen.mini_card_date_margin_top
        else R.dimen.card_date_margin_top
    ).getDimen().toInt()

    /**
     * Only the first image is used; an action with no images yields an empty link.
     */
    val link = action.images.firstOrNull()?.image ?: ""

    val discount = String.format(R.string.discount.getString(), action.discount)
    val info = if (action.isFree()) R.string.free.getString() else ""
    /**
     * INVISIBLE rather than GONE keeps the badge's space in the layout when the action is free or
     * has no discount.
     */
    val discountVisibility = if (action.isFree() || !action.isDiscount()) View.INVISIBLE else View.VISIBLE
    val infoVisibility = action.isFree()
    val title: String = action.title.orEmpty()
    val fee: String = "${action.service_fee}%"
    /**
     * The fee is visible only for smart-bilet actions whose service fee is set and not 0.
     */
    val isFeeVisible = action.isSmartBilet() && (action.service_fee ?: 0) != 0
    val transformations = arrayListOf<ITransformationType>(
        CropSquareTransformation()
    )

    // Date, price and place rows are shown only for type 1
    val dateViewModel = PriceAndDatesViewModel(
        R.drawable.ic_calendar.getDrawable(),
        action.dates_txt ?: "",
        isMiniCard,
        dateLinesCount,
        action.dates_txt != null && type == FavoriteTypes.EVENTS_TYPE
    )

    val priceViewModel = PriceAndDatesViewModel(
        R.drawable.ic_ruble.getDrawable(),
        action.getPrice(),
        isMiniCard,
        priceLinesCount,
        action.isPriceAvailable() && type == FavoriteTypes.EVENTS_TYPE
    )

    val locationViewModel = PriceAndDatesViewModel(
        R.drawable.ic_location_red.getDrawable(),
        action.place_title ?: "",
        isMiniCard,
        placeLinesCount,
        action.place_title != null && type == FavoriteTypes.EVENTS_TYPE
    )

    /**
     * The title gets the title-only top margin when the date, place and price rows all lack data,
     * or when the card is a place; otherwise its top margin is 0.
     */
    val titleMarginTop = if (
        (action.place_title == null && action.dates_txt == null && !action.isPriceAvailable())
        || type == FavoriteTypes.PLACES_TYPE
    ) R.dimen.card_image_title_only_margin_top.getDimen().toInt()
    else 0

    /**
     * Runs the base recycling first, then recycles the date and price child view models.
     */
    override fun onRecycle() {
        super.onRecycle()

        listOf(
            dateViewModel,
            priceViewModel
        ).forEach { it.onRecycle() }
    }

}
