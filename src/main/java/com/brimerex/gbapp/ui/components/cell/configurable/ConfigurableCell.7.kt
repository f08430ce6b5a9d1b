package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.util.extensions.debouncedClick

/**
 * Person row with the avatar and title on the left and an icon button on the right. Only the icon
 * receives onClick; the row itself has no click handler.
 */
@Composable
fun CellPerson(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    title: String?,
    avatarBuilder: AvatarBuilder,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // weight(1f) gives the left part all the width the icon leaves, so a long title cannot
            // push the icon out of the row.
            LeftTypePhotoAndText(
                modifier = Modifier
                    .padding(
                        start = 16.dp
                    )
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                avatarBuilder = avatarBuilder,
                title = title,
                isSkeleton = isSkeleton
            )

            // onClick reaches the icon only after being wrapped by debouncedClick.
            RightTypeIcon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton = isSkeleton,
                debouncedClick { onClick() }
            )
        }
        if (isNeedDivider) { Separator(modifier = Modifier.fillMaxWidth()) }
    }
}

/**
 * The same isSkeleton value goes to both the avatar and the label, so they switch state together.
 */
@Composable
private fun LeftTypePhotoAndText(
    modifier: Modifier = Modifier,
    avatarBuilder: AvatarBuilder,
    title: String?,
    isSkeleton: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            isSkeleton = isSkeleton,
            cardSize = avatarBuilder.size,
            cardShape = avatarBuilder.shape,
            imageUrl = avatarBuilder.imageUrl
        )
        Label(
            modifier = modifier.padding(start = 8.dp),
            isSkeleton = isSkeleton,
            text = title
        )
    }
}

@Composable
private fun RightTypeIcon(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    onClick: () -> Unit
) {
    IconButton(modifier = modifier, isSkeleton = isSkeleton, onClick = onClick)
}
