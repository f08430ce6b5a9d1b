/*
 * Shows a complaint form, either as a bottom sheet or as a full screen, and sends the typed text
 * through ComplaintViewModel. The typed text, a loading flag and whether the send button is
 * enabled live in saveable local state. A LaunchedEffect reacts to each new view-model state: it
 * shows a banner when the state provides banner settings, then Start turns the loader on,
 * ComplainSent turns it off and closes the screen, and ComplainError only turns it off. The layout
 * stacks a title, a description and a multi-line input above a send button pinned to the bottom.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.components.review.comments.Comment
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.ArrowLeft
import com.brimerex.gbapp.util.extensions.getBottomBannerSettings
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.showBottomBanner

@Composable
fun ComplaintScreen(
    viewModel: ComplaintViewModel,
    isBottomSheet: Boolean,
    colors: Colors.AppColors
) {
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    var complaintText by rememberSaveable { mutableStateOf("") }
    var isComplaintButtonAvailable by rememberSaveable { mutableStateOf(false) }
    // Saved with rememberSaveable, so after a configuration change during a send the loader stays
    // visible until the next state arrives.
    var isComplaintLoading by rememberSaveable { mutableStateOf(false) }
    // Collection pauses while the lifecycle is below STARTED, so states emitted meanwhile are seen
    // only as the latest value on resume.
    val complaintState by viewModel.state.collectAsStateWithLifecycle()
    // Recomputed on every recomposition: "   " gives false because it is blank, and "abc" gives
    // false while loading is true, so a second send cannot start while one is running.
    isComplaintButtonAvailable = complaintText.isBlank().not() && isComplaintLoading.not()

    // Keyed on the state value, so the block restarts only when a state that differs from the
    // previous one arrives; repeating an equal state neither shows the banner again nor pops
    // again.
    LaunchedEffect(complaintState) {
        // Settings can be null for states that need no banner, and the banner is shown before the
        // when, so a ComplainSent banner appears just before the screen closes.
        complaintState.getBottomBannerSettings()?.let { bottomBannerSettings ->
            showBottomBanner(bottomBannerSettings.icon, description = bottomBannerSettings.text)
        }
        when (complaintState) {
            is OperateWithCommentResult.Start -> {
                isComplaintLoading = true
            }

            is OperateWithCommentResult.ComplainSent -> {
                isComplaintLoading = false
                // Gets isBottomSheet and both navigators, so the pop helper decides which stack to
                // pop.
                pop(
                    isBottomSheet,
                    navigator,
                    bottomSheetNavigator
                )
            }

            is OperateWithCommentResult.ComplainError -> {
                isComplaintLoading = false
            }

            else -> {}
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
            .background(colors.bg_level_3)

    ) {
        val (cellSettings, buttonSend) = createRefs()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(cellSettings) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the column's bottom to the button's top, together with
                    // fillToConstraints below, gives the column exactly the height left above the
                    // button, so the input never overlaps it.
                    bottom.linkTo(buttonSend.top)
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetTitle(
                Modifier.background(colors.bg_level_3).padding(top = 16.dp),
                stringResource(R.string.complaint),
                if (isBottomSheet) Icon._24x24.ArrowLeft else null,
                onLeftClick = {
                    if (isBottomSheet) {
                        // The back arrow is passed only in bottom-sheet mode, and this handler
                        // checks the same flag, so in full-screen mode a tap does nothing here.
                        pop(
                            isBottomSheet,
                            navigator,
                            bottomSheetNavigator
                        )
                    }
                }
            )

            val textColors by rememberColors()
            CustomText()
                .newBuilder()
                .setText(stringResource(R.string.complaint_description))
                .setColor(textColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(21.sp)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                )
                .build()

            // The input is controlled: its value comes from complaintText and each edit writes
            // back, which recomposes the screen and updates the button's enabled state; input is
            // capped at Comment.COMPLAINT_MAX_LENGTH.
            CustomInputBuilder()
                .setValue(complaintText)
                .setModifier(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp, top = 8.dp)
                )
                .setOnValueChange { complaintText = it }
                .setMaxLength(Comment.COMPLAINT_MAX_LENGTH)
                .setSingleLine(false)
                .setContentPadding(PaddingValues(start = 12.dp, end = 12.dp, top = 15.dp, bottom = 14.dp))
                .setCornerRadius(12.dp)
                .setHint(stringResource(R.string.complaint_hint))
                .setKeyboardOptions(
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text
                    )
                )
                .build()
        }
        // The click only hands the current text to the view model; the loader and enabled state
        // change later, when Start comes back through viewModel.state.
        ButtonPrimaryFillM()
            .setText(stringResource(R.string.complaint_send))
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                    .constrainAs(buttonSend) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            .setIsEnabled(isComplaintButtonAvailable)
            .setLoaderVisible(isComplaintLoading)
            .build(onClick = {
                viewModel.sendComplaint(complaintText)
            })
    }

}
