/*
 * Holds the width, height and crop type that a CROP description reports.
 */
package com.brimerex.gbapp.utils.glide

data class CropTransformationConfig(val width: Int,
                                    val height: Int,
                                    val cropType: jp.wasabeef.glide.transformations.CropTransformation.CropType)
