/*
 * Lets a WrappedTask be awaited from coroutines by delegating to its underlying Task.
 */
package com.brimerex.gbapp.util.location.google

import kotlinx.coroutines.tasks.await

internal suspend fun <T> WrappedTask<T>.await(): T =
    task.await()
