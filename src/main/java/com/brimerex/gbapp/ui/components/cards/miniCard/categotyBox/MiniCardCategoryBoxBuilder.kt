/*
 * Collects the card's arguments through chained setters, each storing one value and returning the
 * same builder. build() then emits MiniCardCategoryBox with whatever was stored at that moment. It
 * must be called from a composable context.
 */
package com.brimerex.gbapp.ui.components.cards.miniCard.categotyBox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MiniCardCategoryBoxBuilder
{
    // The defaults are an empty modifier, an empty title, no image, enabled, not a skeleton and a
    // no-op click. A card built with no setters is an enabled, empty button.
    private var mModifier: Modifier = Modifier
    private var mTitle: String = ""
    private var mImage: Any? = null
    private var mIsEnabled: Boolean = true
    private var mIsSkeleton: Boolean = false
    private var mOnClick: ()->Unit = {}

    fun setModifier(modifier: Modifier): MiniCardCategoryBoxBuilder {
        this.mModifier = modifier
        return this
    }

    fun setTitle(title: String): MiniCardCategoryBoxBuilder {
        this.mTitle = title
        return this
    }

    fun setImage(image: Any?): MiniCardCategoryBoxBuilder {
        this.mImage = image
        return this
    }

    fun setEnabled(isEnabled: Boolean): MiniCardCategoryBoxBuilder {
        this.mIsEnabled = isEnabled
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): MiniCardCategoryBoxBuilder {
        this.mIsSkeleton = isSkeleton
        return this
    }

    fun setOnClickListener(onClick: ()->Unit): MiniCardCategoryBoxBuilder {
        this.mOnClick = onClick
        return this
    }

    // build() reads the fields on every call, so setter calls made before a recomposition show up
    // in the next build.
    @Composable
    fun build() {
        MiniCardCategoryBox(
            modifier = this.mModifier,
            isEnabled = this.mIsEnabled,
            title =  this.mTitle,
            image = this.mImage,
            isSkeleton = this.mIsSkeleton,
            onClick = this.mOnClick
        )
    }
}
