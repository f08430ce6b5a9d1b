package com.brimerex.gbapp.extensions

import android.os.Build
import java.util.Locale

/**
 * Checks whether the device manufacturer or brand contains this string.
 */
fun String.isEqualDevice(): Boolean = Build.MANUFACTURER.lowercase(Locale.getDefault()).contains(this) || Build.BRAND.lowercase(Locale.getDefault()).contains(this)
