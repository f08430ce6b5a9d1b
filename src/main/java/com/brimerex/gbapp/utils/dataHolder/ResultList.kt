package com.brimerex.gbapp.utils.dataHolder

/**
 * A list with a response flag and a count that defaults to list size.
 */
data class ResultList<T>(val list:List<T>, val isResponse: Boolean, val count : Int = list.size) {

    constructor(list: List<T>, count : Int? = null) : this(list, true,
        count ?: list.size
    )

    /**
     * Means no response yet, with an empty list and count 0.
     */
    constructor() : this(emptyList(), false)

}
