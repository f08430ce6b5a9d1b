/*
 * Holds the radius, margin and corner type that ROUNDED_CORNER descriptions report.
 */
package com.brimerex.gbapp.utils.glide

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

data class RoundedCornerTransformationConfig(
    val radius: Int,
    val margin: Int,
    val cornerType: RoundedCornersTransformation.CornerType
)
