/*
 * Plain Int constants identify the tabs, with zero for no tab; Name marks properties, parameters
 * or types holding one.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation

object Tab {
    const val UNDEFINED = 0
    const val MAIN_TAB = 1
    const val CATALOG_TAB = 2
    const val COLLECTIONS_TAB = 3
    const val FAVORITES_TAB = 4
    const val PROFILE_TAB = 5

    @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class Name
}
