/*
 * Collection helpers for in-place removal, null-safe emptiness and index checks, bounded sublists,
 * flattening and fixed-size chunking.
 */
package com.brimerex.gbapp.extensions

import kotlin.math.max
import kotlin.math.min

/**
 * Removes items through the iterator so no element is skipped as indices shift, and returns how
 * many were removed.
 */
inline fun <T> java.util.ArrayList<T>.removeWhen(isNeedDelete: (T) -> Boolean): Int {
    val iterator = this.iterator()
    var deletedCount = 0

    while (iterator.hasNext()) {
        if (isNeedDelete(iterator.next())) {
            iterator.remove()
            deletedCount++
        }
    }

    return deletedCount
}

fun <T> Iterable<T>.joinToString(separator: String): String {
    // A limit of -1 means nothing is truncated.
    return joinToString(separator, "", "", -1, "...", null)
}

inline fun <T> Array<out T>.trimToSize(size: Int): ArrayList<T> {
    val list = ArrayList<T>()

    forEachIndexed { index, item ->
        if (index < size) list.add(item)
    }

    return list
}

fun <T> List<T>?.isNotEmpty(): Boolean = !(this?.isEmpty() ?: true)
fun <T> List<T>.isEntry(position: Int): Boolean =
    this.isNotEmpty() && position in 0 until this.size

fun <T> Array<out T>?.isNotEmpty(): Boolean = !(this == null || this.isEmpty())
fun <T> Array<out T>.isEntry(position: Int): Boolean =
    this.isNotEmpty() && position in 0 until this.size


/**
 * Returns a view of the first size items when that many exist, otherwise the list itself; asking
 * for 3 from 2 items returns both.
 */
fun <T> java.util.ArrayList<T>.subListToSize(size: Int): List<T> {
    if (size <= 0) return arrayListOf()

    if (isEntry(size - 1))
        return subList(0, size)

    return this
}

fun <T> Iterable<Iterable<T>>.merge(): java.util.ArrayList<T> {
    val resultItems = java.util.ArrayList<T>()

    for (items in this) {
        resultItems.addAll(items)
    }

    return resultItems
}

/**
 * Full chunks are copied out and the leftovers are kept apart: 5 items in chunks of 2 give
 * [[a,b],[c,d]] plus the rest [e].
 */
fun <T> Iterable<T>.sublists(size: Int): Sublists<T> {
    val iterator = this.iterator()
    val sublists = ArrayList<ArrayList<T>>()
    var sublist = ArrayList<T>()

    while (iterator.hasNext()) {
        sublist.add(iterator.next())
        if (sublist.size >= size) {
            sublists.add(ArrayList(sublist))
            sublist.clear()
        }
    }

    return Sublists(sublists, sublist)
}

/**
 * Clamps both bounds into 0..size and keeps from at most to: with size 5, from 3 and to 10 give
 * 3..5, while from 7 and to 2 give an empty view.
 */
fun <T> List<T>.sublistSafe(from: Int = 0, to: Int) =
    this.subList(
        max(min(from, min(to, this.size)), 0),
        max(min(to, this.size), 0)
    )
