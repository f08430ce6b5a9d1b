/*
 * Gives screens a chained way to set up and draw an app bar. Callers create a Builder directly or
 * through newBuilder, then call setters that overwrite its mutable fields in any order, and
 * finally call the composable build(). build() turns each of the three button slots into optional
 * BoxScope content, preferring a custom view over an icon, and hands every stored value to AppBar.
 * The fields are plain vars rather than Compose state, so build() reads them only when it runs,
 * and changing them does not by itself redraw the bar.
 */
package com.brimerex.gbapp.ui.components.appBar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.util.extensions.debouncedClick

/**
 * Holds no state of its own and only serves as an entry point that creates Builder instances.
 */
class CustomAppBar {
    /**
     * Requires every setting explicitly, unlike the Builder constructor, which has defaults for
     * everything except title. Each argument is forwarded by name, so the two parameter orders can
     * differ without mixing values up.
     */
    fun newBuilder(
        modifier: Modifier,
        title: String,
        subhead: String,
        background: Color,
        upButtonIcon: ImageVector?,
        upButtonColor: Color,
        onUpButtonClick: () -> Unit,
        firstRightButtonIcon: ImageVector?,
        secondRightButtonIcon: ImageVector?,
        onFirstRightButtonClick: () -> Unit,
        onSecondRightButtonClick: () -> Unit,
        firstRightButtonColor: Color,
        secondRightButtonColor: Color,
        titleTextAlign: TextAlign,
        titleTextStyle: Int,
        subheadTextAlign: TextAlign,
        subheadTextStyle: Int,
        titleColor: Color,
        titleMaxLines: Int,
        subheadMaxLines: Int,
        subheadColor: Color,
        isSkeleton: Boolean,
    ) = Builder(
        modifier = modifier,
        title = title,
        subhead = subhead,
        background = background,
        upButtonIcon = upButtonIcon,
        upButtonColor = upButtonColor,
        onUpButtonClick = onUpButtonClick,
        firstRightButtonIcon = firstRightButtonIcon,
        secondRightButtonIcon = secondRightButtonIcon,
        onFirstRightButtonClick = onFirstRightButtonClick,
        onSecondRightButtonClick = onSecondRightButtonClick,
        firstRightButtonColor = firstRightButtonColor,
        secondRightButtonColor = secondRightButtonColor,
        titleTextAlign = titleTextAlign,
        titleTextStyle = titleTextStyle,
        subheadTextAlign = subheadTextAlign,
        subheadTextStyle = subheadTextStyle,
        titleColor = titleColor,
        subheadColor = subheadColor,
        titleMaxLines = titleMaxLines,
        subheadMaxLines = subheadMaxLines,
        isSkeleton = isSkeleton,
    )

    /**
     * Stores the bar's settings in internal vars seeded from the constructor arguments. Colors
     * default to Color.Unspecified, both text blocks default to centered, and the title allows 2
     * lines while the subhead allows 1.
     */
    class Builder(
        modifier: Modifier = Modifier,
        title: String,
        subhead: String = "",
        background: Color = Color.Unspecified,
        upButtonIcon: ImageVector? = null,
        upButtonColor: Color = Color.Unspecified,
        onUpButtonClick: () -> Unit = {},
        firstRightButtonIcon: ImageVector? = null,
        secondRightButtonIcon: ImageVector? = null,
        onFirstRightButtonClick: () -> Unit = {},
        onSecondRightButtonClick: () -> Unit = {},
        firstRightButtonColor: Color = Color.Unspecified,
        secondRightButtonColor: Color = Color.Unspecified,
        titleTextAlign: TextAlign = TextAlign.Center,
        titleTextStyle: Int = 4,
        subheadTextAlign: TextAlign = TextAlign.Center,
        subheadTextStyle: Int = 22,
        titleColor: Color = Color.Unspecified,
        subheadColor: Color = Color.Unspecified,
        titleMaxLines: Int = 2,
        subheadMaxLines: Int = 1,
        isSkeleton: Boolean = false,
    ) {
        // The fields are internal, so code in the same module can read or change them directly
        // without going through the setters.
        internal var mModifier = modifier
        internal var mTitle = title
        internal var mSubhead = subhead
        internal var mBackground = background

        internal var mUpButtonIcon = upButtonIcon
        internal var mUpButtonColor = upButtonColor

        // build() reads this when the up icon lambda is composed, so a setter call made before
        // that composition decides which handler the icon gets.
        internal var mOnUpButtonClick = onUpButtonClick

        internal var mFirstRightButtonIcon = firstRightButtonIcon
        internal var mSecondRightButtonIcon = secondRightButtonIcon

        // build() wraps these in lambdas that call the field at click time, so a tap runs
        // whichever handler is stored when it happens.
        internal var mOnFirstRightButtonClick = onFirstRightButtonClick
        internal var mOnSecondRightButtonClick = onSecondRightButtonClick

        internal var mFirstRightButtonColor = firstRightButtonColor
        internal var mSecondRightButtonColor = secondRightButtonColor

        internal var mTitleTextAlign = titleTextAlign
        // The text style values are plain Int codes passed to AppBar unchanged, and this class
        // does not check their range.
        internal var mTitleTextStyle = titleTextStyle

        internal var mSubheadTextAlign = subheadTextAlign
        internal var mSubheadTextStyle = subheadTextStyle

        internal var mTitleColor = titleColor
        internal var mSubheadColor = subheadColor

        internal var mTitleMaxLines = titleMaxLines
        internal var mSubheadMaxLines = subheadMaxLines

        // Passed to AppBar and to both right ClickableIcons, but not to the up button icon.
        internal var mIsSkeleton = isSkeleton

        // Custom content for a slot that, when non-null, replaces the default icon in build(). No
        // setter accepts null, so once a slot view is set it can only be cleared by writing the
        // field directly.
        internal var mUpButtonView: (@Composable BoxScope.() -> Unit)? = null
        internal var mFirstRightButtonView: (@Composable BoxScope.() -> Unit)? = null
        internal var mSecondRightButtonView: (@Composable BoxScope.() -> Unit)? = null

        // Each setter overwrites one field and returns the same Builder so calls can be chained,
        // as in Builder(title = t).setSubhead(s).build().
        fun setModifier(modifier: Modifier): Builder {
            this.mModifier = modifier
            return this
        }

        fun setTitle(title: String): Builder {
            this.mTitle = title
            return this
        }

        fun setSubhead(subhead: String): Builder {
            this.mSubhead = subhead
            return this
        }

        fun setIsSkeleton(isSkeleton: Boolean): Builder {
            this.mIsSkeleton = isSkeleton
            return this
        }

        fun setBackground(color: Color): Builder {
            this.mBackground = color
            return this
        }

        fun setUpButtonColor(color: Color): Builder {
            this.mUpButtonColor = color
            return this
        }

        fun setFirstRightButtonColor(color: Color): Builder {
            this.mFirstRightButtonColor = color
            return this
        }

        fun setTitleColor(color: Color): Builder {
            this.mTitleColor = color
            return this
        }

        fun setSubheadColor(color: Color): Builder {
            this.mSubheadColor = color
            return this
        }

        fun setTitleMaxLines(maxLines: Int): Builder {
            this.mTitleMaxLines = maxLines
            return this
        }

        fun setSubheadMaxLines(maxLines: Int): Builder {
            this.mSubheadMaxLines = maxLines
            return this
        }

        fun setSecondRightButtonColor(color: Color): Builder {
            this.mSecondRightButtonColor = color
            return this
        }

        // Passing null removes the icon, and build() then leaves the slot empty unless a custom
        // view is set.
        fun setUpButtonIcon(icon: ImageVector?): Builder {
            this.mUpButtonIcon = icon
            return this
        }

        fun setFirstRightButtonIcon(icon: ImageVector?): Builder {
            this.mFirstRightButtonIcon = icon
            return this
        }

        fun setSecondRightButtonIcon(icon: ImageVector?): Builder {
            this.mSecondRightButtonIcon = icon
            return this
        }

        fun setOnUpButtonClick(onClick: () -> Unit): Builder {
            this.mOnUpButtonClick = onClick
            return this
        }

        fun setTitleTextAlign(align: TextAlign): Builder {
            this.mTitleTextAlign = align
            return this
        }

        fun setTitleTextStyle(style: Int): Builder {
            this.mTitleTextStyle = style
            return this
        }

        fun setSubheadTextAlign(align: TextAlign): Builder {
            this.mSubheadTextAlign = align
            return this
        }

        fun setSubheadTextStyle(style: Int): Builder {
            this.mSubheadTextStyle = style
            return this
        }

        fun setOnFirstRightButtonClick(onClick: () -> Unit): Builder {
            this.mOnFirstRightButtonClick = onClick
            return this
        }

        fun setOnSecondRightButtonClick(onClick: () -> Unit): Builder {
            this.mOnSecondRightButtonClick = onClick
            return this
        }

        // When set, the up icon, its color and its click handler are ignored by build().
        fun setUpButtonView(view: @Composable BoxScope.() -> Unit): Builder {
            this.mUpButtonView = view
            return this
        }

        fun setFirstRightButtonView(view: @Composable BoxScope.() -> Unit): Builder {
            this.mFirstRightButtonView = view
            return this
        }

        fun setSecondRightButtonView(view: @Composable BoxScope.() -> Unit): Builder {
            this.mSecondRightButtonView = view
            return this
        }

        // Must be called from a composable context. It can run repeatedly, and each run reads the
        // current field values.
        @Composable
        fun build() {
            // Chooses the up slot content: the custom view if present, otherwise an icon lambda
            // when an icon is set, otherwise null so AppBar gets no up button.
            val upBtnViewBuilder = mUpButtonView
                ?: mUpButtonIcon?.let {
                    {
                        // The up click is passed as mOnUpButtonClick directly, without
                        // debouncedClick, and no skeleton flag is given.
                        ClickableIcon(
                            Modifier,
                            1,
                            icon = mUpButtonIcon,
                            contentDescription = "UpButton",
                            tint = mUpButtonColor,
                            onClick = mOnUpButtonClick,
                        )
                    }
                }

            // Uses the same choice as the up slot. For example, with no custom view and an icon
            // set, the slot draws a ClickableIcon, and with neither set it is null.
            val firstRightBtnViewBuilder = mFirstRightButtonView
                ?: mFirstRightButtonIcon?.let {
                    {
                        // The handler is wrapped in debouncedClick, and the icon is the let
                        // parameter, captured when build() ran.
                        ClickableIcon(
                            Modifier,
                            1,
                            icon = it,
                            contentDescription = "FirstRightButtonIcon",
                            tint = mFirstRightButtonColor,
                            onClick = debouncedClick { mOnFirstRightButtonClick() },
                            isSkeleton = mIsSkeleton,
                        )
                    }
                }

            // Mirrors the first right slot, with its own icon, color, handler and content
            // description.
            val secondRightBtnViewBuilder = mSecondRightButtonView
                ?: mSecondRightButtonIcon?.let {
                    {
                        ClickableIcon(
                            Modifier,
                            1,
                            icon = mSecondRightButtonIcon,
                            contentDescription = "SecondRightButtonIcon",
                            tint = mSecondRightButtonColor,
                            onClick = debouncedClick { mOnSecondRightButtonClick() },
                            isSkeleton = mIsSkeleton,
                        )
                    }
                }

            // Forwards the stored settings and the three resolved slots, and a null slot reaches
            // AppBar as null.
            AppBar(
                modifier = mModifier,
                title = mTitle,
                subhead = mSubhead,
                background = mBackground,
                titleTextStyle = mTitleTextStyle,
                subheadTextStyle = mSubheadTextStyle,
                titleTextAlign = mTitleTextAlign,
                subheadTextAlign = mSubheadTextAlign,
                titleMaxLines = mTitleMaxLines,
                subheadMaxLines = mSubheadMaxLines,
                titleColor = mTitleColor,
                subheadColor = mSubheadColor,
                isSkeleton = mIsSkeleton,
                upButtonView = upBtnViewBuilder,
                firstRightButtonView = firstRightBtnViewBuilder,
                secondRightButtonView = secondRightBtnViewBuilder,
            )
        }
    }
}
