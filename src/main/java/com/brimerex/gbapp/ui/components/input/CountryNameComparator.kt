/*
 * Orders CountryInfo values by the natural ordering of their name, using compareValues.
 */
package com.brimerex.gbapp.ui.components.input

import com.brimerex.gbapp.di.CountryInfo

class CountryNameComparator: Comparator<CountryInfo> {
    override fun compare(first: CountryInfo, second: CountryInfo): Int {
        return compareValues(first.name,second.name)
    }
}
