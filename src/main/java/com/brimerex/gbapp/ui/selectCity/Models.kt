/*
 * Codes for what opened city selection; UNDEFINED means none given.
 */
package com.brimerex.gbapp.ui.selectCity

const val UNDEFINED = 0

const val FROM_MENU = 1

const val FROM_MAIN_SCREEN = 2
