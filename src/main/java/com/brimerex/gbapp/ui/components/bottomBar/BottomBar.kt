/*
 * Lays out a red and a gray action button on a level-2 background with 16 dp horizontal and 12 dp
 * vertical padding. The BottomBar object defines the orientation constants and their IntDef. The
 * composable picks a Column or a Row from that Int and passes each button its title, icon, enabled
 * and loading flags and click callback. BottomBarBuilder supplies these values.
 */
package com.brimerex.gbapp.ui.components.bottomBar

import androidx.annotation.IntDef
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.util.extensions.colors

object BottomBar {
    const val VERTICAL = 1
    const val HORIZONTAL = 2

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(VERTICAL, HORIZONTAL)
    annotation class Orientation
}

@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    @BottomBar.Orientation orientation: Int,
    redButtonTitle: String,
    grayButtonTitle: String,
    redButtonIcon: ImageVector? = null,
    grayButtonIcon: ImageVector? = null,
    redButtonEnabled: Boolean,
    grayButtonEnabled: Boolean,
    redButtonLoading: Boolean,
    grayButtonLoading: Boolean,
    onRedButtonClick: () -> Unit,
    onGrayButtonClick: () -> Unit,
) {
    val colors = colors()

    // Shadows the parameter so the caller's modifier is extended with full width, background and
    // then padding, which keeps the padding inside the coloured area. This one chain goes to
    // whichever container is chosen.
    val modifier = modifier
        .fillMaxWidth()
        .background(colors.bg_level_2)
        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)

    // 1: buttons stacked in a column, 2: buttons side by side in a row; other values draw nothing
    if (orientation == 1) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // In the vertical layout the red button sits above the gray one, with 8 dp between
            // them.
            ButtonPrimaryFillM()
                .setModifier(Modifier)
                .setText(redButtonTitle)
                .setImageVector(redButtonIcon)
                .setIsEnabled(redButtonEnabled)
                .setLoaderVisible(redButtonLoading)
                .build {
                    onRedButtonClick()
                }

            Modifier.toButtonSecondaryFillM(
                grayButtonTitle,
                grayButtonIcon,
                grayButtonEnabled,
                grayButtonLoading
            ) {
                onGrayButtonClick()
            }
        }
    } else if (orientation == 2) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // In a row the order flips, with gray first and red second. weight(1f) on both splits
            // the width left after the 8 dp gap equally: a 360 dp bar has 328 dp inside its
            // padding, so each button gets 160 dp.
            Modifier.weight(1f).toButtonSecondaryFillM(
                grayButtonTitle,
                grayButtonIcon,
                grayButtonEnabled,
                grayButtonLoading,
            ) {
                onGrayButtonClick()
            }

            ButtonPrimaryFillM()
                .setModifier(Modifier.weight(1f))
                .setText(redButtonTitle)
                .setImageVector(redButtonIcon)
                .setIsEnabled(redButtonEnabled)
                .setLoaderVisible(redButtonLoading)
                .build {
                    onRedButtonClick()
                }
        }
    }
}
