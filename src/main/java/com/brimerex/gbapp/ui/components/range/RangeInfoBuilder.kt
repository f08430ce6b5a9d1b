/*
 * Holds the prefixes and values for a two-sided range label and hands them to RangeInfo when build
 * runs in a composable. Each setter replaces one field and returns the same builder for chaining.
 */
package com.brimerex.gbapp.ui.components.range

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString

class RangeInfoBuilder {

    internal var mModifier: Modifier = Modifier
    /**
     * Both default prefixes are read from string resources through App.context when the builder is
     * constructed, so that context must be available before any instance is created.
     */
    internal var mLeftPrefix: String = R.string.from_title.getString(App.context)
    internal var mRightPrefix: String = R.string.to_title.getString(App.context)
    internal var mLeftValue: String = ""
    internal var mRightValue: String = ""

    fun setModifier(modifier: Modifier): RangeInfoBuilder = apply {
        mModifier = modifier
    }

    fun setLeftPrefix(prefix: String): RangeInfoBuilder = apply {
        mLeftPrefix = prefix
    }

    fun setRightPrefix(prefix: String): RangeInfoBuilder = apply {
        mRightPrefix = prefix
    }

    fun setLeftValue(value: String): RangeInfoBuilder = apply {
        mLeftValue = value
    }

    fun setRightValue(value: String): RangeInfoBuilder = apply {
        mRightValue = value
    }

    @Composable
    fun build() {
        RangeInfo(
            modifier = mModifier,
            leftPrefix = mLeftPrefix,
            rightPrefix = mRightPrefix,
            leftValue = mLeftValue,
            rightValue = mRightValue
        )
    }
}
