/*
 * Renders the best-price cell as a full-width lazy list item on bg_level_2 that opens the
 * best-price web page when tapped. The tap handler is a BestPriceClick built inside remember and
 * kept until navigator, context or isBottomSheet changes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.components.cell.bestPrice.BestPriceBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class BestPriceItem(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val context: Context,
    private val isBottomSheet: Boolean,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Padding comes after background and clickable in the modifier chain, so the coloured and
        // tappable area both include the 28/12/16/4dp insets, not just the inner content.
        BestPriceBuilder()
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .background(colors.bg_level_2)
                    .clickable(
                        onClick = remember(navigator, context, isBottomSheet) {
                            // Keying remember on the three constructor values keeps the same
                            // handler instance across recompositions, so clickable is not given a
                            // fresh lambda each time.
                            BestPriceClick(navigator, context, isBottomSheet)
                        }
                    )
                    .padding(start = 28.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
            ).build()
    }
}
