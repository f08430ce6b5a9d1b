/*
 * Builds an admin logging screen inside a ConstraintLayout: a back app bar on top, a rounded panel
 * below it, and an optional loader overlay. The panel holds a logcat toggle, a row of selectable
 * log levels and a test button. Content reads logLevel, logLevelsList and isLoaderVisible, so
 * changes to them recompose it. Tapping the checkbox, its row or any level chip only sets
 * isLoaderVisible to true, which brings up the loader on the next composition. After every
 * composition the current constraint set is pushed into channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.channels.Channel

/**
 * All state comes in through the constructor, so Content takes no parameters; the MutableState,
 * Ref and map instances are the caller's own, and writes here are seen by the caller.
 */
private class LoggerScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val logLevel: State<Int>,
    private val logLevelsList: SnapshotStateMap<Int, String>,
    private val isLoaderVisible: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Written on every run of Content, before any layout is declared; since the value is
        // always Unit, whether readers are notified depends on the mutation policy contentTracker
        // was created with.
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source set earlier is never overwritten by
        // Content.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value =
                CompositionSource.Content
        }
        // Clears the scope's reference bookkeeping so createRefs below hands out the same
        // references on each recomposition instead of new ones.
        scope.reset()
        with(scope) {
            // The loader reference is created even when the loader is not shown, which keeps the
            // set of references the same across compositions.
            val (backAppBar, mainLayout, loader) = createRefs()
            BackAppBar(Modifier.constrainAs(backAppBar) {
                top.linkTo(
                    parent.top
                )
                start.linkTo(
                    parent.start
                )
                end.linkTo(
                    parent.end
                )
                width = Dimension.fillToConstraints
            }, "Логирование") {
                // The back action depends on how the screen was opened: inside a bottom sheet it
                // hides the sheet, otherwise it pops the regular navigator.
                if (isBottomSheet) {
                    bottomSheetNavigator.hide()
                } else {
                    navigator.pop()
                }
            }
            // The panel fills the space between the app bar's bottom and the parent's bottom. The
            // first 8dp padding sits outside the rounded background as a margin, and the later
            // 16dp padding is inside it.
            Column(modifier = Modifier.constrainAs(mainLayout) {
                top.linkTo(
                    backAppBar.bottom
                )
                start.linkTo(
                    parent.start
                )
                end.linkTo(
                    parent.end
                )
                bottom.linkTo(
                    parent.bottom
                )


                width = Dimension.fillToConstraints


                height = Dimension.fillToConstraints
            }.fillMaxWidth().padding(8.dp).background(
                color = colors.bg_level_2,
                shape = RoundedCornerShape(8.dp)
            ).padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Tapping anywhere on the row has the same effect as toggling the checkbox.
                Row(modifier = Modifier.clickable(enabled = true) {
                    isLoaderVisible.value = true
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The checkbox never flips itself; its state follows logLevel, so it changes
                    // only when logLevel changes.
                    Checkbox(modifier = Modifier.align(Alignment.CenterVertically),
                        checked = logLevel.value != Int.MAX_VALUE,
                        onCheckedChange = {
                            isLoaderVisible.value = true
                        })
                    CustomText().newBuilder()
                        .setText("Печатать логи в logcat")
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(12.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(14.sp)
                        .setColor(colors.text_primary)
                        .setModifier(Modifier.align(Alignment.CenterVertically))
                        .build()
                }
                // Int.MAX_VALUE means logging to logcat is switched off
                if (logLevel.value != Int.MAX_VALUE) {
                    // One item is added per map entry, in the map's iteration order, and items
                    // carry no keys.
                    LazyRow(
                        modifier = Modifier.padding(8.dp),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                    ) {
                        logLevelsList.forEach {
                            item {
                                // The selected level is the entry whose key equals logLevel. For
                                // example, with logLevel 3, the entry with key 3 gets a primary
                                // background and bg_level_0 text, while every other entry gets
                                // bg_level_1 with text_primary.
                                Box(
                                    modifier = Modifier.wrapContentSize().clip(RoundedCornerShape(4.dp))
                                        .background(if (logLevel.value == it.key) colors.primary else colors.bg_level_1)
                                        .clickable {
                                            isLoaderVisible.value = true
                                        }, contentAlignment = Alignment.Center
                                ) {
                                    CustomText().newBuilder()
                                        .setText(it.value)
                                        .setColor(if (logLevel.value == it.key) colors.bg_level_0 else colors.text_primary)
                                        .setModifier(Modifier.padding(8.dp).align(Alignment.Center))
                                        .build()
                                }
                            }
                        }
                    }
                }
                // The handler calls the e extension on the literal "test"; nothing in this class
                // changes state from it.
                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(top = 16.dp))
                    .setText("Тест")
                    .build {
                        "test".e()
                    }
                CustomText().newBuilder()
                    .setText("Вывод тестового сообщения в logcat и отправка запроса user/profile/")
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(14.sp)
                    .setColor(colors.text_primary)
                    .setModifier(Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally))
                    .setTextAlign(TextAlign.Center)
                    .build()
            }
            // Drawn after the panel, so when visible it sits on top of it.
            if (isLoaderVisible.value) {
                Box(modifier = Modifier.constrainAs(loader) {
                    top.linkTo(
                        parent.top
                    )
                    start.linkTo(
                        parent.start
                    )
                    end.linkTo(
                        parent.end
                    )
                    bottom.linkTo(
                        parent.bottom
                    )
                    width = Dimension.fillToConstraints
                    // Because both top and bottom are linked to the parent, the fixed 400dp height
                    // is centered vertically, while the width stretches between the parent's start
                    // and end.
                    height = Dimension.value(400.dp)
                }.clickable {
                    // Swallows clicks while the loader is shown
                }, contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
                    PanelLoader(Modifier.align(Alignment.Center))
                }
            }
            // SideEffect runs only after a composition has been applied, so the set sent reflects
            // the layout just declared. The end set is preferred over the start set, and if both
            // are null nothing is sent.
            SideEffect {
                val constraintSet = end.value ?: start.value
                if (constraintSet != null) {
                    // trySend never suspends, and its result is ignored, so a set that the channel
                    // cannot accept at that moment is dropped.
                    channel.trySend(constraintSet)
                }
            }
        }
    }
}
