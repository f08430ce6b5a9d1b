package com.brimerex.gbapp.util.extensions

import androidx.paging.compose.LazyPagingItems
import com.brimerex.gbapp.utils.dataHolder.IHolder

//Return item in list based on given position and default value
fun <T> List<T>?.itemByPosition(position: Int, default: T): T =
    if (this == null) default else if (position < size && position >= 0) get(position) ?: default else default

// Return item in pager based on given position and default value
fun <T : Any> LazyPagingItems<T>?.itemByPosition(position: Int, default: T): T =
    if (this == null) default else get(position) ?: default

/**
 * Skeleton keys use uniqueId and loaded keys use uniqueField, so a placeholder and a real item
 * never share a key.
 */
fun <T> T.key(isSkeleton: Boolean, prefix: String, uniqueId: Int, uniqueField: (T?) -> Any?): String = "${
    prefix
}_${
    if (isSkeleton) "skeleton_id=${uniqueId}" else "noSkeleton_id=${
        uniqueField.invoke(
            this
        )
    }"
}}"

/**
 * A loaded item's key comes from the receiver's toString().
 */
fun Any.key(isSkeleton: Boolean, prefix: String, uniqueId: Int): String = "${
    prefix
}_${
    if (isSkeleton) "skeleton_id=${uniqueId}" else "noSkeleton_id=${this}"
}}"

/**
 * Clears every holder in iteration order.
 */
fun Iterable<IHolder<*>>.clear() = forEach { holder -> holder.clear() }
