/*
 * Source-only marker annotation for types, fields, parameters and properties, with no runtime
 * effect.
 */
package com.brimerex.gbapp.api.responses

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
annotation class ArchivingReasonType
