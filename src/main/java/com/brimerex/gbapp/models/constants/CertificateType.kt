/*
 * Lint-checked set of certificate types for types, fields, parameters and properties; SOURCE
 * retention keeps the annotation out of compiled classes.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
@StringDef(CERTIFICATE_TYPE_PURCHASE, CERTIFICATE_TYPE_RESERVATION, CERTIFICATE_TYPE_TSNEXT_WIDGET,
    CERTIFICATE_TYPE_PARTNER_WIDGET, CERTIFICATE_TYPE_CERTIFICATE, CERTIFICATE_TYPE_FREE, CERTIFICATE_TYPE_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class CertificateType
