/*
 * Delegates a property to a lazily computed value that reset discards. Reset also runs the
 * initializer once to publish a fresh non-null value on the flow, and the next read runs it again
 * through the new lazy.
 */
package com.brimerex.gbapp.extensions

import java.util.concurrent.atomic.AtomicReference

import kotlin.Lazy
import kotlin.reflect.KProperty

import kotlinx.coroutines.flow.MutableSharedFlow

class ResetLazy<T>(private val initializer: () -> T) {
    private val lazy: AtomicReference<Lazy<T>> = AtomicReference(kotlin.lazy(initializer))
    /**
     * Late collectors receive up to the last five values emitted by reset.
     */
    private val mFlow: MutableSharedFlow<T> = MutableSharedFlow(replay = 5)

    operator fun getValue(ref: Any?, property: KProperty<*>): T {
        return lazy.get().value
    }
    fun subscribe() = mFlow
    fun reset() {
        val value = initializer()
        value?.let {
            mFlow.tryEmit(it)
        }
        lazy.set(kotlin.lazy(initializer))
    }
}
