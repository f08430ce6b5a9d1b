/*
 * Describes a crop to a given width, height and library crop type, reported as CROP.
 */
package com.brimerex.gbapp.utils.glide

class CropTransformation(private val mWidth: Int,
                         private val mHeight: Int,
                         private val mCropType: jp.wasabeef.glide.transformations.CropTransformation.CropType
) : ITransformationType {
    override fun getType(): TransformationType = TransformationType.CROP
    /**
     * Builds a new config from the three constructor values on each call.
     */
    override fun getParams() = CropTransformationConfig(mWidth, mHeight, mCropType)

}
