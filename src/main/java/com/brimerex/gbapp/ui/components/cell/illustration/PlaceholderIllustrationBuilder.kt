/*
 * Gathers a modifier, an image builder, a title and a subtitle through chained setters, then
 * passes them all to PlaceholderIllustration when build runs in composition.
 */
package com.brimerex.gbapp.ui.components.cell.illustration

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PlaceholderIllustrationBuilder {

    private var mModifier: Modifier = Modifier
    private var mPainterBuilder: BigImageBuilder = BigImageBuilder()
    /**
     * The title and subtitle stay empty strings if their setters are never called, and the default
     * image builder has no vector.
     */
    private var mTitle: String = ""
    private var mSubtitle: String = ""

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

    /**
     * The builder passed in is changed in place and then stored, so any modifier it already had is
     * overwritten with a fixed 280 dp size.
     */
    fun setPainterBuilder(painterBuilder: BigImageBuilder) = apply { mPainterBuilder = painterBuilder.setModifier(Modifier.size(280.dp)) }

    fun setTitle(title: String) = apply { mTitle = title }

    fun setSubtitle(subtitle: String) = apply { mSubtitle = subtitle }

    @Composable
    fun build() {
        PlaceholderIllustration(
            modifier = mModifier,
            builder = mPainterBuilder,
            title = mTitle,
            subtitle = mSubtitle,
        )
    }
}
