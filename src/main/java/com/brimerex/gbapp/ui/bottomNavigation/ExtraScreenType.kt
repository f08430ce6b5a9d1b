package com.brimerex.gbapp.ui.bottomNavigation

/**
 * Source-only marker for Int constants naming extra screens opened on top of the bottom navigation
 * screen.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class ExtraScreenType {}
