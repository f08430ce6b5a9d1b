/*
 * Callback that receives the item count from which to load more.
 */
package com.brimerex.gbapp.utils.listUtils

interface IAfterloading {
    fun load(from: Int)
}
