/*
 * Shows a modal dialog with a title, optional body text, an illustration from the supplied
 * builder, and up to two side-by-side buttons. The composable owns no state of its own: the caller
 * supplies the button titles, loading flags and callbacks, and decides whether the dialog is shown
 * at all by composing it or not. When a dialog name is given, a view event is sent through the
 * metrics manager as the content enters composition.
 */
package com.brimerex.gbapp.ui.components.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.brimerex.gbapp.managers.AppMetricaManager
import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryWrapS
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.appMetrics
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun AccessDialog(
    title: String,
    text: String?,
    isLoadingFirstButton: Boolean = false,
    isLoadingSecondButton: Boolean = false,
    firstButtonTitle: String? = null,
    secondButtonTitle: String? = null,
    dialogName: String? = null,
    painterBuilder: BigImageBuilder = BigImageBuilder(),
    onFirstButtonClicked: (() -> Unit)? = null,
    onSecondButtonClicked: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    val colors = rememberColors()
    // Because this is lazy, appMetrics() runs only when the effect below actually needs it, which
    // happens only for a non-null dialogName.
    val metrics: AppMetricaManager by lazy { appMetrics() }

    // Dismissal only invokes the callback. The dialog stays on screen until the caller stops
    // composing it, so with a null onDismissRequest, back presses and outside taps do nothing.
    Dialog(
        onDismissRequest = { onDismissRequest?.invoke() }
    ) {
        // The effect is keyed on dialogName. It fires when the content first composes and again
        // only if the name changes, so recompositions caused by loading flags do not resend the
        // event.
        LaunchedEffect(dialogName) {
            if (dialogName != null) {
                metrics.sendViewEvent(dialogName)
            }
        }
        Column(
            modifier = Modifier
                .background(
                    color = colors.value.bg_level_3,
                    shape = RoundedCornerShape(16.dp)
                )
        ) {
            // The title always renders. Its bottom padding is 0, so vertical spacing comes from
            // the top padding of whatever follows.
            CustomText()
                .newBuilder()
                .setText(title)
                .setColor(colors.value.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 28.dp, top = 24.dp, end = 28.dp, bottom = 0.dp)
                )
                .build()

            // Null, empty and whitespace-only text all skip this block. For example, "   " shows
            // no body, and the illustration's 20.dp top padding then sits directly under the
            // title.
            if (!text.isNullOrBlank()) {
                CustomText()
                    .newBuilder()
                    .setText(text)
                    .setColor(colors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 28.dp, top = 20.dp, end = 28.dp, bottom = 0.dp)
                    )
                    .setColor(colors.value.text_secondary)
                    .build()
            }

            // The illustration is centred horizontally within the Column. The default
            // BigImageBuilder is used when the caller passes none.
            painterBuilder
                .setModifier(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 20.dp, bottom = 12.dp)
                )
                .build()
            // The row is left out entirely when both titles are null, so neither click callback
            // can ever fire.
            if (firstButtonTitle != null || secondButtonTitle != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp)
                ) {
                    // Each shown button takes weight 1f. Two buttons split the row's width
                    // equally, while a single button fills the whole row.
                    if (firstButtonTitle != null) {
                        ButtonTertiaryWrapS(
                            modifier = Modifier.weight(1f),
                            title = firstButtonTitle,
                            isLoaderVisible = isLoadingFirstButton,
                            onClick = {
                                onFirstButtonClicked?.invoke()
                            }
                        )
                    }

                    if (secondButtonTitle != null) {
                        ButtonTertiaryWrapS(
                            modifier = Modifier.weight(1f),
                            title = secondButtonTitle,
                            isLoaderVisible = isLoadingSecondButton,
                            onClick = {
                                onSecondButtonClicked?.invoke()
                            }
                        )
                    }
                }
            }
        }
    }
}
