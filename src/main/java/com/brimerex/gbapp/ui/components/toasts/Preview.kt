/*
 * Shows the no-internet and internet-connected toasts stacked in a full-screen scrollable column
 * on the level-2 background, so both can be seen on one screen.
 */
package com.brimerex.gbapp.ui.components.toasts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun Preview() {
    val colors = rememberColors()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.value.bg_level_2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {

        // Each toast is a separate lazy item, so spacedBy puts an 8 dp gap between them.
        item {
            NoInternetToast()
        }

        item {
            InternetConnectedToast()
        }
    }
}
