/*
 * Integer login types, e-mail or phone, and their marker annotation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

object Type {
    const val EMAIL = 1
    const val PHONE = 2

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ScreenType
}
