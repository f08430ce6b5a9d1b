/*
 * Composable lazy-row item that renders a CustomBadge with the new price as left text, the old
 * price as right text and a TicketFill icon on the left. It has no right image, size 1, type 1 and
 * skeleton mode off, and both tints use the theme's global_light_primary color. Either price may
 * be empty, because the list adds this item as soon as one of them is non-empty.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.components.badges.CustomBadge
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.TicketFill
import com.brimerex.gbapp.util.extensions.colors

internal class CardPriceBadgeItem(
    private val newPrice: String,
    private val oldPrice: String
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        CustomBadge.Builder()
            .setModifier(
                modifier = Modifier
            )
            .setLeftText(text = newPrice)
            .setRightText(text = oldPrice)
            .setSize(1)
            .setType(1)
            .setLeftImageColor(colors.global_light_primary)
            .setLeftImage(Icon._20x20.TicketFill)
            .setRightImage(null)
            .setRightImageColor(colors.global_light_primary)
            .setIsSkeleton(isSkeleton = false)
            .build()
    }
}
