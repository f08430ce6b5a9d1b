/*
 * Gathers a Modifier and an optional title and description for each of two blocks through chained
 * setters, then passes them to EventDetailBlockCell when build is called from composable code.
 */
package com.brimerex.gbapp.ui.components.cell.blockInfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class EventDetailBlockBuilder() {

    /**
     * Defaults to the empty Modifier, so build works even if setModifier is never called.
     */
    private var mModifier: Modifier = Modifier

    /**
     * All four text fields start as null, and any setter left uncalled passes null on to the cell.
     */
    private var mFirstBlockTitle: String? = null
    private var mFirstBlockDescription: String? = null

    private var mSecondBlockTitle: String? = null
    private var mSecondBlockDescription: String? = null

    /**
     * Each setter returns this builder via apply, so calls chain in any order.
     */
    fun setModifier(modifier: Modifier) = apply {
        this.mModifier = modifier
    }

    fun setFirstBlockTitle(value: String?) = apply {
        this.mFirstBlockTitle = value
    }

    fun setFirstBlockDescription(value: String?) = apply {
        this.mFirstBlockDescription = value
    }

    fun setSecondBlockTitle(value: String?) = apply {
        this.mSecondBlockTitle = value
    }

    fun setSecondBlockDescription(value: String?) = apply {
        this.mSecondBlockDescription = value
    }

    /**
     * Reads the fields at call time, so only setter calls made before build affect it.
     */
    @Composable
    fun build() {
        EventDetailBlockCell(
        modifier = mModifier,
        firstBlockTitle = mFirstBlockTitle,
        firstBlockDescription = mFirstBlockDescription,
        secondBlockTitle = mSecondBlockTitle,
        secondBlockDescription = mSecondBlockDescription,
        )
    }
}
