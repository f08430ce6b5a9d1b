/*
 * Contract that pairs a transformation kind with its optional parameter object.
 */
package com.brimerex.gbapp.utils.glide

interface ITransformationType {
    fun getParams(): Any?

    fun getType(): TransformationType
}
