/*
 * Renders a centered two-line hint as a lazy list item: a title and a smaller description under
 * it, both read from string resources and built with the CustomText builder. The class only keeps
 * the color state, and the composable invoke operator reads it when the item is composed.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * colors supplies only the description's secondary color; the title color comes from
 * rememberColors.
 */
internal class CitiesListKeyboardHint(
    private val colors: State<Colors.AppColors>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Full width, with 16dp padding on the start, top and end, and no bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // The title uses 18sp text on a 21sp line height at weight W400.
            CustomText().newBuilder()
                .setText(stringResource(R.string.city_select_open_keyboard_title))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)
                .setModifier(Modifier.fillMaxWidth())
                .setTextAlign(TextAlign.Center)
                .build()
            // The description uses 14sp text on an 18sp line height and sits 4dp below the title.
            CustomText().newBuilder()
                .setText(stringResource(R.string.city_select_open_keyboard_description))
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(colors.value.text_secondary)
                .build()
        }
    }
}
