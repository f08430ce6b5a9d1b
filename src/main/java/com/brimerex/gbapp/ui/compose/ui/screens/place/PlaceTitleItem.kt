/*
 * Lazy list header item that shows the place title on the level-2 background, with 16dp side and
 * 8dp top padding. While the skeleton flag is set, it shows a shimmering full-width placeholder
 * instead of text. Otherwise it reads the title from the place state and draws it through the text
 * builder at 20sp semibold with a 23sp line height.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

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
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

class PlaceTitleItem(
    private val colors: Colors.AppColors,
    private val isSkeleton: State<Boolean>,
    private val placeState: State<PlaceIdResponse?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        Box(
            modifier = Modifier
                .background(colors.bg_level_2)
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading isSkeleton.value here makes the item recompose when the flag changes,
            // swapping the placeholder for the text.
            if (isSkeleton.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(21.dp)
                        .GBshimmer()
                )
            } else {
                // A missing place or title becomes an empty string, so an empty text is drawn
                // rather than the call failing.
                val title = placeState.value?.title.orEmpty()
                val styleColors = rememberColors()
                // Title1Semibold style, then the screen's own text colour on top
                CustomText().newBuilder()
                    .setText(title)
                    .setColor(styleColors.value.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setColor(colors.text_primary)
                    .build()
            }
        }
    }
}
