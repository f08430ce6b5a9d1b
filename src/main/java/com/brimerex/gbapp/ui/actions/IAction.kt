/*
 * Read-only description of an action record; apart from id and the images list, every property may
 * be null.
 */
package com.brimerex.gbapp.ui.actions

import com.brimerex.gbapp.api.responses.Image

interface IAction {
    val id: Int
    val slug: String?
    val discount: Int?
    val filter_price: Int?
    val instead_price: Int?
    val place_title: String?
    val service_fee: Int?
    val smartbilet_url: String?
    val title: String?
    val type: String?
    val dates_txt: String?

    val images: ArrayList<Image>
}
