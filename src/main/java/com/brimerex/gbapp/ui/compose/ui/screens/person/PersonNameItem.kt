/*
 * Lazy-list item that shows the person's full name on the level-2 background, or a shimmering
 * placeholder bar while the skeleton flag is set. Both inputs are State objects read during
 * composition, so the item recomposes when loading ends or the person changes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.fullName
import com.brimerex.gbapp.util.extensions.rememberColors

internal class PersonNameItem(
    private val colors: Colors.AppColors,
    private val isSkeletonDelegate: State<Boolean>,
    private val personDelegate: State<PersonIdResponse?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Local copy of the colour set, used for the background and the final text colour.
        val colors = colors

        Box(
            modifier = Modifier
                .background(colors.bg_level_2)
                .fillMaxWidth()
                .padding(top = 8.dp, start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading the State value here subscribes this item to skeleton changes: true draws
            // the placeholder and false draws the name.
            when (isSkeletonDelegate.value) {
                // A fixed 21 dp bar that fills the width is shown instead of text while loading.
                true -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(21.dp)
                        .GBshimmer()
                )
                false -> {
                    // With no person loaded, an empty name is shown, so the text line still
                    // renders.
                    val text = personDelegate.value?.fullName() ?: ""
                    // Title1Semibold text style, recoloured with the screen's primary text colour
                    CustomText().newBuilder()
                        .setText(text)
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(20.sp)
                        .setFontWeight(FontWeight.W600)
                        .setLineHeight(23.sp)
                        .setColor(colors.text_primary)
                        .build()
                }
            }
        }
    }
}
