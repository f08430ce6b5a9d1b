/*
 * Shows a modal alert with a title, optional body text and up to two buttons, and reports a view
 * event when the dialog is named. CustomAlertDialog takes all content, loading flags and callbacks
 * as parameters and keeps no state of its own beyond the remembered colors. Every callback is
 * optional, so a null handler turns its action into a no-op.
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryWrapS
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.appMetrics
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun CustomAlertDialog(
    title: String,
    text: String?,
    isLoadingFirstButton: Boolean = false,
    isLoadingSecondButton: Boolean = false,
    firstButtonTitle: String? = null,
    secondButtonTitle: String? = null,
    dialogName: String? = null,
    onFirstButtonClicked: (() -> Unit)? = null,
    onSecondButtonClicked: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {

    val colors by rememberColors()
    // By lazy, appMetrics() runs only on first access, which happens inside the effect below, so
    // an unnamed dialog never calls it.
    val appMetricaManager by lazy { appMetrics() }

    // Back presses and outside taps only call onDismissRequest; the dialog stays on screen until
    // the caller stops composing it, so with a null handler it cannot be dismissed that way.
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {

        // Report the dialog view only when it has a name
        LaunchedEffect(dialogName) {
            // Keyed on dialogName, the effect sends the event once when the dialog enters
            // composition and again only if the name changes, not on every recomposition.
            if (dialogName != null) {
                appMetricaManager.sendViewEvent(dialogName)
            }
        }

        Column(
            modifier = Modifier
                .background(
                    color = colors.bg_level_3,
                    shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText().newBuilder()
                .setText(title)
                .setColor(colors.text_primary)
                .setFontSize(20.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(23.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                )
                .build()

            // Null, empty or whitespace-only text skips the body completely, so the button row
            // follows the title directly.
            if (!text.isNullOrBlank())
                CustomText().newBuilder()
                    .setText(text)
                    .setColor(colors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)
                    .setModifier(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                    )
                    .setColor(colors.text_secondary)
                    .build()


            // With both titles null the row and its 24 dp bottom padding are left out, so the card
            // ends right under the last text with no bottom inset.
            if (firstButtonTitle != null || secondButtonTitle != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 24.dp
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                )
                {

                    // Each button appears on its own title alone, and Arrangement.End packs the
                    // shown ones to the right, first before second; the loading flag is passed to
                    // the button as its loader.
                    if (firstButtonTitle != null)
                        ButtonTertiaryWrapS(
                            title = firstButtonTitle,
                            isLoaderVisible = isLoadingFirstButton,
                            onClick = {
                                onFirstButtonClicked?.invoke()
                            }
                        )

                    if (secondButtonTitle != null)
                        ButtonTertiaryWrapS(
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
