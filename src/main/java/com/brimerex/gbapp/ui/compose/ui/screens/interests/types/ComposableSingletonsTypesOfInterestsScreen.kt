/*
 * Holds one shared composable lambda, run inside a lazy list item, that draws the
 * clarify-interests title. It reads the string resource and the remembered theme colors, passes
 * them through the CustomText builder, and only build() emits the text.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.types

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

internal object `ComposableSingletons$TypesOfInterestsScreenKt` {
    /**
     * Stored once in an object, so each use shares the same lambda; the primary text color is read
     * through colors.value.
     */
    internal val clarifyInterestsTitleItem: @Composable() (LazyItemScope.() -> Unit) = { ->
        val text = stringResource(R.string.clarify_interests_title)
        val colors = rememberColors()
        CustomText().newBuilder()
            .setText(text)
            .setColor(colors.value.text_primary)
            .setFontSize(20.sp)
            .setFontWeight(FontWeight.W600)
            .setLineHeight(23.sp)
            .setModifier(Modifier.padding(top = 12.dp, start = 16.dp, end = 16.dp))
            .setTextAlign(TextAlign.Center)
            .build()
    }
}
