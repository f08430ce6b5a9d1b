/*
 * Wraps an ArrayList so that data-binding listeners hear about each change. Every mutating
 * override first changes the list through super and only then tells the ListChangeRegistry which
 * range was inserted, removed or changed, so observers always see the list already updated.
 * remove(element) goes through removeAt, so a single removal is reported once. Listeners live in
 * one registry, which is null after deserialization until a callback is added again.
 */
package com.brimerex.gbapp.ui.actions

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import androidx.databinding.ObservableList.OnListChangedCallback

class ActionsObservableArrayList<T> : ArrayList<T>(), ObservableList<T> {
    /**
     * This field is skipped by Java serialization and comes back null after deserialization. That
     * is why every use is null-safe and why addOnListChangedCallback recreates it.
     */
    @Transient
    private var mListeners: ListChangeRegistry? = ListChangeRegistry()

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): T {
        val ret = super.removeAt(index)
        notifyRemove(index, 1)
        return ret
    }

    override fun addOnListChangedCallback(callback: OnListChangedCallback<out ObservableList<T>>) {
        if (mListeners == null) {
            mListeners = ListChangeRegistry()
        }
        mListeners?.add(callback)
    }

    override fun removeOnListChangedCallback(callback: OnListChangedCallback<out ObservableList<T>>) {
        mListeners?.remove(callback)
    }

    override fun add(element: T): Boolean {
        super.add(element)
        notifyAdd(size - 1, 1)
        return true
    }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        notifyAdd(index, 1)
    }

    override fun addAll(elements: Collection<T>): Boolean {
        val oldSize = this.size
        val added = super.addAll(elements)
        // The count is the size difference, so appending 2 elements to a list of size 3 reports
        // start 3, count 2. An empty collection reports a zero-item insert at oldSize.
        notifyAdd(oldSize, this.size - oldSize)
        return added
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val added = super.addAll(index, elements)
        if (added) {
            notifyAdd(index, elements.size)
        }
        return added
    }

    override fun clear() {
        val oldSize = this.size
        super.clear()
        notifyRemove(0, oldSize)
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            this.removeAt(index)
            return true
        }
        return false
    }

    override operator fun set(index: Int, element: T): T {
        val ret = super.set(index, element)
        mListeners?.notifyChanged(this, index, 1)
        return ret
    }

    override fun removeRange(fromIndex: Int, toIndex: Int) {
        super.removeRange(fromIndex, toIndex)
        // toIndex is exclusive, so removing the range 2 to 5 reports three items starting at 2.
        notifyRemove(fromIndex, toIndex - fromIndex)
    }

    private fun notifyAdd(start: Int, count: Int) {
        mListeners?.notifyInserted(this, start, count)
    }

    private fun notifyRemove(start: Int, count: Int) {
        mListeners?.notifyRemoved(this, start, count)
    }
}
