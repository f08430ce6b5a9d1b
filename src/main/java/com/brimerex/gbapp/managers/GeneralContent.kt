/*
 * Holds two fixed, ordered lists of section keys, a seven-entry default and a one-entry test list,
 * exposed through read-only getters.
 */
package com.brimerex.gbapp.managers

object GeneralContent {
    private val Default = listOf(
        "WIDGET_STORIES",
        "HL_EVENTS_PERSONAL",
        "HL_COMP_CONTENT_NEW_RANDOM",
        "HL_EVENTS_POPULAR",
        "HL_COMP_LIST_TOP",
        "HL_COMP_CONTENT_RECOMMENDED",
        "WIDGET_CONTACTS"
    )
    private val Test = listOf(
        "WIDGET_STORIES",
    )

    /**
     * Each access returns the same list instance.
     */
    val default: List<String>
        get() = Default
    val test: List<String>
        get() = Test
}
