package com.brimerex.gbapp.models.data

import androidx.annotation.IntDef

/**
 * Badge kinds, 1 to 16 (ages, hit, premiere, first time, best reviews, prepayment, ...).
 */
@IntDef(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
annotation class Type
