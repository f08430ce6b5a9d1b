/*
 * Lint restricts annotated strings to the certificate blank type constants, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(CERTIFICATE_BLANK_TYPE_ENTRANCE_TICKET, CERTIFICATE_BLANK_TYPE_CERTIFICATE,
    CERTIFICATE_BLANK_TYPE_UNDEFINED)
annotation class CertificateBlankType
