/*
 * Maps a GlideTransformationType code to a Glide MultiTransformation. The result is a plain circle
 * crop, or a circle crop followed by the colored ring from DrawCircleUnderAvatar. The online code
 * and any other value, null included, give a Kuwahara filter.
 */
package com.brimerex.gbapp.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.brimerex.gbapp.utils.glide.GlideTransformationType.CIRCLE_CROP_WITH_STROKE_AROUND
import com.brimerex.gbapp.utils.glide.GlideTransformationType.CROP_CIRCLE_ONLINE_TYPE
import com.brimerex.gbapp.utils.glide.GlideTransformationType.CROP_CIRCLE_TYPE
import jp.wasabeef.glide.transformations.CropCircleTransformation
import jp.wasabeef.glide.transformations.gpu.KuwaharaFilterTransformation

class GlideTransformationFactory(val mContext: Context) {

    /**
     * The type defaults to the online code, which yields the Kuwahara filter.
     */
    fun construct(@GlideTransformationType.GlideTransformation type: Long? = CROP_CIRCLE_ONLINE_TYPE,
                  outSideLine: Float?, circleColor: Int? = Color.WHITE, radiusOnline: Float?): MultiTransformation<Bitmap> {
        return when (type) {
            CROP_CIRCLE_TYPE -> MultiTransformation(CropCircleTransformation())
            // For this type, outSideLine and circleColor must be non-null, since the casts throw
            // on null.
            CIRCLE_CROP_WITH_STROKE_AROUND -> MultiTransformation<Bitmap>(CropCircleTransformation(),
                DrawCircleUnderAvatar(mContext, outSideLine as Float, circleColor as Int))
            CROP_CIRCLE_ONLINE_TYPE -> {
                MultiTransformation(KuwaharaFilterTransformation())
            }
            else -> MultiTransformation(KuwaharaFilterTransformation())
        }
    }

}
