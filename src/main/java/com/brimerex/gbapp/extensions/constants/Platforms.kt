/*
 * Marker annotation with no members, kept at runtime so reflection can see it.
 */
package com.brimerex.gbapp.extensions.constants

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class Platforms
