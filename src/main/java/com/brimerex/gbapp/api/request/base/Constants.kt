package com.brimerex.gbapp.api.request.base

import androidx.annotation.StringDef

/**
 * The HTTP verbs a request's requestType may name.
 */
object Constants {
    @Retention(AnnotationRetention.SOURCE)
    @StringDef("GET", "POST", "PUT", "PATCH", "DELETE")
    annotation class RequestType
}
