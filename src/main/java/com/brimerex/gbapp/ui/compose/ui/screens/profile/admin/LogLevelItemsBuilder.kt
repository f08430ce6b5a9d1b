/*
 * Fills a lazy list with one row per entry of logLevelsList, each row holding a radio button and a
 * CustomText label. Keys are shown as labels and values are the levels. The button whose value
 * equals logLevel is marked selected, and tapping it hands its level and isLoaderVisible to
 * saveLogLevel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

internal class LogLevelItemsBuilder(
    private val logLevelsList: SnapshotStateMap<String, Int?>,
    private val colors: Colors.AppColors,
    private val logLevel: State<Int>,
    private val isLoaderVisible: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(
            count = logLevelsList.size,
            itemContent = { i ->
                val item = logLevelsList.toList()[i]
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    RadioButton(
                        selected = (logLevel.value == (item.second ?: true)),
                        onClick = { saveLogLevel(isLoaderVisible, item.second ?: return@RadioButton) },
                        modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    )

                    com.brimerex.gbapp.ui.components.customText.CustomText().
                    newBuilder().
                    setText(item.first).
                    setColor(rememberColors().value.text_primary).
                    setFontSize(12.sp).
                    setFontWeight(FontWeight.W400).
                    setLineHeight(14.sp).
                    setColor(colors.text_primary).
                    setModifier(Modifier.padding(end = 16.dp).align(alignment = Alignment.CenterVertically)).
                    build()

                }
            }
        )
    }
}
