/*
 * Gathers the modifier, image, title and background for FeedbackTitle through chained setters,
 * each returning this builder, and forwards them when build runs in composition.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.title

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimerex.gbapp.models.data.Image

class FeedbackTitleBuilder {

    private var mModifier: Modifier = Modifier
    /**
     * Image and title stay null unless set, and their setters accept null, so a caller can clear a
     * value it set before.
     */
    private var mImage: Image? = null
    private var mTitle: String? = null
    /**
     * Defaults to transparent when setBackground is never called.
     */
    private var mBackground: Color = Color.Transparent

    fun setModifier(modifier: Modifier): FeedbackTitleBuilder {
        mModifier = modifier
        return this
    }

    fun setTitle(text: String?): FeedbackTitleBuilder {
        mTitle = text
        return this
    }

    fun setImage(image: Image?): FeedbackTitleBuilder {
        mImage = image
        return this
    }

    fun setBackground(background: Color): FeedbackTitleBuilder {
        mBackground = background
        return this
    }

    @Composable
    fun build() {
        FeedbackTitle(
            modifier = mModifier,
            image = mImage,
            title = mTitle,
            background = mBackground
        )
    }

}
