/*
 * Collects avatar options through chained setters, each of which returns this same builder. build,
 * called inside composition, then hands every stored value and the model to the Avatar composable.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AvatarBuilder(
    private val model: Any? = null
) {
    internal var mIsSkeleton: Boolean = false
    internal var mText: String? = null
    @Avatar.Size
    internal var mSize: Int = Avatar._96x96
    internal var mModifier: Modifier = Modifier
    internal var mAlpha: Float = 1f

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }
    fun setAlpha(alpha: Float) = apply { mAlpha = alpha }
    fun setSize(@Avatar.Size size: Int) = apply { mSize = size }
    fun setIsSkeleton(isSkeleton: Boolean) = apply { mIsSkeleton = isSkeleton }
    /**
     * Takes only the first character of each name, uppercased, and an empty name adds nothing. For
     * example, "ada" and "lovelace" give "AL", and two empty names give "" rather than null.
     */
    fun setInitials(firstName: String = "", lastName: String = "") =
        apply { mText = "${firstName.firstOrNull()?.uppercaseChar() ?: ""}${lastName.firstOrNull()?.uppercaseChar() ?: ""}" }

    /**
     * This and setInitials both write mText, so whichever is called last decides the text shown.
     */
    fun setText(text: String?) = apply { mText = text }

    @Composable
    fun build() {
        Avatar(
            modifier = mModifier,
            model = model,
            text = mText,
            size = mSize,
            isSkeleton = mIsSkeleton,
            alpha = mAlpha
        )
    }
}
