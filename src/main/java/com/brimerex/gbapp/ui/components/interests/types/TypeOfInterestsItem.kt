/*
 * Renders an interest category as a column with an optional image, an optional title and a
 * centered, wrapping row of selectable chips, one chip per item. Each incoming pair becomes a
 * remembered TypeOfInterestsState whose state is 2 for selected and 1 for not. Each chip keeps its
 * own Int state, seeded from that entry. A click updates the chip, writes the new value back to
 * the entry and reports the type and its flag to onSelected. When isSkeleton is true, shimmer
 * placeholders replace the image and title, and no chips are drawn.
 */
package com.brimerex.gbapp.ui.components.interests.types

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.models.data.TypeOfInterests
import com.brimerex.gbapp.ui.components.chips.select.ChipsSelectBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.ImageBuilder
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun TypeOfInterestsItem(
    modifier: Modifier,
    items: List<Pair<TypeOfInterests, Boolean>>,
    onSelected: (type: TypeOfInterests, selected: Boolean) -> Unit,
    title: String?,
    image: Any?,
    isSkeleton: Boolean = false
) {
    val colors = colors()
    // Chip state: 2 = selected, 1 = not selected
    val listOfTypes = remember(key1 = items) {
        items.map { item -> TypeOfInterestsState(type = item.first, state = if (item.second) 2 else 1) }.toMutableList()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val imageModifier = Modifier
            .padding(top = 24.dp)
            .size(width = 72.dp, height = 104.dp)
            .align(Alignment.CenterHorizontally)

        val titleModifier = Modifier
            .padding((if (isSkeleton || image != null) 4.dp else 0.dp))
            .align(Alignment.CenterHorizontally)

        if (isSkeleton) {
            // The placeholder takes the same 72 by 104 dp space and 12 dp corners as the real
            // image.
            Box(
                modifier = imageModifier.GBshimmer(shape = RoundedCornerShape(12.dp))
            )
        } else {
            // With a null image, and likewise below with a null title, that slot is simply left
            // out of the column.
            image?.let {
                ImageBuilder(image)
                    .setModifier(imageModifier)
                    .setWidth(72.dp)
                    .setRatio(0.692307f)
                    .setShape(RoundedCornerShape(12.dp))
                    .build()
            }
        }

        if (isSkeleton) {
            Box(
                modifier = titleModifier
                    .size(width = 97.dp, height = 14.dp)
                    .GBshimmer()
            )
        } else {
            title?.let {
                CustomText()
                    .newBuilder()
                    .setText(text = it)
                    .setColor(color = rememberColors().value.text_primary)
                    .setFontSize(fontSize = 12.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(lineHeight = 14.sp)
                    .setModifier(modifier = titleModifier)
                    .setColor(color = colors.text_primary)
                    .build()
            }
        }
        if (!isSkeleton) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                listOfTypes.forEach { type ->
                    val state = remember(key1 = listOfTypes, key2 = type) {
                        mutableIntStateOf(value = type.state)
                    }

                    // Remembered, so the chip gets the same lambda across recompositions until the
                    // list, the entry or onSelected changes.
                    val onClick = remember(key1 = listOfTypes, key2 = type, key3 = onSelected) {
                        { isState: Boolean ->
                            state.intValue = if (isState) 2 else 1
                            // Finds the first entry with the same id and stores the new value in
                            // it, so the remembered list holds the current selection; with
                            // duplicate ids, only the first match is updated.
                            listOfTypes.find { item -> item.type.id == type.type.id }
                                ?.let { item -> item.state = state.intValue }

                            // Example: a click with isState true sets state to 2, so onSelected
                            // gets (type, true); false gives 1 and (type, false).
                            onSelected(type.type, state.intValue == 2)
                        }
                    }

                    ChipsSelectBuilder()
                        .setModifier(modifier = Modifier.padding(all = 2.dp))
                        .setTitle(title = type.type.title)
                        .setState(state = state.intValue)
                        .setOnClickListener(onClick)
                        .build()
                }
            }
        }
    }
}
