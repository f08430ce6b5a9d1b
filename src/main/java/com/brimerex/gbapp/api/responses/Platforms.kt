/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package com.brimerex.gbapp.api.responses

@Retention(AnnotationRetention.RUNTIME)
annotation class Platforms
