/*
 * Builder that collects a chip's title, modifier, state, click listener and start/end content,
 * then emits ChipsDefault from build(). Each setter stores one value and returns the builder so
 * calls can be chained. build reads the stored values during composition, so every setter must run
 * before build is called.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.components.chips.ChipsBuilderDefault

open class ChipsDefaultBuilderBase : ChipsBuilderDefault(){

    /**
     * Defaults to a no-op, so a chip built without a listener is still clickable but does nothing.
     */
    private var mOnClick: () -> Unit = { }
    internal var mIconStart: ImageVector? = null
    internal var mIconEnd: ImageVector? = null
    /**
     * When set, these take priority over mIconStart and mIconEnd; the lambda receives the dimmed
     * text color chosen in ChipsDefault.
     */
    internal var mContentOnStart: (@Composable (BoxScope.(Color) -> Unit))? = null
    internal var mContentOnEnd: (@Composable (BoxScope.(Color) -> Unit))? = null

    /**
     * Overrides narrow the return type to this class, so a chain that starts with inherited
     * setters can still reach setIconStart and the other setters here.
     */
    override fun setModifier(modifier: Modifier): ChipsDefaultBuilderBase {
        super.setModifier(modifier)
        return this
    }

    override fun setTitle(title: String): ChipsDefaultBuilderBase {
        super.setTitle(title)
        return this
    }

    fun setIconStart(icon: ImageVector): ChipsDefaultBuilderBase{
        mIconStart = icon
        return this
    }

    fun setIconEnd(icon: ImageVector): ChipsDefaultBuilderBase{
        mIconEnd = icon
        return this
    }
    fun setContentOnStart(content: @Composable (BoxScope.(Color) -> Unit)): ChipsDefaultBuilderBase{
        mContentOnStart = content
        return this
    }

    fun setContentOnEnd(content: @Composable (BoxScope.(Color) -> Unit)): ChipsDefaultBuilderBase{
        mContentOnEnd = content
        return this
    }

    override fun setState(@ChipsDefault.State state: Int): ChipsDefaultBuilderBase {
        super.setState(state)
        return this
    }

    open fun setOnClickListener(listener: () -> Unit): ChipsDefaultBuilderBase {
        mOnClick = listener
        return this
    }

    @Composable
    override fun build(){
        val modifier = mModifier
        val title = mTitle
        // Without custom content, fall back to the configured icon tinted with the content color
        val contentOnStart: (@Composable (BoxScope.(Color) -> Unit)) =
            mContentOnStart ?: { contentColor ->
                    mIconStart?.let {
                        Icon(
                            imageVector = it,
                            contentDescription = "ChipsDefaultStartIcon",
                            tint = contentColor
                        )
                    }
                }

        // If neither an end icon nor end content is set, this slot renders nothing and only the
        // title's padding remains.
        val contentOnEnd: (@Composable (BoxScope.(Color) -> Unit)) =
            mContentOnEnd ?: { contentColor ->
                    mIconEnd?.let {
                        Icon(
                            imageVector = it,
                            contentDescription = "ChipsDefaultEndIcon",
                            tint = contentColor
                        )
                    }
                }
        val state = mState
        val onClick = mOnClick

        // mModifier, mTitle and mState are inherited from ChipsBuilderDefault; the state is passed
        // through unchecked, so values outside the three constants render with the default
        // palette.
        ChipsDefault(modifier,title, contentOnStart, contentOnEnd, state, onClick)
    }
}
