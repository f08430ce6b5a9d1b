/*
 * Collects settings for a range selector through chained setters and renders them with CustomRange
 * when build is called from a composable. Each setter stores one value and returns the same
 * builder via apply, so calls can be chained in any order before build. Nothing is checked on the
 * way: bounds, selected values and step reach CustomRange exactly as set. build reads the fields
 * at the moment it runs, so setter calls made later on the same instance change what the next
 * build shows.
 */
package com.brimerex.gbapp.ui.components.range

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class CustomRangeBuilder {

    internal var mMinValue: Double = 0.0
    internal var mSelectedMinValue: Double = 0.0
    internal var mModifier: Modifier = Modifier
    internal var mMaxValue: Double = 100.0
    internal var mSelectedMaxValue: Double = 100.0
    /**
     * The default step equals the whole default span from 0 to 100.
     */
    internal var mStep: Double = 100.0
    internal var mIsEnabled: Boolean = true
    /**
     * Both listeners start as lambdas that ignore their two values, so build never passes null to
     * CustomRange.
     */
    internal var mOnValueChangeFinished: (Double, Double) -> Unit = { _, _ -> }
    internal var mOnValueChanged: (Double, Double) -> Unit = { _, _ -> }

    fun setModifier(modifier: Modifier): CustomRangeBuilder = apply {
        mModifier = modifier
    }

    fun setStepValue(step: Double): CustomRangeBuilder = apply {
        mStep = step
    }

    fun setMinValue(min: Double): CustomRangeBuilder = apply {
        mMinValue = min
    }

    fun setMaxValue(max: Double): CustomRangeBuilder = apply {
        mMaxValue = max
    }

    fun setSelectedMinValue(min: Double): CustomRangeBuilder = apply {
        mSelectedMinValue = min
    }

    fun setSelectedMaxValue(max: Double): CustomRangeBuilder = apply {
        mSelectedMaxValue = max
    }

    fun setIsEnabled(enabled: Boolean): CustomRangeBuilder = apply {
        mIsEnabled = enabled
    }

    fun setOnValueChangeFinishedListener(listener: (Double, Double) -> Unit): CustomRangeBuilder =
        apply {
            mOnValueChangeFinished = listener
        }

    fun setOnValueChangedListener(listener: (Double, Double) -> Unit): CustomRangeBuilder = apply {
        mOnValueChanged = listener
    }

    @Composable
    fun build() {
        CustomRange(
            modifier = mModifier,
            minValue = mMinValue,
            maxValue = mMaxValue,
            step = mStep,
            isEnabled = mIsEnabled,
            predefinedSelectedMin = mSelectedMinValue,
            predefinedSelectedMax = mSelectedMaxValue,
            onValueChangeFinished = mOnValueChangeFinished,
            onValueChanged = mOnValueChanged
        )
    }
}
