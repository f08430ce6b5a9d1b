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
    internal val `lambda$459994546`: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            val text = stringResource(id = R.string.empty_search)
            val rememberColors = rememberColors()
            // Both texts use text_primary; only size, weight and line height set the title apart
            // from the description.
            val symBoldColor_0 =
                CustomText().newBuilder().setText(text)
                    .setColor(rememberColors.value.text_primary)
                    .setFontSize(18.sp).setFontWeight(FontWeight.W600)
                    .setLineHeight(21.sp)
            // Modifier.align with a horizontal alignment resolves only inside the Column block, so
            // this builder must be configured within it.
            val symBoldModifier =
                symBoldColor_0.setTextAlign(TextAlign.Center)
                    .setModifier(Modifier.align(Alignment.CenterHorizontally))
            symBoldModifier.build()
            // Emitted after the title, so the column stacks the description below it; the 4dp top
            // padding sets the gap between them.
            val text2 = stringResource(id = R.string.empty_search_description)
            val rememberColors2 = rememberColors()
            val symRegularModifier =
                CustomText().newBuilder().setText(text2)
                    .setColor(rememberColors2.value.text_primary)
                    .setFontSize(14.sp).setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
            val symRegularModifier2 =
                symRegularModifier.setTextAlign(TextAlign.Center)
                    .setModifier(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 4.dp)
                    )
            symRegularModifier2.build()
        }
    }
}
