/*
 * Collects the settings for a Person composable through chained setters and renders it when
 * build() is called. Each setter overwrites one field and returns the same builder, so the calls
 * can come in any order. Fields left unset keep their defaults.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.ui.components.photo.AvatarBuilder

class PersonBuilder {

    private var mModifier: Modifier = Modifier
    /**
     * Each builder starts with its own AvatarBuilder, which setAvatarBuilder replaces as a whole.
     */
    private var mAvatarBuilder: AvatarBuilder = AvatarBuilder()
    private var mText: String = ""
    private var mIsSkeleton: Boolean = false

    fun setModifier(modifier: Modifier): PersonBuilder {
        mModifier = modifier
        return this
    }

    fun setAvatarBuilder(avatarBuilder: AvatarBuilder): PersonBuilder {
        mAvatarBuilder = avatarBuilder
        return this
    }

    fun setText(text: String): PersonBuilder {
        mText = text
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): PersonBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    /**
     * Must run inside composition. It reads the fields each time it runs, so it uses the values
     * set before that call.
     */
    @Composable
    fun build() {
        Person(
            modifier = mModifier,
            avatarBuilder = mAvatarBuilder,
            text = mText,
            isSkeleton = mIsSkeleton
        )
    }
}
