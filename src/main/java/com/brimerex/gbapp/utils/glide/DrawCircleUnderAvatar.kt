/*
 * Glide bitmap transformation that draws a filled circle in a chosen color and lays a
 * circle-cropped copy of the image on top of it. The avatar is smaller than the circle, so a ring
 * of that color shows around it. The canvas side comes from the input width, and the avatar is
 * shrunk by the stroke size and centered. The color and stroke size are built into the disk cache
 * key, so each pair is cached apart.
 */
package com.brimerex.gbapp.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import jp.wasabeef.glide.transformations.CropCircleTransformation
import java.security.MessageDigest

open class DrawCircleUnderAvatar(val mContext: Context, val outSideStrokeSize: Float, val color: Int) : Transformation<Bitmap> {
    private val VERSION = 1
    private val ID = "com.brimerex.gbapp.utils.glide.DrawCircleUnderAvatar.$VERSION.$color.$outSideStrokeSize"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    protected  val mBitmapPool: BitmapPool by lazy {
        Glide.get(mContext).getBitmapPool()
    }
    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val width = resource.get().width
        // The output is square and sized from the input width only; the input height is not used.
        val bitmap = mBitmapPool.get(width, width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val originalBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        val originalBitmapCanvas = Canvas(originalBitmap)


        val radius = width.toFloat() / 2f
        val paint = Paint()
        // A color of 0 falls back to white.
        paint.color = if(color == 0) Color.WHITE else color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        originalBitmapCanvas.drawCircle(radius, radius, radius, paint)

        val transparentPaint = Paint()
        transparentPaint.isAntiAlias = true
        canvas.drawBitmap(originalBitmap, 0f, 0f, transparentPaint)

        originalBitmap.recycle()



        // For example, width 100 and stroke 10 give a 90-pixel avatar drawn at offset 5, which
        // leaves a 5-pixel ring on every side.
        val size = (width - outSideStrokeSize).toInt()
        var avatarBitmap = CropCircleTransformation().transform(mContext, resource, size, size).get()
        avatarBitmap = Bitmap.createScaledBitmap(avatarBitmap, size, size, true)


        canvas.drawBitmap(avatarBitmap, outSideStrokeSize / 2, outSideStrokeSize / 2, null)

        avatarBitmap.recycle()

        return BitmapResource(bitmap, mBitmapPool)
    }


    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    fun getId() = "DrawUnderUserAvatar"
}
