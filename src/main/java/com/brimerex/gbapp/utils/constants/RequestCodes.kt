/*
 * Gives each kind of request its own integer from 1 to 9. The codes must stay unique, or one
 * result could be taken for another.
 */
package com.brimerex.gbapp.utils.constants

object RequestCodes {
    const val FILTER = 1
    const val CALENDAR = 2
    const val GALLERY = 3
    const val BOOK = 4
    const val FILTER_SELECTED_PARAMETERS = 5
    const val EVENT_DETAIL = 6
    const val PLACE_DETAIL = 7
    const val IN_APP_UPDATE = 8
    const val CAPTCHA = 9
}
