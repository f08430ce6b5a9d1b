/*
 * Integer codes declared as top-level constants. Several share a value (S and WITH_OLD_PRICE are
 * 1, M and PERCENT are 2, HIT and XS are 3), so a bare number alone does not tell which constant
 * it came from.
 */
package com.brimerex.gbapp.models.data

const val ADS: Int = 7
const val AGE_0: Int = 8
const val AGE_12: Int = 10
const val AGE_16: Int = 11
const val AGE_18: Int = 12
const val AGE_6: Int = 9
const val ARCHIVE: Int = 14
const val BEST: Int = 5
const val HIT: Int = 3
const val M: Int = 2
const val MODERATION: Int = 13
const val NEW: Int = 6
const val NOT_SEASON: Int = 15
const val PERCENT: Int = 2
const val PREMIER: Int = 4
const val PREPAYMENT: Int = 16
const val S: Int = 1
const val WITH_OLD_PRICE: Int = 1
const val XS: Int = 3
