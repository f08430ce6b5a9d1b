/*
 * Renders the footer of a multi-photo picker: a centered label with how many photos are selected
 * out of the mode's count, then a two-button bottom bar. The gray button works through the shared
 * shouldShowDialog state via ShowDialogAction. The red button passes the selection, media, result
 * handler and navigator to PopWithSelectedPhotosAction. Both actions are remembered against their
 * inputs, so they are rebuilt only when those inputs change.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.bottomBar.BottomBarBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.VoyagerResultExtension
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.utils.dataHolder.ResultList

internal class PhotoSelectionContent(
    private val selectedPhotosList: SnapshotStateList<String>,
    private val mode: SelectPhotoMode.Multi,
    private val colors: Colors.AppColors,
    private val shouldShowDialog: MutableState<Boolean>,
    private val onResult: VoyagerResultExtension,
    private val media: State<ResultList<Media>>,
    private val navigator: Navigator,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(Modifier.fillMaxWidth()) {
            // Arguments fill the resource's placeholders in order, selected size first, then
            // mode.count. For example, 3 picked with a count of 10 supplies 3 and 10.
            val label = String.format(
                stringResource(R.string.selected_from), selectedPhotosList.size, mode.count
            )

            // Footnote 4 regular style, then overridden for this label
            CustomText().newBuilder()
                .setText(label)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    Modifier.fillMaxWidth()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp)
                )
                .setTextAlign(TextAlign.Center)
                .setColor(colors.text_secondary)
                .build()

            // Keyed on the state object, so one action instance is reused across recompositions
            // while the same MutableState is passed in.
            val onGrayButtonClick = remember(shouldShowDialog) {
                ShowDialogAction(shouldShowDialog)
            }
            // The keys mirror the action's constructor arguments, so a change in any of the four
            // yields a fresh action.
            val onRedButtonClick = remember(onResult, selectedPhotosList, media, navigator) {
                PopWithSelectedPhotosAction(onResult, selectedPhotosList, navigator, media)
            }

            // Each button's click listener is one of the remembered actions above, not a lambda
            // created anew on every recomposition.
            BottomBarBuilder()
                .setOrientation(2)
                .setGrayButtonTitle(stringResource(R.string.drop_all))
                .setRedButtonTitle(stringResource(R.string.ready))
                .onGrayButtonClickListener(onGrayButtonClick)
                .onRedButtonClickListener(onRedButtonClick)
                .build()
        }
    }
}
