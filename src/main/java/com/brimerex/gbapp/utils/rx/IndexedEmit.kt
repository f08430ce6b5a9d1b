/*
 * Pairs an emitted value with the index ObservableIndex assigned it.
 */
package com.brimerex.gbapp.utils.rx

data class IndexedEmit<T>(
    val value: T,
    val index: Int
)
