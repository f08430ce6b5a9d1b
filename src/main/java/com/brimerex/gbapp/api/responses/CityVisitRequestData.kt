/*
 * Wraps a single integer city value in an immutable data holder.
 */
package com.brimerex.gbapp.api.responses

data class CityVisitRequestData(val city:Int)
