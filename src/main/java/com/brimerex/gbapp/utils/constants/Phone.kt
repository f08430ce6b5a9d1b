/*
 * Holds contact phone strings. DEFAULT holds the same number as SAINT_PETERSBURG.
 */
package com.brimerex.gbapp.utils.constants

object Phone {
    val SAINT_PETERSBURG = "+7 (000) 555 01 01"
    val MOSCOW = "+7 (000) 555 01 02"
    val DEFAULT = "+7 (000) 555 01 01"
}
