/*
 * Describes a circle transformation by its type alone, with no parameters.
 */
package com.brimerex.gbapp.utils.glide

class CircleTransformation : ITransformationType {
    override fun getType(): TransformationType = TransformationType.CIRCLE
    override fun getParams() = null
}
