/*
 * Mutable settings passed to Logger's secondary constructor; only tag and logLevel have no
 * default.
 */
package com.brimerex.gbapp.utils.logger

data class LogConfiguration(
    var tag: String,
    var logLevel: Int,
    var absolutePath: String? = null,
    var versionName: String? = null,
    var versionCode: String? = null
)
