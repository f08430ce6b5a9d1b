/*
 * Collects the settings for one area-of-interest item through chained setters and, when build is
 * called inside a composition, passes them to AreaOfInterestsItem. Each setter returns the builder
 * itself via apply, so calls chain in any order, and any field left unset keeps its default.
 */
package com.brimerex.gbapp.ui.components.interests.areas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AreaOfInterestsItemBuilder {

    private var mModifier: Modifier = Modifier
    private var mOnSelected:  (Boolean) -> Unit = {}
    private var mTitle:  String? = null
    private var mImage:  Any? = null
    /**
     * Passed on as isSelectedDefault rather than as a plain selected flag.
     */
    private var mIsSelected: Boolean = false
    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier) = apply {
         this.mModifier = modifier
    }

    fun setSelectorListener(listener: (Boolean) -> Unit) = apply {
        this.mOnSelected = listener
    }

    fun setTitle(title:  String?) = apply {
         this.mTitle = title
    }

    fun setImage(image: Any?) = apply {
        this.mImage = image
    }

    fun setSelected(isSelected: Boolean) = apply {
         this.mIsSelected = isSelected
    }

    fun setIsSkeleton(isSkeleton: Boolean) = apply {
         this.mIsSkeleton = isSkeleton
    }

    /**
     * Must run in a composable context, and each call emits the item from the field values current
     * at that moment.
     */
    @Composable
    fun build() {
        AreaOfInterestsItem(
            modifier = mModifier,
            isSelectedDefault = this.mIsSelected,
            onSelected = mOnSelected,
            title = mTitle,
            image = mImage,
            isSkeleton = mIsSkeleton
        )
    }
}
