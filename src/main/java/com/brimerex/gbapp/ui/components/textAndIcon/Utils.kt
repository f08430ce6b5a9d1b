/*
 * Rating and Comments each draw an icon next to a short text through TextWithIconBuilder, using
 * theme colors from rememberColors. Both pass the caller's modifier, click listener and skeleton
 * flag to the builder unchanged. Only the icon, its coloring and how the number becomes text
 * differ between them.
 */
package com.brimerex.gbapp.ui.components.textAndIcon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Review
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Star
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun Rating(
    modifier: Modifier = Modifier,
    rating: Float?,
    isSkeleton: Boolean,
    listener: (() -> Unit)? = null,
) {
    val colors by rememberColors()

    // The first two tint stops share the fraction rating/5, so the star gets a hard split rather
    // than a blend: rating 3.5 gives 0.7, so 70% limon and the rest tertiary. A null rating counts
    // as 0 and leaves the star fully tertiary. The text is empty for null or non-positive ratings
    // and is formatted with the default locale.
    TextWithIconBuilder()
        .setModifier(modifier)
        .setIcon(Icon._20x20.Star)
        .setIconTintColors(
            arrayOf(
                ((rating ?: 0.0F) / 5.0F) to colors.icon_accent_limon,
                ((rating ?: 0.0F) / 5.0F) to colors.icon_tertiary,
                1.0F to colors.icon_tertiary
            )
        )
        .setIconColor(
            if (rating != null && rating > 0.0F)
                colors.icon_accent_limon
            else
                colors.icon_tertiary
        )
        .setText(if (rating != null && rating > 0) "%.1f".format(rating) else "")
        .setTextColor(colors.text_primary)
        .setOnClickListener(listener)
        .setIsSkeleton(isSkeleton)
        .build()
}

@Composable
fun Comments(
    modifier: Modifier = Modifier,
    count: Int?,
    isSkeleton: Boolean,
    listener: (() -> Unit)? = null,
) {
    val colors by rememberColors()

    // A null count shows empty text, but 0 still shows "0", unlike Rating, which hides zero.
    TextWithIconBuilder()
        .setModifier(modifier)
        .setIcon(Icon._20x20.Review)
        .setIconColor(colors.icon_secondary)
        .setText(count?.toString() ?: "")
        .setTextColor(colors.text_secondary)
        .setOnClickListener(listener)
        .setIsSkeleton(isSkeleton)
        .build()
}
