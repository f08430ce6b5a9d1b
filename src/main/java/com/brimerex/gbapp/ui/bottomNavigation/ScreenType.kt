package com.brimerex.gbapp.ui.bottomNavigation

/**
 * Source-only marker for Int constants naming the starting bottom navigation tab.
 */
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class ScreenType {}
