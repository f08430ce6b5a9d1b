/*
 * Lists the Long codes that GlideTransformationFactory accepts.
 */
package com.brimerex.gbapp.utils.glide

import androidx.annotation.LongDef
import kotlin.annotation.AnnotationRetention

object GlideTransformationType {

    /**
     * This annotation is kept in source only, so lint can flag Long arguments outside these three
     * codes.
     */
    @Retention(AnnotationRetention.SOURCE)
    @LongDef(CROP_CIRCLE_TYPE, CIRCLE_CROP_WITH_STROKE_AROUND, CROP_CIRCLE_ONLINE_TYPE)
    annotation class GlideTransformation

    const val CROP_CIRCLE_TYPE = 0L
    const val CIRCLE_CROP_WITH_STROKE_AROUND = 1L
    const val CROP_CIRCLE_ONLINE_TYPE = 2L

}
