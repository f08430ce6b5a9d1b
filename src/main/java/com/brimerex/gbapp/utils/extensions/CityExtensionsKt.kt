/*
 * Maps a city to a fixed CityPosition by comparing its url with string resources, and looks up the
 * stored city for the current user.
 */
package com.brimerex.gbapp.utils.extensions

import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.City
import com.brimerex.gbapp.ui.actions.Position
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID
import com.brimerex.gbapp.utils.constants.CityPosition
import com.brimerex.gbapp.utils.db.getCurrentUserId
import com.brimerex.gbapp.utils.db.getDb

fun City.getPosition(): Position = when (url) {
    getString(R.string.spb_url) ->  CityPosition.SAINT_PETERSBURG
    getString(R.string.msk_url) -> CityPosition.MOSCOW
    getString(R.string.nvs_url) -> CityPosition.NOVOSIBIRSK
    getString(R.string.kgd_url) -> CityPosition.KALININGRAD
    else -> CityPosition.DEFAULT
}

/**
 * The City box is read with the current user id, or the unregistered id when there is none. A
 * missing city or an unmatched url yields DEFAULT.
 */
fun getPosition(): Position = getDb().boxFor(City::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)?.getPosition()
        ?: CityPosition.DEFAULT
