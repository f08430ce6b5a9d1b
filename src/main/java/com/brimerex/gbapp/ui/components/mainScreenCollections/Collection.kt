package com.brimerex.gbapp.ui.components.mainScreenCollections

object Collection {
    /** Type of collection */
    const val TYPE_M = 2
    /**
     * Keep this distinct from TYPE_M so each collection type code stays unambiguous.
     */
    const val TYPE_EVENT_S = 1

    /** Is a quantity events or other model limit in horizontal scrolling list */
    const val HORIZONTAL_SCROLL_LIST_LIMIT = 10

    /** Collection items type */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type
}
