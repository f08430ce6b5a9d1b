/*
 * Image binding adapters put pictures into ImageViews in several ways: a drawable set directly, a
 * plain Glide load from a link, and two targeted loads. The targeted loads show a placeholder
 * first, may transform the image, and set the result as a bitmap. getTargetWidth and
 * getTargetHeight size the second targeted load.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.brimerex.gbapp.utils.extensions.toBitmap
import com.brimerex.gbapp.utils.glide.GlideTransformationFactory
import com.brimerex.gbapp.utils.glide.ITransformationType
import com.brimerex.gbapp.utils.glide.transform

/**
 * Someone can user it for set glide preloaded drawable
 */

@BindingAdapter("glidePreloadedSrc")
fun ImageView.setPreloadedGlideImageWithCrop(resource: Drawable?) =
    resource?.let {
        // A null drawable makes the whole expression null and leaves the current image untouched.
        setImageDrawable(it)
    }

@BindingAdapter("glideLink")
fun ImageView.setSimpleLinkToImageViewViaGlide(link: String?) =
    link?.let {
        Glide.with(context.applicationContext)
            .load(it)
            .into(this)
    }

@BindingAdapter(
    requireAll = false,
    value = ["link", "placeholder", "transformation", "error"]
)
fun ImageView.setPhotoWithTransformation(
    link: String?,
    placeholder: Drawable?,
    transformations: ArrayList<ITransformationType>?,
    error: Drawable? = null
) {
    val applicationContext = context.applicationContext
    // The placeholder is shown at once, even when the link is blank; a null placeholder clears the
    // current image.
    setImageDrawable(placeholder)
    if (!link.isNullOrBlank()) {
        val simpleTarget: CustomViewTarget<ImageView, Drawable> =
            object : CustomViewTarget<ImageView, Drawable>(this) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    this@setPhotoWithTransformation.setImageBitmap((resource.toBitmap()))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    errorDrawable?.let { this@setPhotoWithTransformation.setImageDrawable(it) }
                }

                // Nothing is done on clear, so the last bitmap shown stays in the view.
                override fun onResourceCleared(placeholder: Drawable?) {}
            }


        val builder = Glide.with(applicationContext).load(link)
        // The list is converted by transform() and wrapped in a single MultiTransformation.
        if (!transformations.isNullOrEmpty()) {
            transformations.transform().let {
                builder.transform(MultiTransformation(it))
            }
        }
        error?.let {
            builder.error(it)
        }

        // With disk caching off, a reload that Glide's memory cache cannot serve goes back to the
        // link.
        builder.placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(simpleTarget)
    }
}

/**
 * Before layout, measuredWidth is 0, so the layout param is used instead. match_parent (-1) and
 * wrap_content (-2) are also not positive, so they fall through to Target.SIZE_ORIGINAL and ask
 * Glide for the full-size image.
 */
fun View.getTargetWidth(): Int {
    var width = measuredWidth
    if (width <= 0) {
        width = layoutParams.width
    }
    if (width <= 0) {
        width = Target.SIZE_ORIGINAL
    }
    return width
}

/**
 * This uses the same fallback chain as getTargetWidth, applied to height.
 */
fun View.getTargetHeight(): Int {
    var height = measuredHeight
    if (height <= 0) {
        height = layoutParams.height
    }
    if (height <= 0) {
        height = Target.SIZE_ORIGINAL
    }
    return height
}

@BindingAdapter(requireAll = true, value = ["circleLinkOnline", "placeholderRes", "radiusOnline", "outSideCircle"])
fun ImageView.setPhotoWithTransformation(
    link: String,
    placeholderRes: Int,
    radiusOnline: Float,
    outSideLine: Float
) {

    val applicationContext = context.applicationContext
    setImageResource(placeholderRes)
    // An empty link loads the placeholder resource through Glide and skips the transformed load.
    if (TextUtils.isEmpty(link)) {
        Glide.with(applicationContext).load(placeholderRes).into(this)
        return
    }
    val target: SimpleTarget<Drawable> =
        object : SimpleTarget<Drawable>(getTargetWidth(), getTargetHeight()) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                this@setPhotoWithTransformation.setImageBitmap((resource.toBitmap()))
            }
        }
    Glide.with(applicationContext)
        .load(link)
        .placeholder(placeholderRes)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transform(
            GlideTransformationFactory(applicationContext).construct(
                null,
                outSideLine,
                radiusOnline = radiusOnline
            )
        ).into(target)
}

/**
 * someone can use it for set image resource
 */

@BindingAdapter("android:src")
fun ImageView.setImageResource(bgResource: Int) {
    // Member functions win over extensions in Kotlin, so this calls ImageView's own
    // setImageResource, not itself.
    setImageResource(bgResource)
}
