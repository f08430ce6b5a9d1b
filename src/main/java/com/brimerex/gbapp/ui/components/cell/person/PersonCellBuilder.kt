/*
 * Collects the settings for a PersonCell through chained setters and renders it from build(). It
 * mirrors PersonBuilder and adds an optional click handler. Each setter overwrites one field and
 * returns this builder. Unset fields keep their defaults: an empty Modifier, a new AvatarBuilder,
 * empty text, no skeleton and no handler.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.ui.components.photo.AvatarBuilder

class PersonCellBuilder {

    private var mModifier: Modifier = Modifier
    private var mAvatarBuilder: AvatarBuilder = AvatarBuilder()
    private var mText: String = ""
    private var mIsSkeleton: Boolean = false
    /**
     * Stays null unless a handler is set, and the null is passed straight to PersonCell.
     */
    private var mOnClick: (() -> Unit)? = null


    fun setModifier(modifier: Modifier): PersonCellBuilder {
        mModifier = modifier
        return this
    }

    fun setAvatarBuilder(avatarBuilder: AvatarBuilder): PersonCellBuilder {
        mAvatarBuilder = avatarBuilder
        return this
    }

    fun setText(text: String): PersonCellBuilder {
        mText = text
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): PersonCellBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    /**
     * Calling this with no argument clears any handler set earlier, because the default is null.
     */
    fun setOnClickListener(onClick: (() -> Unit)? = null): PersonCellBuilder {
        mOnClick = onClick
        return this
    }

    @Composable
    fun build() {
        PersonCell(
            modifier = mModifier,
            avatarBuilder = mAvatarBuilder,
            text = mText,
            isSkeleton = mIsSkeleton,
            onClick = mOnClick
        )
    }
}
