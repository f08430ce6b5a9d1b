// Stand-in for the RuStore SDK (ru.rustore.sdk, not served by any registry), for InAppUpdateBase (two copies): the
// result of a store call, handed to the listeners added before or after it is known.
package ru.rustore.sdk.core.tasks

class Task<T> internal constructor() {
    private var done = false
    private var result: T? = null
    private var error: Throwable? = null
    private val successListeners = ArrayList<(T) -> Unit>()
    private val failureListeners = ArrayList<(Throwable) -> Unit>()
    private val completionListeners = ArrayList<(Throwable?) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = apply {
        if (!done) successListeners += listener else if (error == null) listener(result as T)
    }

    fun addOnFailureListener(listener: (Throwable) -> Unit): Task<T> = apply {
        if (!done) failureListeners += listener else error?.let(listener)
    }

    fun addOnCompletionListener(listener: (Throwable?) -> Unit): Task<T> = apply {
        if (!done) completionListeners += listener else listener(error)
    }

    internal fun complete(value: T) {
        done = true
        result = value
        successListeners.forEach { it(value) }
        completionListeners.forEach { it(null) }
    }

    internal fun fail(throwable: Throwable) {
        done = true
        error = throwable
        failureListeners.forEach { it(throwable) }
        completionListeners.forEach { it(throwable) }
    }
}
