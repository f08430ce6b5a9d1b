/*
 * Holds the default circle size percent that CropPhotoBuilder starts with.
 */
package com.brimerex.gbapp.ui.components.photo

object CropPhotoSettings {
    const val CIRCLE_SIZE: Int = 90
}
