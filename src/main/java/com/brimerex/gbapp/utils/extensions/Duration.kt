/*
 * Marker annotation kept only in source, not in compiled classes.
 */
package com.brimerex.gbapp.utils.extensions

@Retention(AnnotationRetention.SOURCE)
annotation class Duration
