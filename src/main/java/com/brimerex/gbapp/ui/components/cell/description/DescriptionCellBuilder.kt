/*
 * Collects settings for a description cell through chained setters, each returning this same
 * builder, then hands them to DescriptionCell when build runs in composition. Setters must be
 * called before build, and any value left unset keeps its default.
 */
package com.brimerex.gbapp.ui.components.cell.description

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DescriptionCellBuilder{
    private var mModifier: Modifier = Modifier
    private var mDescriptionText: String? = null
    /**
     * Six rows apply unless setMaxRowCount replaces the value.
     */
    private var mMaxRowCount: Int = 6
    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier): DescriptionCellBuilder {
        this.mModifier = modifier
        return this
    }

    fun setDescriptionText(value: String?): DescriptionCellBuilder {
        mDescriptionText = value
        return this
    }

    fun setMaxRowCount(value: Int): DescriptionCellBuilder {
        mMaxRowCount = value
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): DescriptionCellBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    @Composable
    fun build(){
        // Arguments go by position, so their order must match DescriptionCell's parameters.
        DescriptionCell(
            mModifier,
            mDescriptionText,
            mMaxRowCount,
            mIsSkeleton,
        )
    }
}
