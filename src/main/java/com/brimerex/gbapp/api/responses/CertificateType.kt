/*
 * Declares a marker annotation with no members for types, fields, parameters and properties.
 */
package com.brimerex.gbapp.api.responses

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * With SOURCE retention the annotation is kept only in source, never in class files.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.TYPE, AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.PROPERTY
)
annotation class CertificateType
