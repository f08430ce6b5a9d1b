/*
 * Values for the gallery type Int given to GalleryViewModel; GalleryType admits only these two.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

const val SMALL_GALLERY = 0

const val FULLSCREEN_GALLERY = 1
