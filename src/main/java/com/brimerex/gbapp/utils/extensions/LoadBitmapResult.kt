package com.brimerex.gbapp.utils.extensions

import android.graphics.Bitmap

/**
 * Carries the result of a bitmap load as one value, and that bitmap may be null.
 */
data class LoadBitmapResult(val bitmap: Bitmap?)
