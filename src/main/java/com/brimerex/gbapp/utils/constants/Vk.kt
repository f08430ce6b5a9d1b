/*
 * Three constant page URLs on VK: one for each of two cities, plus DEFAULT.
 */
package com.brimerex.gbapp.utils.constants

object Vk {
    val SAINT_PETERSBURG = "https://vk.com/example_spb"
    val MOSCOW = "https://vk.com/example_msk"
    val DEFAULT = "https://vk.com/example"
}
