/*
 * Holds the single default Telegram support link as a plain val.
 */
package com.brimerex.gbapp.utils.constants

object Telegramm {
    val DEFAULT = "https://t.me/example_support"
}
