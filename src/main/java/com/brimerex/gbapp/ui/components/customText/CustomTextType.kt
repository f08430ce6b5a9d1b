package com.brimerex.gbapp.ui.components.customText

/**
 * Marks an Int that holds one of the text presets of Text.kt (1..29), as read by builder().
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY)
annotation class CustomTextType
