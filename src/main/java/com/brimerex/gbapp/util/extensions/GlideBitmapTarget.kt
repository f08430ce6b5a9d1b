/*
 * Maps Glide's bitmap callbacks onto one MutableStateFlow value. Each callback overwrites the
 * previous state, so collectors see only the latest phase.
 */
package com.brimerex.gbapp.util.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Glide target that reports the load through state: StartLoad, then Success with the bitmap or Error.
 */
class GlideBitmapTarget(private val state: MutableStateFlow<GlideLoadState>) : CustomTarget<Bitmap>() {
    override fun onLoadStarted(placeholder: Drawable?) {
        state.value = GlideLoadState.StartLoad
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        state.value = GlideLoadState.Success(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        state.value = GlideLoadState.Error
    }

    /**
     * Clearing leaves the state as it was, so a previous Success still holds its bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
