/*
 * Builds an event's location row as a text-with-icon view whose text is one spannable, assembled
 * once at construction. For each place, it adds a tinted, underlined, clickable title that opens
 * that place's detail screen, followed by its addresses as plain lines. The text ends with a
 * clickable show-map link that opens a map with the coordinates of every place. mFrom is passed
 * through to the place detail settings.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.ui.actions.Position
import android.text.SpannableString
import android.text.TextPaint
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.EventPlace
import com.brimerex.gbapp.ui.actions.vm.TextWithIconViewModel
import com.brimerex.gbapp.ui.placeDetail.PlaceDetailSettings
import com.brimerex.gbapp.utils.MapScreenSettings
import com.brimerex.gbapp.utils.extensions.SpannableValue
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getLocation
import com.brimerex.gbapp.utils.extensions.getSpan
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.utils.spannable.ClickableSpannable

class LocationViewModel(private val mFrom: String, private val mPlaces: ArrayList<EventPlace>) : TextWithIconViewModel(
        icon = getDrawable(R.drawable.ic_location_red),
        mTitle = buildSpan(mFrom, mPlaces),
        textSize = getDimen(R.dimen.action_detail_price_and_date_size).toInt(),
        textColor = getColor(R.color.action_detail_price_and_date_color),
        startMargin = getDimen(R.dimen.action_detail_side_margins).toInt(),
        endMargin = getDimen(R.dimen.action_detail_side_margins).toInt()
) {

    companion object {
        /**
         * This lives in the companion object because it is called while building the superclass
         * constructor arguments, before the instance exists.
         */
        private fun buildSpan(mFrom: String, mPlaces: ArrayList<EventPlace>): SpannableString {
            val addresses = arrayListOf<SpannableValue>().also { list ->
                mPlaces.forEach { place ->
                    list.add(SpannableValue(place.title, arrayListOf(ClickableSpannable(
                            { paint: TextPaint ->
                                paint.color = getColor(R.color.black_a54)
                                paint.isUnderlineText = true
                            },
                            {
                                // Each lambda captures its own place, so a click opens the place
                                // its title was built for.
                                App.appComponent.navigator().showPlaceDetail(PlaceDetailSettings(mFrom, place.id, place.title))
                            }
                    ))))
                    // Addresses get no span, so they follow their place title as plain text.
                    list.addAll(place.addresses.map { SpannableValue(it) })
                }
                // The map link is added even when mPlaces is empty; the text then holds only this
                // link, and the map receives an empty list.
                list.add(SpannableValue(getString(R.string.show_map), arrayListOf(ClickableSpannable(
                        { paint: TextPaint ->
                            paint.color = getColor(R.color.black_a54)
                            paint.isUnderlineText = true
                        },
                        {
                            // Coordinates are gathered at click time. Null getLocation results are
                            // dropped, the per-place lists are appended in place order into one
                            // accumulator, and the result is copied into a new ArrayList. For
                            // example, two places with 2 and 1 valid coordinates give 3 positions.
                            App.appComponent
                                    .navigator()
                                    .showMap(MapScreenSettings(
                                            mPlaces
                                                    .map { place -> place.coordinates_list.map { it.getLocation() }.filterNotNull() }
                                                    .fold(arrayListOf<Position>()) { acc, list -> acc.addAll(list); acc }
                                                    .toCollection(arrayListOf())))
                        }
                ))))
            }
            // The values are combined by getSpan with "\n" as the separator, putting each title,
            // address and the map link on its own line.
            return addresses.getSpan("\n")
        }
    }

}
