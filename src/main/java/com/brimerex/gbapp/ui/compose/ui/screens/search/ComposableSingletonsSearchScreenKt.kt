/*
 * Holds one reusable composable lambda that fills a lazy list item with the empty-search message:
 * a bold centered title and a lighter centered description beneath it, inside a column padded by
 * 16dp. Each text is set up through a CustomText builder chain and finished with build(), with
 * colors taken from rememberColors.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

object `ComposableSingletons$SearchScreenKt` {
    // Empty search result item: title and description centered in a column
    internal val emptySearchResultItem: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // Title uses 18sp text at weight 600 with a 21sp line height, in the primary text
            // color.
            val titleText = stringResource(id = R.string.empty_search)
            val titleColors = rememberColors()
            val titleBuilder =
                CustomText().newBuilder().setText(titleText)
                    .setColor(titleColors.value.text_primary)
                    .setFontSize(18.sp).setFontWeight(FontWeight.W600)
                    .setLineHeight(21.sp)
            // Modifier.align with a horizontal alignment exists only in the Column scope, so this
            // modifier has to be built inside the Column block.
            val centeredTitleBuilder =
                titleBuilder.setTextAlign(TextAlign.Center)
                    .setModifier(Modifier.align(Alignment.CenterHorizontally))
            // build() ends the chain, and its return value is not used.
            centeredTitleBuilder.build()
            // Description uses 14sp text at weight 400 with an 18sp line height, from the same
            // color source.
            val descriptionText = stringResource(id = R.string.empty_search_description)
            val descriptionColors = rememberColors()
            val descriptionBuilder =
                CustomText().newBuilder().setText(descriptionText)
                    .setColor(descriptionColors.value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
            // The 4dp top padding adds a small gap between the description and the title.
            val centeredDescriptionBuilder =
                descriptionBuilder.setTextAlign(TextAlign.Center)
                    .setModifier(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 4.dp)
                    )
            centeredDescriptionBuilder.build()
        }
    }
}
