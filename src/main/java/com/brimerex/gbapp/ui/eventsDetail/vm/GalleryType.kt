/*
 * Restricts an annotated Int to SMALL_GALLERY or FULLSCREEN_GALLERY; with SOURCE retention it
 * exists only for source checks, not at runtime.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import androidx.annotation.IntDef

@IntDef(SMALL_GALLERY, FULLSCREEN_GALLERY)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class GalleryType
