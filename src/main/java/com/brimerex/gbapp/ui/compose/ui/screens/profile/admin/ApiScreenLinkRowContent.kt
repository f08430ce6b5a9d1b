/*
 * Fills a lazy list with one radio-button row per entry of a key-to-value map. Each row shows the
 * entry's key as text and selects the entry as a Pair when tapped. The selection lives in a shared
 * MutableState, so every row re-reads it to decide whether its button is checked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

private class ApiScreenLinkRowContent(
    private val links: SnapshotStateMap<String, String>,
    private val colors: Colors.AppColors,
    private val selectedState: MutableState<Pair<String, String>?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The row count comes from links.size. Each row rebuilds the whole map as a list and takes
        // the pair at its index, so row order follows the map's iteration order.
        lazyListScope.items(links.size) { index ->
            val link = links.toList()[index]
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A row counts as selected when its value equals the selected pair's second
                // element; keys are not compared. With entries a=x and b=x, selecting either
                // checks both buttons.
                RadioButton(
                    selected = selectedState.value?.second == link.second,
                    onClick = remember(link) { { selectedState.value = link } },
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                val themeColors = rememberColors().value
                CustomText().newBuilder()
                    .setText(link.first)
                    .setColor(themeColors.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(14.sp)
                    .setColor(colors.text_primary)
                    .setModifier(Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically))
                    .build()
            }
        }
    }
}
