/*
 * Gathers helpers around IAction and the raw API responses: classifying an action by its
 * case-insensitive type string, building price text, building purchase and detail navigation
 * settings, and parsing raw pages into typed lists. Both parse functions decode each raw result
 * separately and swap in a shared sentinel on failure. A malformed item is therefore logged and
 * dropped, and the rest of the page still loads. ActionsCache.observe turns the cache's observable
 * list into an Rx stream. Subscribing registers a list callback and emits a Dump of the current
 * contents, and each later list change becomes an ActionsCacheEvent until the stream terminates.
 */
package com.brimerex.gbapp.utils.extensions

import androidx.annotation.ColorInt
import androidx.databinding.ObservableList
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Action
import com.brimerex.gbapp.api.responses.ActionsResponse
import com.brimerex.gbapp.api.responses.EventQuota
import com.brimerex.gbapp.api.responses.Quota
import com.brimerex.gbapp.api.responses.RearActionsResponse
import com.brimerex.gbapp.api.responses.RearUsersRegistrationsResponse
import com.brimerex.gbapp.api.responses.Reservation
import com.brimerex.gbapp.api.responses.UsersRegistrationsResponse
import com.brimerex.gbapp.ui.actions.ActionsCache
import com.brimerex.gbapp.ui.actions.ActionsObservableArrayList
import com.brimerex.gbapp.ui.actions.IAction
import com.brimerex.gbapp.ui.book.BuyTicketSettings
import com.brimerex.gbapp.ui.eventsDetail.ActionDetailSettings
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailSettings
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.spannable.ForegroundColorSpannable
import com.brimerex.gbapp.utils.spannable.ISpannable
import com.brimerex.gbapp.utils.spannable.StrikethroughSpannable
import com.brimerex.gbapp.utils.spannable.TextSizeSpannable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.Locale

// Placeholder for results that failed to parse; filtered out afterwards
private val mEmptyAction = Action()

fun IAction.isFree() = type.equals("FREE", true)

fun IAction.isSmartBilet() = type.equals("purchase", true)

fun IAction.isCertificate() = type.equals("certificate", true)

fun IAction.isPartnerWidget() = type.equals("partner_widget", true)

/**
 * A null discount counts as zero, so only a strictly positive value marks a discount.
 */
fun IAction.isDiscount() = (discount ?: 0) > 0

fun IAction.smartBiletUrl() = smartbilet_url

/**
 * Builds the widget page from the configured API base by removing every "api." occurrence, then
 * appending the actions path, the slug and the widget flag.
 */
fun IAction.partnerWidgetUrl() = "${App.appComponent.url().replace("api.", "")}actions/${slug}?isWidget=true"

/**
 * Partner widgets get the widget page and its success URL. Every other type, including free and
 * certificate, falls back to the smartbilet URL, which may be null.
 */
fun IAction.getBuyTicketSettings(from: String) = BuyTicketSettings(from,
                                                                    if (isPartnerWidget()) partnerWidgetUrl() else smartBiletUrl(),
                                                                    if (isPartnerWidget()) partnerWidgetSuccessUrl() else smartBiletSuccessUrl(),
                                                                    statisticsCategory = getStatisticsCategory())
fun IAction.getStatisticsCategory(): String = if (isPartnerWidget()) "partnerWidget" else "buy"

fun Observable<RearActionsResponse>.parse() = map {
   // Count and paging links are copied unchanged; only the results list is decoded.
   ActionsResponse(it.count,
                   it.next,
                   it.previous,
                   it.results.map {
                       try{
                           gson.fromJson<Action>(it)
                       }
                       catch (ex: Exception){
                           Logger.error("ActionsResponse parse error: $ex")
                           // Returns the shared sentinel so the filter below removes it. The
                           // filter compares with equals, so any item equal to the sentinel is
                           // removed.
                           mEmptyAction
                       }
                   }.filter { it != mEmptyAction })
}

fun Observable<RearUsersRegistrationsResponse>.parseReservations() = map {
    UsersRegistrationsResponse(it.count,
                   it.next,
                   it.previous,
                   ArrayList<Reservation>(it.results.map {
                       try{
                       gson.fromJson<Reservation>(it)}
                       catch (ex: Exception){
                           Logger.error("ReservationResponse parse error: $ex")
                           mEmptyReservation
                       }
                   }.filter { it != mEmptyReservation }))
}

/**
 * Nulls count as zero only for the comparison. With instead 500 and filter null, 500 > 0 requires
 * both prices, so the result is false. With instead null and filter 300, 0 > 300 fails, so only
 * filter_price must be present and the result is true.
 */
fun IAction.isPriceAvailable() = this.isFree() ||
        if ((instead_price ?: 0) > (filter_price ?: 0)) instead_price != null && filter_price != null else filter_price != null

fun IAction.getPrice(@ColorInt oldPriceColor: Int = getColor(R.color.crossed_action_price_and_date_color),
                    textSize: Int? = null): CharSequence {
    return  if (isFree()){
                getString(R.string.free_price)
            } else {
                val insteadPrice = instead_price ?: 0
                val filterPrice = filter_price ?: 0
                // A higher former price selects the discounted layout. For example, instead 1000
                // and filter 800 render a struck-through, recoloured "1000" followed by the
                // plural-formatted 800, joined by a space.
                if (insteadPrice > filterPrice){
                    val oldPrice = instead_price.toString()

                    val oldPriceSpannables = arrayListOf<ISpannable>(
                        StrikethroughSpannable(),
                        ForegroundColorSpannable(mColor = oldPriceColor)
                    )
                    // The size span is added only when a size is given, and it affects only the
                    // old price.
                    textSize?.let { oldPriceSpannables.add(TextSizeSpannable(it)) }
                    val price = getPlural(R.plurals.price, filterPrice)
                    val spannableValues = arrayListOf(SpannableValue(oldPrice, oldPriceSpannables), SpannableValue(price))
                    // The fee-free note is appended only when service_fee is exactly zero; a null
                    // fee adds nothing.
                    if (service_fee != null && service_fee == 0){
                        val serviceFreeFormat = "(${getString(R.string.fee_free).lowercase(Locale.getDefault())})"
                        spannableValues.add(SpannableValue(serviceFreeFormat))
                    }
                    spannableValues.getSpan(" ")
                } else {
                    // filter_price is passed in as is, without the zero default used in the
                    // comparison above.
                    String.format(getString(R.string.action_price), filter_price)
                }
            }
}

fun IAction.showPlaceDetail(from: String) =
        App.appComponent.navigator().showPlaceDetail(PlaceDetailSettings(from, id, title.orEmpty()))

fun IAction.showActionDetail(from: String) =
        App.appComponent.navigator().showActionDetail(ActionDetailSettings(id, from, images, title.orEmpty()))

fun ActionsCache.observe(): Observable<ActionsCacheEvent> {
    // Shared by the callback and the create block. It stays null until someone subscribes, so list
    // changes before that are not emitted.
    var emitter: ObservableEmitter<ActionsCacheEvent>? = null

    val listener = object : ObservableList.OnListChangedCallback<ActionsObservableArrayList<Action>>() {
        override fun onChanged(sender: ActionsObservableArrayList<Action>?) {
            sender?.let { emitter?.onNext(ActionsCacheEvent.UnrecognisedChanges.Unknown(it as ArrayList<Action>)) }
        }

        override fun onItemRangeRemoved(sender: ActionsObservableArrayList<Action>?, positionStart: Int, itemCount: Int) {
            sender?.let {
                when{
                    // The empty-list check runs first, so removing the last remaining item reports
                    // ListCleaned rather than ActionRemoved.
                    it.size == 0 -> emitter?.onNext(ActionsCacheEvent.ListCleaned(sender as ArrayList<Action>))
                    // Only a single removal at the head counts as ActionRemoved. Any other removal
                    // is reported with its range.
                    itemCount == 1 && positionStart == 0 -> emitter?.onNext(ActionsCacheEvent.ActionRemoved(sender as ArrayList<Action>))
                    else -> emitter?.onNext(ActionsCacheEvent.UnrecognisedChanges.Removed(sender as ArrayList<Action>, positionStart, itemCount))
                }
            }
        }

        override fun onItemRangeMoved(sender: ActionsObservableArrayList<Action>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            sender?.let { emitter?.onNext(ActionsCacheEvent.UnrecognisedChanges.Moved(sender as ArrayList<Action>, fromPosition, toPosition, itemCount)) }
        }

        override fun onItemRangeInserted(sender: ActionsObservableArrayList<Action>?, positionStart: Int, itemCount: Int) {
            sender?.let {
                // An insertion that ends at the list's tail is treated as a loaded page. For
                // example, a size of 30 after inserting 10 items at 20 emits PreloadSuccess with a
                // copy of those 10 items.
                if (it.size == positionStart + itemCount) {
                    emitter?.onNext(ActionsCacheEvent.PreloadSuccess(sender as ArrayList<Action>, ArrayList(sender.subList(positionStart, positionStart + itemCount))))
                } else {
                    emitter?.onNext(ActionsCacheEvent.UnrecognisedChanges.Inserted(sender as ArrayList<Action>, positionStart, itemCount))
                }
            }
        }

        override fun onItemRangeChanged(sender: ActionsObservableArrayList<Action>?, positionStart: Int, itemCount: Int) {
            sender?.let { emitter?.onNext(ActionsCacheEvent.UnrecognisedChanges.Changed(sender as ArrayList<Action>, positionStart, itemCount)) }
        }
    }
    return Observable.create<ActionsCacheEvent> {
        emitter = it
        // The listener is registered before the Dump is emitted, so no change between the two is
        // missed.
        actionsList.addOnListChangedCallback(listener)
        emitter?.onNext(ActionsCacheEvent.Dump(actionsList as ArrayList<Action>? ?: arrayListOf()))
    }.doOnError { actionsList.removeOnListChangedCallback(listener) }
            .doOnComplete { actionsList.removeOnListChangedCallback(listener) }
            .doOnDispose { actionsList.removeOnListChangedCallback(listener) }
}

fun Iterable<EventQuota>.convertQuota(): List<Quota> {
    // The status match is exact and case-sensitive; quotas with any other status are dropped.
    return this.filter { it.status == "OPEN" }
            .map {
                Quota(it.remainder,
                    false,
                    it.category.title,
                    it.category.id)
            }
}

fun partnerWidgetSuccessUrl() = "securepay.tinkoff.ru/html/payForm/success.html"

fun smartBiletSuccessUrl() = "securepay.tinkoff.ru/html/payForm/success.html"

/**
 * Sentinel for parseReservations. As a top-level property, it is initialised when this file's code
 * is first loaded, before any parse call runs.
 */
private val mEmptyReservation = Reservation()
