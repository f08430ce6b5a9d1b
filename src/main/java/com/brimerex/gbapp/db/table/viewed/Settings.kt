package com.brimerex.gbapp.db.table.viewed

/* Статические данные, объекты */

object Settings {
    /**
     * A const val is inlined into callers at compile time, so changing it only takes effect in
     * code that is rebuilt.
     */
    const val LIMIT = 10
}
