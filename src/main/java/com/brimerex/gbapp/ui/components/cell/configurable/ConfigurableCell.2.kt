package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.customText.Body3Regular
import com.brimerex.gbapp.ui.components.customText.Headline1Medium
import com.brimerex.gbapp.ui.components.customText.Title2Bold
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.rememberColors
import java.util.Calendar

// Lays out the date block of a configurable cell: the day number, the weekday
// and the month, or shimmer placeholders while skeleton content is shown.
// Nothing is drawn inside the row when there is no date.
@Composable
private fun RowScope.LeftTypeDate(
    modifier: Modifier = Modifier,
    date: Calendar?,
    isSkeleton: Boolean,
) {
    val colors by rememberColors()
    Row(modifier = modifier) {
        date?.let { calendar ->
            val dayModifier = Modifier.align(Alignment.CenterVertically)
            if (isSkeleton) {
                Box(modifier = dayModifier.size(48.dp, 49.dp).GBshimmer())
            } else {
                // The day number ("d") has one or two digits, so a fixed 52dp width keeps the
                // weekday and month column at the same offset for every date.
                Headline1Medium(calendar.format("d", currentLocale()))
                    .setModifier(dayModifier.width(52.dp))
                    .setColor(colors.text_primary)
                    .setTextAlign(TextAlign.Center)
                    .build()
            }
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp)
            ) {
                // Each text line has its own shimmer bar, so the skeleton keeps the same two-line
                // stack as the loaded text.
                if (isSkeleton) {
                    Box(modifier = Modifier.size(150.dp, 16.dp).GBshimmer())
                } else {
                    // The full weekday name gets its first letter upper-cased in the current
                    // locale and is kept to one line, ending in an ellipsis if it is too long.
                    Body3Regular(
                        calendar.format("EEEE", currentLocale()).capitalize(currentLocale())
                    )
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setMaxLines(1)
                        .setColor(colors.text_secondary)
                        .build()
                }
                if (isSkeleton) {
                    Box(modifier = Modifier.size(80.dp, 21.dp).GBshimmer())
                } else {
                    // The month name's first letter is lower-cased in the current locale, so an
                    // English "March" shows as "march".
                    Title2Bold(
                        calendar.format("MMMM", currentLocale()).decapitalize(currentLocale())
                    )
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setMaxLines(1)
                        .setColor(colors.text_primary)
                        .build()
                }
            }
        }
    }
}
