// Replacement of Glide's concurrent integration (not served by any registry), for StoriesItem.kt: runs a served
// Glide request and completes a ListenableFuture with its resource or its failure.
package com.bumptech.glide.integration.concurrent

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

object GlideFutures {
    @JvmStatic
    fun <T : Any> submit(requestBuilder: RequestBuilder<T>): ListenableFuture<T> {
        val future = SettableFuture.create<T>()
        val target = requestBuilder.addListener(object : RequestListener<T> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
                future.setException(e ?: GlideException("Load failed"))
                return false
            }

            override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                future.set(resource)
                return false
            }
        }).submit()
        future.addListener({ if (future.isCancelled) target.cancel(true) }, Runnable::run)
        return future
    }
}
