/*
 * Small helpers for lists and arrays. They remove items in place and return a count, copy or view
 * a list up to a size limit, check for empty without failing on null, check an index against
 * bounds, and flatten nested iterables into one list. isEntry depends on the isNotEmpty overloads,
 * and subListToSize uses isEntry to decide whether the list is already short enough.
 */
package com.brimerex.gbapp.utils.extensions

import java.util.ArrayList

fun <T> ArrayList<T>.removeWhen(isNeedDelete: (T) -> Boolean): Int {
    val iterator = iterator()
    var count = 0
    while (iterator.hasNext()) {
        val element = iterator.next()
        if(isNeedDelete.invoke(element)){
            // Removing through the iterator keeps the loop valid, while calling remove on the list
            // itself during iteration would throw ConcurrentModificationException.
            iterator.remove()
            count++
        }
    }
    return count
}

fun <T> Iterable<T>.joinToString(separator: String): String = joinToString(
    separator = separator,
    prefix = "",
)

fun <T> Array<T>.trimToSize(size : Int) : ArrayList<T>{
    val result = ArrayList<T>()
    for ((i, t) in this.withIndex()) {
        if(i < size) result.add(t)
    }
    return result
}

fun <T> List<T>?.isNotEmpty() : Boolean = !(this?.isEmpty() ?: true)

fun <T> List<T>.isEntry(position : Int) : Boolean = isNotEmpty() && position >= 0 && position < size

fun <T> Array<T>?.isNotEmpty() : Boolean = !(this == null || size == 0)

fun <T> Array<T>.isEntry(position : Int) : Boolean = isNotEmpty() && position >= 0 && position < size

fun <T> ArrayList<T>.subListToSize(size: Int) : List<T>{
    if(size <= 0) return arrayListOf()
    // Example: a 3-element list asked for size 5 fails isEntry(4) and comes back as itself. Asked
    // for size 2, it returns a live subList view of the first 2 elements.
    return if(!this.isEntry(size - 1)) this
    else this.subList(0, size)
}

fun<T> Iterable<Iterable<T>>.merge() : ArrayList<T>{
    val result : ArrayList<T> = ArrayList<T>()
    this.forEach { list ->
        list.forEach {
            result.add(it)
        }
    }
    return result
}
