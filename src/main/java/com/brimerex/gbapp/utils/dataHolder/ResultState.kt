package com.brimerex.gbapp.utils.dataHolder

/**
 * Holds a value plus a flag showing whether a response arrived.
 */
data class ResultState<T: Any>(val value: T?, val isResponse: Boolean) {
    /**
     * A null value still counts as a response.
     */
    constructor(value: T?) : this(value, true)
    constructor() : this(null, false)
}
