/*
 * Declares an empty marker annotation that is kept at runtime, so reflection can read it.
 */
package com.brimerex.gbapp.api.responses

@Retention(AnnotationRetention.RUNTIME)
annotation class CommentsType {
}
