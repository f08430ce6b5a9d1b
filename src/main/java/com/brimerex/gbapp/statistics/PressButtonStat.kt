/*
 * String keys naming the button presses reported to statistics.
 */
package com.brimerex.gbapp.statistics

object PressButtonStat {
    const val ADD_FAVOURITE = "add_favourite"
    const val BOOKING = "booking"
    const val PAYMENT = "payment"
}
