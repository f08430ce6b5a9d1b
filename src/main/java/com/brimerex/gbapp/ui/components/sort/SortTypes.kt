/*
 * Names three ordering strings used as SortData params; the two rating values differ only by a
 * leading minus.
 */
package com.brimerex.gbapp.ui.components.sort

object SortTypes {
    const val SORT_BY_DATE = "-created_at"
    const val SORT_BY_RATE_ASCENDING = "rating"
    const val SORT_BY_RATE_DESCENDING = "-rating"
}
