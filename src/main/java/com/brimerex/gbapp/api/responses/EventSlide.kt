/*
 * Holds one event slide as a Parcelable, so it can be passed in a Bundle or Intent, and supplies
 * the properties that IAction declares.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Image
import android.os.Parcelable
import com.brimerex.gbapp.ui.actions.IAction
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor parameter into the Parcel, sponsor included. Because each
 * parameter has a default, EventSlide() builds with no arguments and type falls back to UNDEFINED.
 */
@Parcelize
data class EventSlide(
    override val id: Int = 0,
    override val title: String = "",
    override val slug: String? = null,
    override val images: ArrayList<Image> = arrayListOf(),
    override val dates_txt: String? = null,
    override val discount: Int? = null,
    override val filter_price: Int? = null,
    override val instead_price: Int? = null,
    override val place_title: String = "",
    override val service_fee: Int = 0,
    override val smartbilet_url: String? = null,
    override val type: String = "UNDEFINED",

    val creative_ad_id: String? = null,
    val sponsor: EventSlideSponsor = EventSlideSponsor(),
    val remote_id: String = ""
) : Parcelable, IAction
