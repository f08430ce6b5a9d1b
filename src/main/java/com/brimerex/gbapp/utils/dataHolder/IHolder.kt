/*
 * Data holder contract: load and get both yield a StateFlow of T.
 */
package com.brimerex.gbapp.utils.dataHolder

import kotlinx.coroutines.flow.StateFlow

interface IHolder<T> {
    fun load(): StateFlow<T>
    fun get(): StateFlow<T>
    fun clear()
}
