/*
 * Wraps NewCommentPhoto behind chained setters. The model is fixed at construction, while the
 * modifier and both click handlers start as an empty Modifier and no-op lambdas until replaced.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The model is typed Any and passed on unchecked.
 */
class NewCommentPhotoBuilder(private val model: Any) {
    private var mModifier: Modifier = Modifier
    private var mOnPhotoClick: () -> Unit = {}
    private var mOnDeleteClick: () -> Unit = {}

    fun setModifier(modifier: Modifier): NewCommentPhotoBuilder {
        mModifier = modifier
        return this
    }

    fun onPhotoClickListener(onClick: () -> Unit): NewCommentPhotoBuilder {
        mOnPhotoClick = onClick
        return this
    }

    fun onDeleteClickListener(onClick: () -> Unit): NewCommentPhotoBuilder {
        mOnDeleteClick = onClick
        return this
    }

    @Composable
    fun build() {
        NewCommentPhoto(
            modifier = mModifier,
            model = model,
            onPhotoClick = mOnPhotoClick,
            onDeleteClick =  mOnDeleteClick
        )
    }
}
