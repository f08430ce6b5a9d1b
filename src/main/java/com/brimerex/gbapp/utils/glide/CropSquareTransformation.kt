/*
 * Describes a square crop by its type alone, with no parameters.
 */
package com.brimerex.gbapp.utils.glide

class CropSquareTransformation : ITransformationType {
    override fun getType(): TransformationType = TransformationType.CROP_SQUARE
    override fun getParams() = null
}
