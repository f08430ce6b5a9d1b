/*
 * Maps each transformation descriptor to a Glide bitmap transformation from the wasabeef library,
 * keeping the list order. Circle and square crops need no parameters. Rounded-corner and crop
 * types read their settings from getParams().
 */
package com.brimerex.gbapp.utils.glide

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.CropSquareTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ArrayList<ITransformationType>.transform(): List<BitmapTransformation?> {
    val transformationList = mutableListOf<BitmapTransformation?>()
    this.forEach {
        val transformer: BitmapTransformation? = when (it.getType()) {
            TransformationType.CIRCLE -> CropCircleTransformation()
            TransformationType.CROP_SQUARE -> CropSquareTransformation()
            // If getParams() is not a RoundedCornerTransformationConfig, the safe cast yields null
            // for this entry. The crop branch below does the same.
            TransformationType.ROUNDED_CORNER -> (it.getParams() as? RoundedCornerTransformationConfig)?.let { config ->
                RoundedCornersTransformation(
                    config.radius,
                    config.margin,
                    config.cornerType
                )
            }
            TransformationType.CROP -> (it.getParams() as? CropTransformationConfig)?.let { config ->
                CropTransformation(
                    config.width,
                    config.height,
                    config.cropType
                )
            }
        }
        // Null results are added too, so each output index matches its input index.
        transformationList.add(transformer)
    }
    return transformationList
}
