/*
 * Renders an admin screen that switches logcat output on or off and picks a minimum log level,
 * reading the current level from the view model's logLevel flow. Every control funnels into
 * saveLogLevel, which writes the chosen value to the app settings table in the background while a
 * full-screen loader blocks input. The screen only writes the level. What it shows changes only
 * when viewModel.logLevel emits a new value. Int.MIN_VALUE is the "ALL" level and is also what
 * re-enabling output writes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.components.sort.rememberMutableMapOf
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.extensions.execBackground
import kotlinx.coroutines.delay

/**
 * Works either as a bottom-sheet page or as a pushed screen. isBottomSheet chooses the sizing
 * modifier and decides how the back button leaves.
 */
@Composable
fun LoggerScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    viewModel: AdminScreenViewModel
) {
    val navigator: Navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Shared with saveLogLevel, which flips it from the background job. While it is true, the
    // overlay below covers the whole layout.
    val isLoaderVisible = remember { mutableStateOf(false) }

    // Int.MAX_VALUE means logcat output is switched off
    val logLevel by viewModel.logLevel.collectAsStateWithLifecycle()

    // Maps the chip labels to Android priorities (VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6).
    // "ALL" uses Int.MIN_VALUE, so it is the value the checkbox writes when output is switched
    // back on.
    val list = rememberMutableMapOf(
        mapOf(
            "ALL" to Int.MIN_VALUE,
            "DEBUG" to Log.DEBUG,
            "INFO" to Log.INFO,
            "VERBOSE" to Log.VERBOSE,
            "WARN" to Log.WARN,
            "ERROR" to Log.ERROR
        )
    )

    val modifier = Modifier
        .fillMaxSizeSuitable(isBottomSheet = isBottomSheet)
        .background(colors.bg_level_1)
        .statusBarsPadding()
        .navigationBarsPadding()

    ConstraintLayout(modifier = modifier) {
        // The loader reference is linked only while the overlay is shown.
        val (back, content, loader) = createRefs()

        BackAppBar(
            title = "Логирование",
            modifier = Modifier.constrainAs(back) {
                top.linkTo(parent.top)
            },
            onBackClick = {
                if (isBottomSheet) {
                    bottomSheetNavigator.hide()
                } else {
                    navigator.pop()
                }
            }
        )

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(back.bottom)
                }
                .fillMaxWidth()
                .padding(8.dp)
                .background(colors.bg_level_2, RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clicking anywhere on the row toggles output. For example, if the stored level is
            // WARN (5), it writes Int.MAX_VALUE. From Int.MAX_VALUE it writes Int.MIN_VALUE, not
            // the level that was active before.
            Row(
                modifier = Modifier.clickable(onClick = {
                    saveLogLevel(
                        isLoaderVisible,
                        if (logLevel != Int.MAX_VALUE) Int.MAX_VALUE else Int.MIN_VALUE
                    )
                }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The row and the checkbox take separate paths but pick the same value. The
                // checked flag comes only from the collected level, so the box changes once the
                // flow emits, not when it is tapped.
                Checkbox(
                    checked = logLevel != Int.MAX_VALUE,
                    onCheckedChange = { checked ->
                        saveLogLevel(isLoaderVisible, if (checked) Int.MIN_VALUE else Int.MAX_VALUE)
                    },
                    modifier = Modifier.align(Alignment.CenterVertically)
                )

                val state = rememberColors()
                CustomText()
                    .newBuilder()
                    .setText("Печатать логи в logcat")
                    .setColor(state.value.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(14.sp)
                    .setColor(colors.text_primary)
                    .setModifier(Modifier.align(Alignment.CenterVertically))
                    .build()
            }

            // The level chips exist only while output is on. Switching off removes them, but the
            // last chosen level is not kept.
            if (logLevel != Int.MAX_VALUE) {
                LazyRow(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.Absolute.SpaceBetween
                ) {
                    // A chip is highlighted only when its value equals the stored level exactly.
                    // After re-enabling, the stored value is Int.MIN_VALUE, so "ALL" is the
                    // highlighted chip.
                    items(list.entries.toList()) { (name, level) ->
                        CustomText()
                            .newBuilder()
                            .setText(name)
                            .setColor(colors.text_primary)
                            .setModifier(
                                Modifier
                                    .background(
                                        if (logLevel == level) colors.bg_level_1 else colors.bg_level_2,
                                        RoundedCornerShape(8.dp)
                                    )
                                    .clickable { saveLogLevel(isLoaderVisible, level) }
                                    .padding(8.dp)
                            )
                            .build()
                    }
                }
            }

            // The click handler writes one debug line under the "LoggerScreen" tag and nothing
            // else.
            ButtonPrimaryFillM()
                .setModifier(Modifier.padding(top = 16.dp))
                .setText("Тест")
                .build(onClick = { Log.d("LoggerScreen", "Test message") })

            val state = rememberColors()
            CustomText()
                .newBuilder()
                .setText("Вывод тестового сообщения в logcat и отправка запроса user/profile/")
                .setColor(state.value.text_primary)
                .setFontSize(12.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(14.sp)
                .setColor(colors.text_primary)
                .setModifier(
                    Modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally)
                )
                .setTextAlign(TextAlign.Center)
                .build()
        }

        // Drawn after the content so it sits on top of it. The empty click handler takes taps that
        // would otherwise reach the controls beneath.
        if (isLoaderVisible.value) {
            Box(
                Modifier
                    .constrainAs(loader) {
                        // Centering on the parent with both dimensions set to fillToConstraints
                        // stretches the overlay over the whole layout, app bar included.
                        centerTo(parent)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    // swallows touches while the loader is shown
                    .clickable(onClick = {})
            ) {
                PanelLoader(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Not a composable, so it cannot remember state of its own; the caller's MutableState is passed
 * in. Overlapping calls are not serialized, and the last write to reach the database wins.
 */
internal fun saveLogLevel(isLoaderVisible: MutableState<Boolean>, level: Int) {
    // The block calls delay, so execBackground has to take a suspending lambda.
    execBackground {
        isLoaderVisible.value = true

        // If appSettingsDao() returns null, the safe call skips the write, but the loader still
        // shows for the full pause.
        db().appSettingsDao()?.updateLogLevelStateOrAdd(level)

        // Keeps the loader up for at least 300 ms, so even a fast write shows a visible busy
        // state.
        delay(300)

        // Cleared only on this path. If the write throws, nothing here hides the loader again.
        isLoaderVisible.value = false
    }
}
