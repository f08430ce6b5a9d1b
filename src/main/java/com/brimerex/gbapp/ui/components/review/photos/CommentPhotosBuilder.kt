/*
 * Collects a modifier, a click callback and photos through chainable setters and hands them to
 * CommentPhotos on build; unset values default to a plain Modifier, no callback and an empty list.
 */
package com.brimerex.gbapp.ui.components.review.photos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.Image

class CommentPhotosBuilder {
    private var mModifier: Modifier = Modifier
    private var mOnClick: ((Int, Boolean) -> Unit)? = null
    private var mPhotos: List<Image> = listOf()

    fun setModifier(modifier: Modifier): CommentPhotosBuilder {
        this.mModifier = modifier
        return this
    }

    fun setOnClickListener(onClick: ((Int, Boolean) -> Unit)?): CommentPhotosBuilder {
        this.mOnClick = onClick
        return this
    }

    fun setPhotos(photos: List<Image>): CommentPhotosBuilder {
        this.mPhotos = photos
        return this
    }

    /**
     * Composable, so it must be called during composition; it emits the row directly.
     */
    @Composable
    fun build() = CommentPhotos(mModifier, mPhotos, mOnClick)
}
