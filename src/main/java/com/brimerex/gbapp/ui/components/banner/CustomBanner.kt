/*
 * Collects banner settings in a mutable builder and hands them to the composable Banner when build
 * runs inside composition. Each setter returns the same builder, and build reads whatever values
 * were set last. The social list is copied into a new ArrayList on construction and in setSocials,
 * so later changes to the caller's list don't reach the builder, while addSocial appends icons in
 * call order.
 */
package com.brimerex.gbapp.ui.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class CustomBanner {

    /**
     * Unlike calling Builder() directly, this needs a CustomBanner instance and gives no defaults
     * except for the modifier.
     */
    fun newBuilder(
        modifier: Modifier = Modifier,
        title: String,
        description: String,
        socials: List<SocialIcon>,
        buttonTitle: String?,
        onButtonClick: (() -> Unit)?
    ) = Builder(
        modifier = modifier,
        title = title,
        description = description,
        socials = socials,
        buttonTitle = buttonTitle,
        onButtonClick = onButtonClick
    )

    class Builder(
        modifier: Modifier = Modifier,
        title: String = "",
        description: String = "",
        socials: List<SocialIcon> = emptyList(),
        buttonTitle: String? = null,
        onButtonClick: (() -> Unit)? = null
    ) {
        internal var mModifier: Modifier = modifier
        internal var mTitle: String = title
        internal var mDescription: String = description
        internal var mSocials: ArrayList<SocialIcon> = ArrayList(socials)
        internal var mButtonTitle: String? = buttonTitle
        internal var mOnButtonClick: (() -> Unit)? = onButtonClick

        fun setTitle(title: String) = apply {
            mTitle = title
        }

        fun setDescription(description: String) = apply {
            mDescription = description
        }

        fun setModifier(modifier: Modifier) = apply {
            mModifier = modifier
        }

        fun setButtonTitle(buttonTitle: String?) = apply {
            mButtonTitle = buttonTitle
        }

        fun setOnButtonClick(onButtonClick: (() -> Unit)?) = apply {
            mOnButtonClick = onButtonClick
        }

        // Replaces the list rather than merging it, so any icons added earlier are dropped.
        fun setSocials(socials: List<SocialIcon>) = apply {
            mSocials = ArrayList(socials)
        }

        fun addSocial(social: SocialIcon) = apply {
            mSocials.add(social)
        }

        fun addSocial(icon: ImageVector) = apply {
            mSocials.add(SocialIcon(icon))
        }

        // Must be called from composition, and calling it twice calls Banner twice with the same
        // state.
        @Composable
        fun build() = Banner(
            modifier = mModifier,
            title = mTitle,
            description = mDescription,
            socials = mSocials,
            buttonTitle = mButtonTitle,
            onButtonClick = mOnButtonClick
        )

    }

}
