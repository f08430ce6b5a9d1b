/*
 * Closed set of list edits: remove an item, or insert it as header or footer.
 */
package com.brimerex.gbapp.utils.dataHolder

sealed class Actions <R> {
    data class Remove<R>(val item: R) : Actions<R>()

    data class InsertHeader<R>(val item: R) : Actions<R>()

    data class InsertFooter<R>(val item: R) : Actions<R>()
}
