/*
 * Marker annotation with no members, kept only in source, for types, fields and parameters.
 */
package com.brimerex.gbapp.api.responses

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class Status
