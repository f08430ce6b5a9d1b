/*
 * A CopyOnWriteArrayList that reports mutations to registered IUpdateArrayList listeners. Each
 * override records the size, calls super, and, when the call reports a change, calls the matching
 * listener method with the old and new sizes on every listener, then sizeChanged if the size
 * moved. Mutations through methods not overridden here, such as set or retainAll, reach no
 * listener.
 */
package com.brimerex.gbapp.requests

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Predicate

class RequestQueueArrayList<T> : CopyOnWriteArrayList<T>() {
    /**
     * Listeners are called in registration order; a listener added twice is called twice, and
     * removeListener drops only its first occurrence.
     */
    private val mListeners = ArrayList<IUpdateArrayList<T>>()

    override val size: Int
        get() {
            return super.size
        }

    fun addListener(listener: IUpdateArrayList<T>) {
        mListeners.add(listener)
    }

    fun removeListener(listener: IUpdateArrayList<T>) {
        mListeners.remove(listener)
    }

    /**
     * super.add always returns true here, so every add is reported: adding to a 2-element list
     * calls add(element, 2, 3), then sizeChanged(2, 3).
     */
    override fun add(element: T): Boolean {
        val sizeBefore = size
        val result = super.add(element)

        if (result) {
            for (v in mListeners) {
                v.add(element, sizeBefore, size)
                if (sizeBefore != size) {
                    v.sizeChanged(sizeBefore, size)
                }
            }
        }
        return result
    }

    /**
     * No Boolean result to check, so listeners are always told; an out-of-range index throws from
     * super before any notification.
     */
    override fun add(index: Int, element: T) {
        val sizeBefore = size
        super.add(index, element)
        for (v in mListeners) {
            v.add(index, element, sizeBefore, size)
            if (sizeBefore != size) {
                v.sizeChanged(sizeBefore, size)
            }
        }
    }

    /**
     * An empty collection makes super.addAll return false, so no listener is called.
     */
    override fun addAll(elements: Collection<T>): Boolean {
        val sizeBefore = size
        val result = super.addAll(elements)
        if (result) {
            for (v in mListeners) {
                v.addAll(elements, sizeBefore, size)
                if (sizeBefore != size) {
                    v.sizeChanged(sizeBefore, size)
                }
            }

        }
        return result
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        val sizeBefore = size
        val result = super.addAll(index, elements)
        if (result) {
            for (v in mListeners) {
                v.addAll(index, elements, sizeBefore, size)
                if (sizeBefore != size) {
                    v.sizeChanged(sizeBefore, size)
                }
            }
        }
        return result
    }

    /**
     * Removes only the first equal element; if none matches, the result is false and listeners are
     * skipped.
     */
    override fun remove(element: T): Boolean {
        val sizeBefore = size
        val result = super.remove(element)
        if (result) {
            for (v in mListeners) {
                v.remove(element, sizeBefore, size)
                if (sizeBefore != size) {
                    v.sizeChanged(sizeBefore, size)
                }
            }
        }
        return result
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        val sizeBefore = size
        val result = super.removeAll(elements)
        if (result) {
            for (v in mListeners) {
                v.removeAll(elements, sizeBefore, size)
                if (sizeBefore != size) {
                    v.sizeChanged(sizeBefore, size)
                }
            }
        }
        return result
    }

    /**
     * Listeners receive the removed element, not its index; a bad index throws from super before
     * any notification.
     */
    override fun removeAt(index: Int): T {
        val sizeBefore = size
        val element = super.removeAt(index)

        for (v in mListeners) {
            v.removeAt(element, sizeBefore, size)
            if (sizeBefore != size) {
                v.sizeChanged(sizeBefore, size)
            }
        }
        return element
    }

    /**
     * Listeners learn only the sizes, not which elements went: removing 2 of 5 sends removeIf(5,
     * 3), then sizeChanged(5, 3).
     */
    override fun removeIf(filter: Predicate<in T>): Boolean {
        val sizeBefore = size
        val result = super.removeIf(filter)
        if (result) {
            for (v in mListeners) {
                v.removeIf(sizeBefore, size)
                if (sizeBefore != size) {
                    v.sizeChanged(sizeBefore, size)
                }
            }
        }
        return result
    }

    /**
     * Notifies even an already empty list: clear(0, 0) is sent, and sizeChanged is skipped because
     * both sizes match.
     */
    override fun clear() {
        val sizeBefore = size
        super.clear()
        for (v in mListeners) {
            v.clear(sizeBefore, size)
            if (sizeBefore != size) {
                v.sizeChanged(sizeBefore, size)
            }
        }
    }
}
