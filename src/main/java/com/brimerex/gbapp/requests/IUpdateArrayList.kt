/*
 * Listener for RequestQueueArrayList changes: each method mirrors one list mutation and receives
 * the sizes before and after it. Every method has an empty default body, so implementers override
 * only the events they need.
 */
package com.brimerex.gbapp.requests

interface IUpdateArrayList<T> {
    fun add(element: T, sizeBefore: Int, sizeAfter: Int) {}
    fun add(index: Int, element: T, sizeBefore: Int, sizeAfter: Int) {}
    fun addAll(elements: Collection<T>, sizeBefore: Int, sizeAfter: Int) {}
    fun addAll(index: Int, elements: Collection<T>, sizeBefore: Int, sizeAfter: Int) {}
    fun remove(element: T, sizeBefore: Int, sizeAfter: Int) {}
    fun removeAll(elements: Collection<T>, sizeBefore: Int, sizeAfter: Int) {}
    fun removeAt(element: T, sizeBefore: Int, sizeAfter: Int) {}
    fun removeIf(sizeBefore: Int, sizeAfter: Int) {}
    fun removeRange(fromIndex: Int, toIndex: Int, sizeBefore: Int, sizeAfter: Int) {}
    fun clear(sizeBefore: Int, sizeAfter: Int) {}
    fun sizeChanged(sizeBefore: Int, sizeAfter: Int) {}
}
