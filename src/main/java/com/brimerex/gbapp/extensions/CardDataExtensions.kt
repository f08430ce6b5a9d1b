/*
 * Maps a LatestRandomCompilation into a CardData for display. It turns the item's boolean flags
 * and archive status into a list of numeric tag ids and leaves all price text to formatters passed
 * in by the caller.
 */
package com.brimerex.gbapp.extensions

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.LatestRandomCompilation

fun LatestRandomCompilation.toCardData(
    getPriceWithChange: (Int?) -> String,
    getCrossedOutPrice: (Int?) -> String,
    getSale: (Int?) -> String
): CardData {
    val id: Int = this.id
    val imageUrl: String = this.image?.image ?: ""
    // Tags are appended in this fixed order, so the list keeps that order. A null flag counts as
    // false, and if no flag is set the list is empty.
    val validTags = arrayListOf<Int>().also { list ->
        if(hit == true){
            list.add(3)
        }
        if(best_reviews == true){
            list.add(5)
        }
        if(first_time == true){
            list.add(6)
        }
        if(premiere == true){
            list.add(4)
        }
        if(not_season == true){
            list.add(15)
        }
        if(status == "archive"){
            list.add(14)
        }
        if(prepayment == true) {
            list.add(16)
        }
    }
    // Each formatter receives a possibly null Int and decides for itself what text a null
    // produces.
    val price = getPriceWithChange.invoke(filter_price)
    val fullPrice = getCrossedOutPrice.invoke(this.instead_price)
    val sale = getSale.invoke(this.discount)
    val eventTitle: String = title
    val address: String? = short_description
    val date: String = dates_txt
    // Like imageUrl, a null place title becomes an empty string.
    val location: String = place_title?:""
    val status: String = this.status
    val priceCurrency = price_currency
    val notSeason = this.not_season
    val entityTag = "events.event"
    return CardData(id,
        imageUrl,
        validTags,
        price,
        fullPrice,
        sale,
        isFavoriteAvailable = true,
        isAds = false,
        eventTitle,
        address,
        date,
        location,
        "",
        "",
        null,
        entityTag, status, notSeason, priceCurrency)
}
