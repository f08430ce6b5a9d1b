/*
 * Declares an annotation that the compiler discards after compiling source.
 */
package com.brimerex.gbapp.extensions

@Retention(AnnotationRetention.SOURCE)
annotation class Duration
