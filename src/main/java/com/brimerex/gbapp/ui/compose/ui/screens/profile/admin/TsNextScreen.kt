/*
 * Builds an admin screen for opening a link in `TsNextPurchaseScreen`: the user types a URL and
 * can tick a statistics option, which adds a field for an event slug or ID. The open button is
 * enabled only when the URL is valid and, if statistics are on, the slug field is not blank. With
 * statistics off, the button pushes the purchase screen with just the URL. With statistics on, it
 * first collects `viewModel.loadEvent` in the background and pushes the screen with the loaded
 * event when a `Success` state arrives. An `Error` state clears the slug instead.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator

import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.TsNextPurchaseScreen
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web.TsNextPurchaseScreenSettings
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Takes `isBottomSheet` to size the list and to choose how the back action pops the screen; the
 * colour set and the view model come from the caller.
 */
@Composable
fun TsNextScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    viewModel: AdminScreenViewModel
) {
    // `currentOrThrow` throws if no navigator is provided, so this composable must be hosted
    // inside a Voyager navigator.
    val navigator = LocalNavigator.currentOrThrow

    // Passed only to `pop` in the back handler, together with `isBottomSheet`, so the screen can
    // be closed whether it was shown in a bottom sheet or not.
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // The URL input is held with `rememberSaveable`, as are the slug and the checkbox below, so
    // all three keep their values across configuration changes.
    var text by rememberSaveable { mutableStateOf("") }

    var slugOrId by rememberSaveable { mutableStateOf("") }

    var sendStatistic by rememberSaveable { mutableStateOf(false) }

    // Plain `remember`, unlike the three fields above, so the loader flag is reset to false if the
    // composition is recreated.
    var isLoaderVisible by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // Keeps the app bar pinned at the top while the single content item scrolls beneath it.
        stickyHeader {
            BackAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = "TsNext",
                onBackClick = { pop(isBottomSheet, navigator, bottomSheetNavigator) }
            )
        }

        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(
                        colors.bg_level_2,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val titleColors by rememberColors()
                CustomText().newBuilder()
                    .setText("Переход по ссылке")
                    .setColor(titleColors.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setColor(colors.text_primary)
                    .build()

                // A blank or malformed value in this field keeps the button below disabled,
                // because the button's enabled check runs `URLUtil.isValidUrl` on `text` on every
                // recomposition.
                CustomInputBuilder()
                    .setModifier(
                        Modifier
                            .padding(top = 16.dp)
                            .height(48.dp)
                            .fillMaxWidth()
                    )
                    .setValue(text)
                    .setOnValueChange { text = it }
                    .setEnabled(true)
                    .setReadOnly(false)
                    .setSingleLine(true)
                    .setMaxLines(Int.MAX_VALUE)
                    .setMinLines(1)
                    .setHint("Ссылка")
                    .setClearTextCallback { text = "" }
                    .setTrailingIcon(rememberVectorPainter(Icon._20x20.Close))
                    .setContentPadding(PaddingValues(14.dp, 10.5.dp, 10.dp, 10.5.dp))
                    .setCornerRadius(24.dp)
                    .setKeyboardOptions(KeyboardOptions.Default)
                    .build()

                // The checkbox and the caption beside it both write `sendStatistic`, so either one
                // toggles the option.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Checkbox(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        checked = sendStatistic,
                        colors = CheckboxDefaults.colors(
                            checkedColor = colors.bg_primary,
                            uncheckedColor = colors.bg_secondary,
                            checkmarkColor = colors.icon_accent,
                            disabledColor = colors.bg_secondary,
                            disabledIndeterminateColor = colors.bg_secondary
                        ),
                        onCheckedChange = {
                            sendStatistic = it
                        }
                    )

                    // The caption's final colour follows `sendStatistic`: primary text when
                    // checked and secondary when unchecked, so it visibly reflects the checkbox.
                    val captionColors by rememberColors()
                    CustomText().newBuilder()
                        .setText("Отправлять статистику в AppMetrica")
                        .setColor(captionColors.text_primary)
                        .setFontSize(11.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(13.sp)
                        .setLetterSpacing(0.028.sp)
                        .setColor(
                            if (sendStatistic)
                                colors.text_primary
                            else
                                colors.text_secondary
                        )
                        .setModifier(
                            Modifier.align(Alignment.CenterVertically).clickable {
                                // Tapping the caption flips the same state the checkbox uses, so
                                // the text acts as part of the checkbox's touch target.
                                sendStatistic = !sendStatistic
                            }
                        )
                        .build()
                }

                // The slug field is only composed while statistics are on. Unticking hides it but
                // keeps `slugOrId`, and the value is ignored until the box is ticked again,
                // because both the enabled check and the click handler test `sendStatistic` first.
                if (sendStatistic) {
                    CustomInputBuilder()
                        .setModifier(
                            Modifier
                                .height(48.dp)
                                .fillMaxWidth()
                        )
                        .setValue(slugOrId)
                        .setOnValueChange { slugOrId = it }
                        .setEnabled(true)
                        .setReadOnly(false)
                        .setSingleLine(true)
                        .setMaxLines(Int.MAX_VALUE)
                        .setMinLines(1)
                        .setHint("Slug либо ID мероприятия")
                        .setClearTextCallback { slugOrId = "" }
                        .setTrailingIcon(rememberVectorPainter(Icon._20x20.Close))
                        .setContentPadding(PaddingValues(14.dp, 10.5.dp, 10.dp, 10.5.dp))
                        .setCornerRadius(24.dp)
                        .setKeyboardOptions(KeyboardOptions.Default)
                        .build()
                }

                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(top = 16.dp))
                    .setIsEnabled(
                        URLUtil.isValidUrl(text) &&
                                !(sendStatistic && slugOrId.isBlank())
                    )
                    .setLoaderVisible(isLoaderVisible)
                    .setText("Открыть")
                    .build {
                        // The loader is shown before branching. Each path hides it again only
                        // after it has pushed the next screen or handled an error.
                        isLoaderVisible = true

                        if (sendStatistic) {
                            // `launchIn(this)` below needs a `CoroutineScope`, so the flow's
                            // collection runs in the scope that `execBackground` gives its block.
                            execBackground {
                                // Every state emitted by the flow is handled in turn, so each
                                // `Success` emission pushes one more screen.
                                viewModel.loadEvent(slugOrId)
                                    .onEach { state ->
                                        when (state) {
                                            is LoadEventState.Error -> {
                                                // Clearing the slug while statistics are still on
                                                // disables the button again, so the user must enter
                                                // a new slug before retrying.
                                                slugOrId = ""
                                                isLoaderVisible = false
                                            }

                                            is LoadEventState.Success -> {
                                                // Pushes onto the main navigator with
                                                // `mIsBottomSheet = false`, even when this screen
                                                // itself is shown in a bottom sheet. The loaded
                                                // event and the current URL travel together in the
                                                // settings object.
                                                navigator.push(
                                                    TsNextPurchaseScreen(
                                                        settings = TsNextPurchaseScreenSettings(
                                                            event = state.event,
                                                            url = text
                                                        ),
                                                        mIsBottomSheet = false
                                                    )
                                                )

                                                // The loader is hidden after the push (on Error,
                                                // with the slug cleared).
                                                isLoaderVisible = false
                                            }
                                        }
                                    }
                                    .launchIn(this)
                            }
                        } else {
                            // Without statistics, no event is looked up, so the settings carry
                            // only the URL.
                            navigator.push(
                                TsNextPurchaseScreen(
                                    settings = TsNextPurchaseScreenSettings(
                                        url = text
                                    ),
                                    mIsBottomSheet = false
                                )
                            )
                            // Runs right after the push. The loader was set to true on the same
                            // click, so in this branch it is shown only briefly.
                            isLoaderVisible = false
                        }
                    }
            }
        }
    }
}
