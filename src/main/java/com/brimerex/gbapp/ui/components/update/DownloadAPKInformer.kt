/*
 * Shows a download-progress card and reports once when the download is complete. The caller drives
 * it by passing a changing percent. While isVisible is true, the card shows the downloading string
 * with the whole-number percentage, and reaching 100 calls onDownloaded. When isVisible is false,
 * nothing is composed, so no callback runs.
 */
package com.brimerex.gbapp.ui.components.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.Body3Regular
import com.brimerex.gbapp.util.extensions.colors

@Composable
fun DownloadAPKInformer(
    modifier: Modifier = Modifier,
    percent: Float = 0f,
    isVisible: Boolean = false,
    onDownloaded: () -> Unit = {}
) {
    val colors = colors()
    // Hiding the card removes the effect from composition, so showing it again at 100 launches the
    // effect anew and calls onDownloaded a second time.
    if (isVisible) {
        // The first padding spaces the card from its surroundings, outside the background, while
        // the trailing padding(8.dp) insets the text within the rounded background.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .background(
                    color = colors.bg_secondary,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // toInt() truncates, so 99.7 shows as "99%". The resource needs one placeholder that
            // accepts a string such as "42%".
            Body3Regular(
                text = String.format(
                    stringResource(id = R.string.downloading),
                    "${percent.toInt()}%"
                )
            )
                .setColor(colors.text_primary_inverse)
                .build()
            // This runs as an effect keyed on completion, so onDownloaded fires once when
            // percent reaches 100f; a value like 99.99 never triggers it.
            val isDownloaded = percent >= 100f
            LaunchedEffect(isDownloaded) {
                // The check is needed because the effect also runs on first composition while its
                // key is still false.
                if (isDownloaded) {
                    onDownloaded()
                }
            }
        }
    }
}
