/*
 * Holds a phone number; an empty string by default.
 */
package com.brimerex.gbapp.ui.menu

data class CellPhoneParameters(val phone:String = "")
