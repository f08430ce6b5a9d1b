/*
 * Wraps one City in an immutable holder whose equality follows that city.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.models.data.City

data class ShowChangeCity(val city: City)
