/*
 * Holds the string key reported when a session starts.
 */
package com.brimerex.gbapp.statistics

object SessionStat {
    const val SESSION_START = "session_start"
}
