/*
 * Each override just calls super, so HistoryCacheList behaves like a plain ArrayList; contains,
 * indexOf and remove compare items through the data class equals, which checks every constructor
 * field.
 */
package com.brimerex.gbapp.ui.main.history

class HistoryCacheList: ArrayList<HistoryCacheItem>() {
    override fun contains(element: HistoryCacheItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: HistoryCacheItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HistoryCacheItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): HistoryCacheItem {
        return super.removeAt(index)
    }

    override fun remove(element: HistoryCacheItem): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size
}
