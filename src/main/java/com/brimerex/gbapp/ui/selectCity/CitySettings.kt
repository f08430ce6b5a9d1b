/*
 * Pairs a City with a mutable selection flag; both have defaults.
 */
package com.brimerex.gbapp.ui.selectCity

import com.brimerex.gbapp.api.responses.City

data class CitySettings (
    val city: City = City(),
    var isSelected: Boolean = false
)
