/*
 * A fluent builder that collects the arguments for TypeOfInterestsItem in mutable fields, with
 * each setter returning the same instance for chaining; build passes the values on unchanged.
 * Because build is a composable function, it must be called from composition, after the setters
 * whose values it should use.
 */
package com.brimerex.gbapp.ui.components.interests.types

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.TypeOfInterests

class TypeOfInterestsItemBuilder {
    private var mModifier: Modifier = Modifier
    /**
     * Left empty, the item draws no chips.
     */
    private var mItems: List<Pair<TypeOfInterests, Boolean>> = listOf()
    /**
     * Defaults to a no-op, so chips can be toggled without anything being notified.
     */
    private var mOnSelected: (type: TypeOfInterests, selected: Boolean) -> Unit = { _, _ -> }

    private var mTitle: String? = null
    private var mImage: Any? = null

    private var mIsSkeleton: Boolean = false
    fun setModifier(modifier: Modifier): TypeOfInterestsItemBuilder {
        this.mModifier = modifier
        return this
    }

    fun setItems(items: List<Pair<TypeOfInterests, Boolean>>): TypeOfInterestsItemBuilder {
        this.mItems = items
        return this
    }

    fun setSelectorListener(listener: (type: TypeOfInterests, selected: Boolean) -> Unit): TypeOfInterestsItemBuilder {
        this.mOnSelected = listener
        return this
    }

    fun setTitle(title: String?): TypeOfInterestsItemBuilder {
        this.mTitle = title
        return this
    }

    fun setImage(image: Any?): TypeOfInterestsItemBuilder {
        this.mImage = image
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): TypeOfInterestsItemBuilder {
        this.mIsSkeleton = isSkeleton
        return this
    }

    @Composable
    fun build() {
        TypeOfInterestsItem(
            modifier = this.mModifier,
            items = this.mItems,
            onSelected = this.mOnSelected,
            title = this.mTitle,
            image = mImage,
            isSkeleton = this.mIsSkeleton
        )
    }
}
