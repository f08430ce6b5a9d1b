package com.brimerex.gbapp.models.data

import androidx.annotation.IntDef

/**
 * Badge sizes: 1 small, 2 medium, 3 large.
 */
@IntDef(1, 2, 3)
annotation class Size
