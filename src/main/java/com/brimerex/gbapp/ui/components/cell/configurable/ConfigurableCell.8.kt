package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

// Editable cell: hint and value texts on the left, an icon on the right, and an optional separator below.
@Composable
fun CellEditData(
    modifier: Modifier,
    isSkeleton: Boolean,
    isNeedDivider: Boolean,
    hint: String,
    value: String?,
    onClick: () -> Unit,
) {
    val colors by rememberColors()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1 gives this column only the width left after the icon, so long text is
            // ellipsized instead of pushing the icon out of the row.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                when {
                    // With both texts present, the hint shrinks to a one-line caption above the
                    // value.
                    hint.isNotBlank() && !value.isNullOrBlank() -> {
                        CustomText
                            .caption1Medium(hint)
                            .setModifier(Modifier)
                            .setMaxLines(1)
                            .setColor(colors.text_secondary)
                            .setTextOverflow(TextOverflow.Ellipsis)
                            .build()

                        // value is known to be non-null here, because the branch condition already
                        // ruled out null through isNullOrBlank.
                        CustomText.body2Medium(value)
                            .setModifier(Modifier)
                            .setMaxLines(1)
                            .setColor(colors.text_primary)
                            .setTextOverflow(TextOverflow.Ellipsis)
                            .build()
                    }

                    // No value yet: the hint takes the value's place
                    value.isNullOrBlank() -> CustomText.body2Medium(hint)
                        .setModifier(Modifier)
                        .setMaxLines(1)
                        .setColor(colors.text_secondary)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .build()
                }
            }
            // Only the icon gets onClick and isSkeleton; the texts render the same either way, and
            // any click on the whole cell must come from the caller's modifier.
            RightTypeIcon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .align(Alignment.CenterVertically),
                isSkeleton = isSkeleton,
                onClick = debouncedClick { onClick() }
            )
        }
        // The separator sits under the row, outside the 16dp text padding, so it spans the full
        // width.
        if (isNeedDivider) {
            Separator(Modifier.fillMaxWidth())
        }
    }
}
