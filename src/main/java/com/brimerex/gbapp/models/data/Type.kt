package com.brimerex.gbapp.models.data

/**
 * Marks an Int that holds a badge type (1 price, 2 tag, ...), as the badge helpers read it.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE)
annotation class Type
