/*
 * Pairs the text of a price as found with its parsed numeric value.
 */
package com.brimerex.gbapp.util.extensions

data class ReplacePrice(val str: String, val price: Double)
