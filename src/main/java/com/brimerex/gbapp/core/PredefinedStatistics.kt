/*
 * Device and app values that EventsManager copies into events with blank fields.
 */
package com.brimerex.gbapp.core

data class PredefinedStatistics(
    var platform           : String = "",
    var app_version       : String = "",
    var os_version         : String = ""
)
