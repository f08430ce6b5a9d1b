/*
 * Holds fixed Position values for four named cities plus a DEFAULT fallback. Each is built once,
 * when the object is first accessed.
 */
package com.brimerex.gbapp.utils.constants

import com.brimerex.gbapp.ui.actions.Position

object CityPosition {
    val SAINT_PETERSBURG =  Position(59.938879, 30.315212)
    val MOSCOW =  Position(55.742793, 37.615401)
    val NOVOSIBIRSK =  Position(55.00835, 82.93573)
    val KALININGRAD =  Position(54.70649, 20.51095)
    /**
     * DEFAULT matches none of the named cities above.
     */
    val DEFAULT = Position(62.20769, 87.686421)
}
