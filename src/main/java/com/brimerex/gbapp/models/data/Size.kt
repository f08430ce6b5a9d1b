package com.brimerex.gbapp.models.data

/**
 * Marks an Int that holds a badge size (1 small, 2 medium), as the badge helpers read it.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE)
annotation class Size
