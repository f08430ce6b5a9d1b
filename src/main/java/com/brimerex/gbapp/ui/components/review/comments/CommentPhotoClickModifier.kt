/*
 * Turns a Modifier into a clickable one for a comment photo. Each click is delegated to a
 * CommentPhotoClick built from the same arguments.
 */
package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.Comment

internal class CommentPhotoClickModifier(
    private val enabled: Boolean,
    private val onPhotoClick: ((Int, Comment) -> Unit)?,
    private val index: Int,
    private val comment: Comment,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) {
    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions. It must run during
        // composition, which is why invoke is @Composable.
        val interactionSource = remember { MutableInteractionSource() }

        // A null indication gives no press feedback. When enabled is false, clicks are ignored.
        return composedModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = CommentPhotoClick(onPhotoClick, index, comment, navigator, isBottomSheet)
        )
    }
}
