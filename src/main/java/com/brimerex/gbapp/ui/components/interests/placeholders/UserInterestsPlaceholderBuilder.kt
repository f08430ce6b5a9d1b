/*
 * Gathers the arguments for UserInterestsPlaceholder through chained setters, each returning the
 * builder via apply, and forwards them when build is called in a composition. Title, illustration
 * and extra view default to null, so a builder with nothing set yields only the placeholder's
 * heading and divider.
 */
package com.brimerex.gbapp.ui.components.interests.placeholders

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder

class UserInterestsPlaceholderBuilder {
    private var mModifier: Modifier = Modifier
    private var mTitle: String? = null
    private var mPainterBuilder: BigImageBuilder? = null
    private var mExtraView: @Composable (ColumnScope.() -> Unit)? = null

    fun setModifier(modifier: Modifier) = apply {
         this.mModifier = modifier
    }

    fun setTitle(title:  String?) = apply {
         this.mTitle = title
    }

    /**
     * Takes a non-null builder, so once set, the illustration cannot be reset to null through this
     * class.
     */
    fun setPainterBuilder(image: BigImageBuilder) = apply {
         this.mPainterBuilder = image
    }

    fun setExtraView(view: @Composable ColumnScope.() -> Unit) = apply {
         this.mExtraView = view
    }

    @Composable
    fun build() {
        UserInterestsPlaceholder(
            modifier = mModifier,
            title = mTitle,
            painterBuilder = mPainterBuilder,
            extraView = mExtraView,
        )
    }
}
