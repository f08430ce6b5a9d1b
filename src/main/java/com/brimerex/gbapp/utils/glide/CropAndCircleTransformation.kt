package com.brimerex.gbapp.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import jp.wasabeef.glide.transformations.CropCircleTransformation

abstract class CropAndCircleTransformation(context: Context) : Transformation<Bitmap> {

    protected val mContext: Context = context.applicationContext
    protected val mBitmapPool: BitmapPool by lazy {
        Glide.get(mContext).bitmapPool
    }

    protected lateinit var mRemoteBitmap: Bitmap

    /**
     * Built anew on each transform, so its side comes from the bitmap being transformed.
     */
    internal lateinit var mMainBitmap: Bitmap
        private set

    internal lateinit var mCanvas: Canvas
        private set

    override fun transform(context: Context, resource: Resource<Bitmap>,
                           outWidth: Int, outHeight: Int): Resource<Bitmap> {

        // This must run before mMainBitmap is built, since that bitmap's size comes from
        // mRemoteBitmap.
        mRemoteBitmap = CropCircleTransformation()
            .transform(mContext, resource, outWidth, outHeight).get()

        // Image will be always square, so square side size is - min (width, height)
        val mMainBitmapSize = Math.min(mRemoteBitmap.width, mRemoteBitmap.height)

        mMainBitmap = mBitmapPool.get(mMainBitmapSize, mMainBitmapSize,
            Bitmap.Config.ARGB_8888) ?:
                Bitmap.createBitmap(mMainBitmapSize, mMainBitmapSize,
                    Bitmap.Config.ARGB_8888)
        mCanvas = Canvas(mMainBitmap)

        // Get side of square, and divide it by two for correct positioning in the center
        val left = (mRemoteBitmap.width - Math.min(mRemoteBitmap.width,
            mRemoteBitmap.height)) / 2
        // The offset is half the gap between width and short side; 300x200 gives left and top 50.
        val top = left

        mCanvas.drawBitmap(mRemoteBitmap, left.toFloat(), top.toFloat(), null)

        // Recycled once drawn; it must not be touched after this.
        mRemoteBitmap.recycle()

        return BitmapResource(mMainBitmap,
            mBitmapPool
        )
    }

}
