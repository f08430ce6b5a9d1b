/*
 * Describes a rounded-corner transformation by radius, margin and which corners to round. It
 * defaults to no margin and all corners.
 */
package com.brimerex.gbapp.utils.glide

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RoundedCornerTransformation(
    private val mRadius: Int,
    private val mMargin: Int = 0,
    private val mCornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
) : ITransformationType {
    override fun getType(): TransformationType = TransformationType.ROUNDED_CORNER

    /**
     * Packs the three values into a new config on each call.
     */
    override fun getParams(): RoundedCornerTransformationConfig =
        RoundedCornerTransformationConfig(mRadius, mMargin, mCornerType)
}
