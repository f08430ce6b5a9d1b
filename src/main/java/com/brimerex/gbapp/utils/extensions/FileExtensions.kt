/*
 * Prefixes the path with a fixed base URL and scheme, where "public" becomes "static".
 */
package com.brimerex.gbapp.utils.extensions

fun String.getFullPath(scheme: String): String =
    "https://tickets.example/" + scheme.replace("public", "static") + "/" + this
