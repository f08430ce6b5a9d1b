/*
 * Composable lazy-row item that shows the discount string as the left text of a CustomBadge made
 * through its builder. The badge has empty right text, no images, size 1, type 2 and skeleton mode
 * off. Both image tints take the theme's global_light_primary color.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import com.brimerex.gbapp.util.extensions.colors

internal class CardDiscountBadgeItem(
    private val discount: String
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        CustomBadge.Builder()
            .setModifier(
                modifier = Modifier
            )
            .setLeftText(text = discount)
            .setRightText(text = "")
            .setSize(1)
            .setType(2)
            .setLeftImageColor(colors.global_light_primary)
            .setLeftImage(null)
            .setRightImage(null)
            .setRightImageColor(colors.global_light_primary)
            .setIsSkeleton(isSkeleton = false)
            .build()
    }
}
