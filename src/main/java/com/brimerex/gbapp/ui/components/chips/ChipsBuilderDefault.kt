/*
 * A base builder for chips. It holds the modifier, title and state shared by concrete chip
 * builders, and each setter returns the builder so calls can be chained. Subclasses supply the
 * composable build().
 */
package com.brimerex.gbapp.ui.components.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.ui.components.chips.def.ChipsDefault

abstract class ChipsBuilderDefault: ISelectedChips {

    internal var mModifier: Modifier = Modifier
    internal var mTitle: String = ""
    @ChipsDefault.State
    internal var mState: Int = 1

    open fun setModifier(modifier: Modifier): ChipsBuilderDefault {
        mModifier = modifier
        return this
    }

    open fun setTitle(title: String): ChipsBuilderDefault {
        mTitle = title
        return this
    }

    open fun setState(@ChipsDefault.State state: Int): ChipsBuilderDefault {
        mState = state
        return this
    }

    /**
     * Only state 2 counts as selected; the default 1 and any other value report false.
     */
    override fun isSelected(): Boolean {
        return mState == 2
    }

    @Composable
    abstract fun build()

}
