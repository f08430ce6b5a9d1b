/*
 * Loads the image this string refers to as a Bitmap through Glide and emits it from an RxJava
 * Observable, applying the given transformations and the optional placeholder and error resources.
 */
package com.brimerex.gbapp.utils.extensions

import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.images.Size
import com.brimerex.gbapp.App

import io.reactivex.Observable

fun String.getBitmapObservable(
    transformations: Array<Transformation<Bitmap>> = arrayOf(),
    placeholderRes: Int? = null,
    errorRes: Int? = null,
    size: Size
): Observable<Bitmap> = Observable.create { emitter ->
    var request = Glide.with(App.context)
        .asBitmap()
        .load(this)
        .transform(*transformations)

    placeholderRes?.let { res ->
        request = request.placeholder(res)
    }
    errorRes?.let { res ->
        request = request.error(res)
    }

    // get() blocks the subscribing thread until the bitmap at the requested size is ready; an
    // exception it throws is passed on by Observable.create as onError.
    emitter.onNext(
        request
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .submit(size.width, size.height)
            .get()
    )
}
