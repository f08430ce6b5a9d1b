/*
 * Progress states published by loadBitmap; Success carries the decoded bitmap.
 */
package com.brimerex.gbapp.util.extensions

import android.graphics.Bitmap

sealed class GlideLoadState {
    data object Start : GlideLoadState()
    data object StartLoad : GlideLoadState()
    data class Success(val bitmap: Bitmap) : GlideLoadState()
    data object Error : GlideLoadState()
}
