/*
 * Collects a chip's modifier, title, state and click callback through chained setters, then
 * renders them with ChipsSelect when build runs inside composition. The setter overrides hand the
 * value to the base class and return this builder, so chained calls keep this builder's type.
 */
package com.brimerex.gbapp.ui.components.chips.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.components.chips.ChipsBuilderDefault
import com.brimerex.gbapp.ui.components.chips.def.ChipsDefault

class ChipsSelectBuilder : ChipsBuilderDefault() {

    /**
     * Defaults to a no-op, so build can run before any listener is set.
     */
    private var mOnClick: (Boolean) -> Unit = {}

    override fun setModifier(modifier: Modifier): ChipsSelectBuilder {
        super.setModifier(modifier)
        return this
    }

    override fun setTitle(title: String): ChipsSelectBuilder {
        super.setTitle(title)
        return this
    }

    override fun setState(@ChipsDefault.State state: Int): ChipsSelectBuilder {
        super.setState(state)
        return this
    }

    fun setOnClickListener(listener: (Boolean) -> Unit): ChipsSelectBuilder {
        mOnClick = listener
        return this
    }

    // State 2 marks the chip as selected
    override fun isSelected() = mState == 2

    @Composable
    override fun build() {
        ChipsSelect(
            modifier = mModifier,
            title = mTitle,
            state = mState,
            onClick = mOnClick,
        )
    }
}
