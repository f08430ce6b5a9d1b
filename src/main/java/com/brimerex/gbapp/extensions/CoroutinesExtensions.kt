/*
 * Launches coroutines on the main or IO dispatcher, either in a given scope or in GlobalScope. An
 * optional extra context is merged through the nullable plus operator.
 */
package com.brimerex.gbapp.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A null context leaves Dispatchers.Main in place. A context that carries its own dispatcher
 * replaces Main.
 */
fun CoroutineScope.execMain(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job = launch(context = Dispatchers.Main + context) {
    block()
}

/**
 * The job is tied to no lifecycle, so cancel the returned Job to stop it.
 */
fun execMain(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.execMain(context, block)

fun execBackground(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.execBackground(context, block)

/**
 * Runs [block] in a child coroutine launched from within the IO dispatcher.
 */
fun CoroutineScope.execBackground(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Job = launch(context = Dispatchers.Unconfined + context) {
    // The outer launch starts on Unconfined and then switches to IO. The inner launch inherits IO
    // unless context names another dispatcher.
    withContext(Dispatchers.IO + context) {
        launch(context = context ?: EmptyCoroutineContext) {
            block()
        }
    }
}

/**
 * Adds [coroutineContext] to this context, or returns this context unchanged when it is null.
 */
operator fun CoroutineContext.plus(coroutineContext: CoroutineContext?): CoroutineContext = if (coroutineContext != null) {
    plus(coroutineContext)
} else {
    this
}
