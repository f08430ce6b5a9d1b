/*
 * Collects the three arguments for ImportantInformationCell through chained setters, and each
 * setter returns the same builder. build() then passes those arguments to the cell. Any field that
 * is never set keeps the same default as the cell's own parameters.
 */
package com.brimerex.gbapp.ui.components.cell.importantInformation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ImportantInformationCellBuilder {
    private var mModifier: Modifier = Modifier
    private var mText: String? = null
    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier): ImportantInformationCellBuilder {
        mModifier = modifier
        return this
    }

    fun setText(value: String?): ImportantInformationCellBuilder {
        mText = value
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): ImportantInformationCellBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    /**
     * Passes whatever values are set at call time, so it must run inside a composition. The
     * builder can call it again after further setter calls.
     */
    @Composable
    fun build() {
        ImportantInformationCell(
            modifier = mModifier,
            text = mText,
            isSkeleton = mIsSkeleton
        )
    }
}
