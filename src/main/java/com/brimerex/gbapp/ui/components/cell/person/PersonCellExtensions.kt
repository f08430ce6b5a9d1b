/*
 * Renders a CardData as a PersonCell. The title gives the cell text and the avatar initials, and a
 * click reports the card's eventId.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder

@Composable
public fun CardData.toCell(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean = false,
    onClick: ((Int) -> Unit)? = null
) {
    // Keyed on this card and onClick, so the lambda is reused until either one changes. A null
    // onClick makes the click do nothing.
    val onClickListener = remember<() -> Unit>(this, onClick) {
        {
            onClick?.invoke(eventId)
        }
    }

    PersonCellBuilder()
        .setModifier(modifier)
        .setAvatarBuilder(
            AvatarBuilder(
                model = imageUrl
            ).setText(
                text = title.split(" ").joinToString("") { it.take(1).uppercase() }
            ).setIsSkeleton(isSkeleton = isSkeleton)
        )
        .setText(title)
        .setIsSkeleton(isSkeleton = isSkeleton)
        .setOnClickListener(onClickListener)
        .build()
}
