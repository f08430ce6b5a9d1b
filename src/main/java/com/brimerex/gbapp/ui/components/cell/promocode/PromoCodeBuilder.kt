/*
 * Gathers the display values for a promo code cell through chained setters, each returning this
 * builder, then renders them with the PromoCode composable in build. The fill overloads derive all
 * three text values from an event object, using string resources read through App.context and the
 * current locale. Setters called after fill overwrite its values, and build passes whatever state
 * the builder holds at that moment.
 */
package com.brimerex.gbapp.ui.components.cell.promocode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.models.data.EventsIdResponse
import com.brimerex.gbapp.util.extensions.getCurrentLocale

class PromoCodeBuilder {

    private var mModifier: Modifier = Modifier

    private var mPromoCodeDiscount: String? = null

    private var mPromoCode: String? = null

    private var mPromoCodeEndDate: String? = null

    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier) = apply { this.mModifier = modifier }

    fun setPromoCodeDiscount(value: String?) = apply { this.mPromoCodeDiscount = value }

    fun setPromoCode(value: String?) = apply { this.mPromoCode = value }

    fun setPromoCodeEndDate(value: String?) = apply { this.mPromoCodeEndDate = value }

    fun setIsSkeleton(isSkeleton: Boolean) = apply { mIsSkeleton = isSkeleton }


    /**
     * The discount text uses the promo_code_info resource. A null event or discount gives "0%", so
     * 15 becomes "15%", and a null code becomes an empty string; the discount text is therefore
     * never null even when the promo code itself is.
     */
    fun fill(event: EventsIdResponse?) = apply {
        setPromoCodeDiscount(
            String.format(
                R.string.promo_code_info.getString(App.context),
                "${event?.promocode_discount ?: 0}%",
                "${event?.promocode ?: ""}"
            )
        )

        setPromoCode(event?.promocode)

        // A "yyyy-MM-dd" end date is parsed and shown as "dd.MM.yyyy" after the active_to text and
        // a space. A null end date shows promo_code_unlimited instead.
        setPromoCodeEndDate(
            event?.promocode_end_date?.let {
                R.string.active_to.getString(App.context) + ' ' + it.parseDate(
                    "yyyy-MM-dd",
                    App.context.getCurrentLocale()
                )?.format("dd.MM.yyyy", App.context.getCurrentLocale())
            } ?: R.string.promo_code_unlimited.getString(App.context)
        )
    }

    /**
     * Same derivation as the EventsIdResponse overload, reading the same fields from EventFull.
     */
    fun fill(event: EventFull?) = apply {
        setPromoCodeDiscount(
            String.format(
                R.string.promo_code_info.getString(App.context),
                "${event?.promocode_discount ?: 0}%",
                "${event?.promocode ?: ""}"
            )
        )

        setPromoCode(event?.promocode)

        setPromoCodeEndDate(
            event?.promocode_end_date?.let {
                R.string.active_to.getString(App.context) + ' ' + it.parseDate(
                    "yyyy-MM-dd",
                    App.context.getCurrentLocale()
                )?.format("dd.MM.yyyy", App.context.getCurrentLocale())
            } ?: R.string.promo_code_unlimited.getString(App.context)
        )
    }

    /**
     * Can only be called from a composable context.
     */
    @Composable
    fun build() {
        PromoCode(
            modifier = mModifier,
            promoCodeDiscount = mPromoCodeDiscount,
            promoCode = mPromoCode,
            promoCodeEndDate = mPromoCodeEndDate,
            isSkeleton = mIsSkeleton
        )
    }
}
