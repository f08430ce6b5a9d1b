/*
 * Collects tab row settings through chained setters and passes them to CustomTab when build() runs
 * during composition. Colors are held as nullable values, where null means unset and is resolved
 * against the theme at build time. Height, indicator shape and indicator height start at the same
 * values as CustomTab's own defaults. Each setter returns the same builder for chaining, but
 * setTabs replaces any tabs that addTab appended earlier.
 */
package com.brimerex.gbapp.ui.components.tabs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.compose.ui.resources.tabBarHeight
import com.brimerex.gbapp.util.extensions.rememberColors

class CustomTabBuilder {

    private var mBackground: Color? = null
    private var mIndicatorColor: Color? = null
    /**
     * Off by default, so build() uses the fixed-width TabRow.
     */
    private var mIsScrollable: Boolean = false
    /**
     * Index 0 selects the first tab, and the value must be below the tab count when build() runs.
     */
    private var mSelectedTabIndex: Int = 0
    private var mTabTextResumeColor: Color? = null
    private var mTabTextSelectedColor: Color? = null

    private var mModifier: Modifier = Modifier

    private var mHeight = tabBarHeight

    private var mIndicatorShape: Shape = RoundedCornerShape(4.dp)

    private var mIndicatorHeight: Dp = 2.dp

    /**
     * Starts empty, so at least one tab has to be set or added before build() can draw the
     * indicator.
     */
    private var mTabs: MutableList<String> = mutableListOf()

    /**
     * A no-op by default, so clicks change nothing until a handler is set.
     */
    private var mOnTabClick: (Int) -> Unit = {}

    //region Setters
    fun setModifier(modifier: Modifier): CustomTabBuilder {
        this.mModifier = modifier
        return this
    }

    fun setHeight(height: Dp): CustomTabBuilder {
        this.mHeight = height
        return this
    }

    fun setBackground(background: Color): CustomTabBuilder {
        this.mBackground = background
        return this
    }

    fun setIndicatorColor(indicatorColor: Color): CustomTabBuilder {
        this.mIndicatorColor = indicatorColor
        return this
    }

    fun setTabTextResumeColor(tabTextResumeColor: Color): CustomTabBuilder {
        this.mTabTextResumeColor = tabTextResumeColor
        return this
    }

    fun setTabTextSelectedColor(tabTextSelectedColor: Color): CustomTabBuilder {
        this.mTabTextSelectedColor = tabTextSelectedColor
        return this
    }

    fun setSelectedTabIndex(selectedTabIndex: Int): CustomTabBuilder {
        this.mSelectedTabIndex = selectedTabIndex
        return this
    }

    fun setIndicatorShape(indicatorShape: Shape): CustomTabBuilder {
        this.mIndicatorShape = indicatorShape
        return this
    }

    fun setIndicatorHeight(indicatorHeight: Dp): CustomTabBuilder {
        this.mIndicatorHeight = indicatorHeight
        return this
    }

    fun setTabs(tabs: List<String>): CustomTabBuilder {
        // Copies into a new list, so later addTab calls never touch the caller's list and earlier
        // tabs are dropped.
        this.mTabs = tabs.toMutableList()
        return this
    }

    fun setTabs(vararg tabs: String): CustomTabBuilder {
        this.mTabs = tabs.toMutableList()
        return this
    }

    fun addTab(name: String): CustomTabBuilder {
        // Appends to the current list; for example, setTabs("A").addTab("B") yields two tabs, with
        // B at index 1.
        this.mTabs.add(name)
        return this
    }

    fun setIsScrollable(isScrollable: Boolean): CustomTabBuilder {
        this.mIsScrollable = isScrollable
        return this
    }

    fun setOnTabClick(onTabClick: (Int) -> Unit): CustomTabBuilder {
        this.mOnTabClick = onTabClick
        return this
    }
    //endregion

    //region Build

    @Composable
    fun build() {
        // Reading rememberColors through a delegate means build() must be called from composition.
        val colors by rememberColors()
        // Unset colors fall back to the current theme colors
        CustomTab(
            modifier = mModifier,
            height = mHeight,
            background = mBackground ?: colors.bg_level_2,
            selectedTabIndex = mSelectedTabIndex,
            indicatorColor = mIndicatorColor ?: colors.border_accent,
            indicatorShape = mIndicatorShape,
            indicatorHeight = mIndicatorHeight,
            tabs = mTabs,
            tabTextResumeColor = mTabTextResumeColor ?: colors.text_secondary,
            tabTextSelectedColor = mTabTextSelectedColor ?: colors.text_primary,
            isScrollable = mIsScrollable,
            onTabClick = mOnTabClick,
        )
    }
    //endregion
}
