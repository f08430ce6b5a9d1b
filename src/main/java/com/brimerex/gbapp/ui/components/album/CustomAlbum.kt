/*
 * Collects album settings in a builder and renders them with the Album composable. newBuilder only
 * forwards its arguments to the Builder constructor, which copies them into mutable fields.
 * Setters overwrite those fields and return the same Builder for chaining. build must run inside
 * composition and passes the current field values to Album. The from value is fixed at
 * construction and has no setter.
 */
package com.brimerex.gbapp.ui.components.album

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.photo.Photo

class CustomAlbum {

    /**
     * Unlike the Builder constructor, this method gives a default only for modifier, so every
     * other argument must be passed.
     */
    fun newBuilder(
        modifier: Modifier = Modifier,
        @Photo.Size size: Int,
        images: List<Image>,
        isSkeleton: Boolean,
        scrollTo: Int,
        onClick: ((position: Int) -> Unit)?,
        from: String,
    ): Builder {
        return Builder(
            modifier = modifier,
            size = size,
            images = images,
            isSkeleton = isSkeleton,
            scrollTo = scrollTo,
            onClick = onClick,
            from = from
        )
    }

    class Builder(
        modifier: Modifier = Modifier,
        @Photo.Size size: Int = 1,
        images: List<Image> = emptyList(),
        isSkeleton: Boolean = false,
        scrollTo: Int = 0,
        onClick: ((position: Int) -> Unit)? = null,
        private val from: String
    ) {
        /**
         * These fields start from the constructor arguments and change only through the setters
         * below, so the last setter call before build decides the value Album receives.
         */
        private var mModifier: Modifier = modifier
        private var mSize: Int = size
        private var mImages: List<Image> = images
        private var mScrollTo: Int = scrollTo
        private var mIsSkeleton: Boolean = isSkeleton
        private var mOnClick: ((position: Int) -> Unit)? = onClick

        fun setIsSkeleton(isSkeleton: Boolean): Builder {
            mIsSkeleton = isSkeleton
            return this
        }

        fun setModifier(modifier: Modifier): Builder {
            mModifier = modifier
            return this
        }

        fun setSize(@Photo.Size size: Int): Builder {
            mSize = size
            return this
        }

        fun setScrollTo(scrollTo: Int): Builder {
            mScrollTo = scrollTo
            return this
        }

        /**
         * Replaces the whole image list instead of appending to it.
         */
        fun setLinks(images: List<Image>): Builder {
            mImages = images
            return this
        }

        /**
         * Calling this without an argument clears the listener, because the parameter defaults to
         * null.
         */
        fun setClickListener(onClick: ((position: Int) -> Unit)? = null): Builder {
            mOnClick = onClick
            return this
        }

        @Composable
        fun build() {
            Album(
                modifier = mModifier,
                size = mSize,
                images = mImages,
                from = from,
                scrollTo = mScrollTo,
                onClick = mOnClick,
                isSkeleton = mIsSkeleton
            )
        }
    }
}
