package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.cell.configurable.ConfigurableCellTypes.RightType
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

// The default cell composable, which lays out the left icon, title,
// right-side control and optional divider.
@Composable
fun CellDefault(
    modifier: Modifier,
    @ConfigurableCellTypes.RightType rightType: Int,
    title: String?,
    titleColor: Color = colors.text_primary,
    isSkeleton: Boolean,
    leftIcon: ImageVector?,
    isSelected: Boolean,
    rightTypeText: String,
    isNeedDivider: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val appColors by rememberColors()
    // The whole column, including the divider, is clickable only when onClick is non-null. With
    // null it ignores taps and gives no click feedback.
    Column(
        modifier = modifier.clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Without an icon no space is reserved, and the title starts 16dp from the edge.
            if (leftIcon != null) {
                Icon(
                    imageVector = leftIcon,
                    contentDescription = "LeftIcon",
                    tint = appColors.icon_primary,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = 13.dp)
                )
            }
            // weight(1f) takes all width left over after the icon and the right control, which
            // pushes the control to the end. The 16dp start padding applies even after an icon, so
            // the gap between icon and title is 13dp + 16dp = 29dp.
            LeftTypeText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(alignment = Alignment.CenterVertically),
                title,
                color = titleColor,
                isSkeleton = isSkeleton,
            )

            // A shared end inset and vertical centring keep every right-side variant aligned the
            // same way.
            val endModifier = Modifier
                .padding(end = 4.dp)
                .align(Alignment.CenterVertically)

            // Any rightType outside the six handled values shows no right-side control, and the
            // title still takes the full remaining width.
            when (rightType) {
                RightType.RADIO -> {
                    // The radio, checkbox, switch and chevron all call the same onClick as the
                    // row, wrapped in debouncedClick, so tapping the control or the row reaches
                    // one handler.
                    RightTypeRadio(
                        modifier = endModifier,
                        isSelected = isSelected,
                        isSkeleton = isSkeleton,
                        onToggle = debouncedClick(onClick = { onClick?.invoke() })
                    )
                }

                RightType.CHECKBOX -> {
                    RightTypeCheckbox(
                        modifier = endModifier,
                        isSelected = isSelected,
                        isSkeleton = isSkeleton,
                        onToggle = debouncedClick(onClick = { onClick?.invoke() })
                    )
                }

                RightType.SWITCH -> {
                    RightTypeSwitch(
                        modifier = endModifier,
                        isSelected = isSelected,
                        isSkeleton = isSkeleton,
                        onToggle = debouncedClick(onClick = { onClick?.invoke() })
                    )
                }

                RightType.CHEVRONT_RIGHT -> {
                    RightTypeIcon(
                        modifier = endModifier,
                        isSkeleton = isSkeleton,
                        onClick = debouncedClick(onClick = { onClick?.invoke() }),
                    )
                }

                // Only PRICE and TEXT read rightTypeText; the other types ignore it.
                RightType.PRICE -> {
                    RightTypePrice(
                        modifier = endModifier,
                        isSkeleton = isSkeleton,
                        price = rightTypeText,
                    )
                }

                RightType.TEXT -> {
                    RightTypeText(
                        modifier = endModifier,
                        isSkeleton = isSkeleton,
                        rightText = rightTypeText,
                    )
                }

                else -> {
                    // Do Nothing
                }
            }
        }

        if (isNeedDivider) {
            com.brimerex.gbapp.ui.components.cell.configurable.Separator(
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
