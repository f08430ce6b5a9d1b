/*
 * Draws an admin screen inside a ConstraintLayout for switching the API server: a back bar, a
 * panel with the current connection, a row of server names and a connect button, and a loader
 * overlay while it is shown. All state comes from outside: links maps names to URLs, savedApiUrl
 * holds the live connection, selected holds the user's pick, and isLoaderVisible toggles the
 * overlay. Content first updates the layout's tracking state and resets the scope, then places the
 * children, and after each composition passes the scope on through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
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
 * The first six parameters must be the same objects the enclosing ConstraintLayout reads, or it
 * will not see the constraints this content sets.
 */
internal class ApiScreenConstraintLayoutContent(
    private val contentTracker : MutableState<Unit>,
    private val compositionSource : Ref<CompositionSource>,
    private val scope : ConstraintLayoutScope,
    private val channel : Channel<Any?>,
    private val start : MutableState<Any?>,
    private val end : MutableState<Any?>,
    private val isBottomSheet : Boolean ,
    private val navigator : Navigator ,
    private val bottomSheetNavigator : BottomSheetNavigator ,
    private val colors : Colors.AppColors ,
    private val links : SnapshotStateMap<String, String> ,
    private val savedApiUrl : State<ReadApiUrlState>,
    private val selected : MutableState<Pair<String, String>?>,
    private val isLoaderVisible : MutableState<Boolean>
){

    @Composable
    fun Content(){


            // Writing contentTracker on every composition invalidates anything that reads it, so
            // the layout is remeasured.
            contentTracker.value = Unit
            // Only an Unknown source is switched to Content; any other value already set is kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the references and constraints of the last pass so that the constrainAs calls
            // below start fresh.
            scope.reset()
            with(scope) {
                // The progress ref is constrained only while the loader is visible.
                val (backBar, content , progress) = createRefs()


                // Back pops the screen when it was pushed normally, or hides the sheet when it is
                // shown as a bottom sheet.
                BackAppBar(
                    title = "Api",
                    onBackClick = {
                        if (!isBottomSheet)
                            navigator.pop()
                        else bottomSheetNavigator.hide()
                    },
                    modifier = Modifier.constrainAs(backBar) {

                        linkTo(
                            start = parent.start,
                            end = parent.end
                        )

                        top.linkTo(parent.top)
                    }
                )



                // Padding of 8dp before the background and 16dp after it insets the panel 8dp from
                // the screen and its text 24dp.
                Column(modifier = Modifier
                    .constrainAs(content) {
                        top.linkTo(backBar.bottom)
                    }
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(colors.bg_level_2, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val titleColors by rememberColors()
                    CustomText().newBuilder()
                        .setText("Url")
                        .setColor(titleColors.text_primary)
                        .setFontSize(20.sp)
                        .setFontWeight(FontWeight.W600)
                        .setLineHeight(23.sp)
                        .setColor(colors.text_primary)
                        .build()


                    // Finds the link name by reverse lookup of the connected URL: with links {"a"
                    // to "u1"} and url "u1", server is "a"; if no entry matches, server is null
                    // and the template prints null.
                    val url = if (savedApiUrl.value is ReadApiUrlState.Obtained) {
                        val server =
                            links.entries.firstOrNull { it.value == (savedApiUrl.value as? ReadApiUrlState.Obtained)?.url }?.key
                        "Подключены к ${server}-у ('${(savedApiUrl.value as? ReadApiUrlState.Obtained)?.url}')"
                    } else "Url подключения неизвестен"
                    val captionColors by rememberColors()
                    CustomText().newBuilder()
                        .setText(url)
                        .setColor(captionColors.text_primary)
                        .setFontSize(12.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(14.sp)
                        .setColor(colors.text_secondary)
                        .build()

                    // Adds one item per link, in the map's iteration order.
                    LazyRow(
                        modifier = Modifier.padding(8.dp),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween
                    ) {

                        links.forEach { link ->

                            item {

                                Box(
                                    modifier = Modifier
                                        .clickable {
                                            // A tap only records the chosen name and URL pair.
                                            // Nothing is connected here.
                                            selected.value = link.key to link.value
                                        }
                                        .padding(8.dp)
                                ) {
                                    CustomText().newBuilder()
                                        .setText(link.key)
                                        .setColor(colors.text_primary)
                                        .build()
                                }

                            }
                        }
                    }
                    // The button is disabled when nothing is selected or the selection equals the
                    // connected URL. When savedApiUrl is not Obtained, any selection enables it.
                    val selectedLink = selected.value
                    val enabled =
                        selectedLink?.second != null && selectedLink.second != (savedApiUrl.value as? ReadApiUrlState.Obtained)?.url
                    ButtonPrimaryFillM()
                        .setModifier(Modifier.padding(top = 8.dp))
                        .setIsEnabled(enabled)
                        .setText("Подключиться")
                        .build {

                            // A press with a selection only shows the loader. No URL is applied in
                            // this method.
                            selected.value?.let {
                                isLoaderVisible.value = true
                            }

                        }

                }



                // The overlay is linked to all four parent edges. It is declared after the panel,
                // so it draws on top of it.
                if (isLoaderVisible.value) Box(
                    modifier = Modifier
                        .constrainAs(progress) {
                            linkTo(
                                start = parent.start,
                                end = parent.end,
                                top = parent.top,
                                bottom = parent.bottom
                            )
                        }
                        // Swallows clicks while the loader covers the screen
                        .clickable { },
                    contentAlignment = Alignment.TopStart
                ) {
                    PanelLoader(
                        modifier = Modifier
                            .align(Alignment.Center)
                    )
                }


                // Hands the constraints collected in this composition over to measuring
                SideEffect {
                    // Moves the previous end value into start and stores the current scope as end.
                    // These writes are state changes that readers of start and end observe.
                    // trySend does not suspend, so the scope is dropped if the channel cannot take
                    // it.
                    start.value = end.value
                    end.value = scope
                    channel.trySend(scope)
                }

            }
    }
}
