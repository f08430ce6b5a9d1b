/*
 * Shortcut that builds a ResetLazy from the given initializer.
 */
package com.brimerex.gbapp.extensions

fun <T> lazyWithReset(initializer: () -> T): ResetLazy<T> =
    ResetLazy(initializer)
