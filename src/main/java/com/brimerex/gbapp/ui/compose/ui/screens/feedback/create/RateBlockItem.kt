/*
 * Renders the rating block as a lazy list item through RateBlockBuilder. It is bound to the shared
 * rating state both ways: the current value is passed in, and each change the block reports is
 * written back. The collapse flag decides whether rating text is shown, and the settings supply
 * the content type.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.components.review.newCommentRate.RateBlockBuilder

internal class RateBlockItem(
    private val ratingValueState: MutableState<Int?>,
    private val settings: NewFeedbackSettings,
    private val isBlockCollapsedState: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val builder = RateBlockBuilder()
            .setModifier(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 8.dp,
                        end = 0.dp,
                        bottom = 8.dp
                    )
            )
        // The state holds Int?, so a null rating goes to setRating unchanged.
        builder
            .setOnRatingChanged { ratingValueState.value = it }
            .setRating(ratingValueState.value)
            .isNeedShowRatingText(isBlockCollapsedState.value)
            .setContentType(settings.contentType)
            .build()
    }
}
