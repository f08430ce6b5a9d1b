/*
 * Starts a Glide bitmap load for this string and returns a MutableStateFlow at once. The flow
 * holds Start before the request, then StartLoad, and finally Success with the bitmap or Error,
 * all from the target callbacks.
 */
package com.brimerex.gbapp.util.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brimerex.gbapp.App
import kotlinx.coroutines.flow.MutableStateFlow

fun String.loadBitmap(
    operate: RequestBuilder<Bitmap>.() -> RequestBuilder<Bitmap> = {this}
): MutableStateFlow<GlideLoadState> {

    val stateFlow = MutableStateFlow<GlideLoadState>(GlideLoadState.Start)

    this.let {
        // The application context ties the request to the app's lifecycle, so it is not cancelled
        // when a screen goes away.
        Glide.with(App.context).asBitmap()
            .load(this)
            .operate()
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // A state flow keeps only its latest value, so a slow collector may never see
                    // StartLoad.
                    stateFlow.tryEmit(GlideLoadState.Success(resource))                }
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    stateFlow.tryEmit(GlideLoadState.Error)                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    stateFlow.tryEmit(GlideLoadState.StartLoad)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
    }

    return stateFlow

}
