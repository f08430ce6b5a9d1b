/*
 * Kinds of transformation that an ITransformationType description can report.
 */
package com.brimerex.gbapp.utils.glide

enum class TransformationType {
    CIRCLE,
    CROP_SQUARE,
    ROUNDED_CORNER,
    CROP
}
