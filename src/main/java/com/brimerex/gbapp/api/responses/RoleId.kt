/*
 * Marker annotation for types, fields and parameters, kept only in source.
 */
package com.brimerex.gbapp.api.responses

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class RoleId
