/*
 * Builds the children of the city picker's ConstraintLayout: a search field (or a shimmer
 * placeholder while loading), then either a not-found illustration or a LazyColumn of cities
 * filtered by the search text. Each pass writes contentTracker and compositionSource so the
 * measuring side knows content was composed. It then resets the scope and creates three refs.
 * After composition, a SideEffect snapshots the scope's container into a RawConstraintSet. The
 * first snapshot fills start and end, and later ones go to the channel. Row state is handed on
 * unchanged to CitiesListContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList
import com.brimerex.gbapp.ui.components.cell.illustration.CitiesNotFoundIllustration
import com.brimerex.gbapp.ui.components.search.Search
import com.brimerex.gbapp.util.extensions.GBshimmer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * Holds no state of its own. Every field is supplied by the caller and is read or written each
 * time invoke runs, so the same instances are shared with the layout's measuring code and with the
 * rows.
 */
internal class CitiesListConstraintLayoutContent(

    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val scroll: LazyListState,
    private val cities: State<ResultList<City>>,
    private val text: MutableState<String>,
    private val isKeyboardOpen: State<Boolean>,
    private val colors: State<Colors.AppColors>,
    private val selectedOption: MutableState<City?>,
    private val timer: kotlin.jvm.internal.Ref.ObjectRef<Job?>,
    private val initiator: CitiesListInitiator,
    private val selected: City?,
    private val coroutineScope: CoroutineScope,
    private val isDefaultCountrySelected: MutableState<Boolean>

) : Function2<Composer?, Int, Unit> {

    /**
     * The composer and change flags come from the enclosing composition and are passed straight to
     * the inner lambda. The lambda does no change checks of its own.
     */
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {

        // Runs top to bottom on each recomposition. The reads of cities.value and text.value here
        // subscribe the whole layout content, so a keystroke or a new result recomposes the search
        // bar, the list branch and the SideEffect together.
        val content: @Composable () -> Unit = {

            // Makes the measure policy re-read the constraints in the same pass as the content
            contentTracker.value = Unit
            val contentSource: CompositionSource? = compositionSource.value
            if (contentSource === CompositionSource.Unknown) {
                // Only the Unknown to Content transition is made here. Any other source already
                // recorded is left untouched.
                compositionSource.value = CompositionSource.Content
            }
            scope.reset()
            val (searchRef, animatorRef, listRef) = scope.createRefs()
            val searchModifier = with(scope) {
                // Pins the search bar to the top with 16dp side margins, a fixed 40dp height and a
                // width stretched between those margins. The shimmer Box and Search reuse this
                // modifier, so both occupy the same slot.
                Modifier.constrainAs(
                    constrainBlock = {

                        start.linkTo(
                            anchor = parent.start,
                            margin = 16.dp
                        )
                        top.linkTo(
                            anchor = parent.top
                        )
                        end.linkTo(
                            anchor = parent.end,
                            margin = 16.dp
                        )
                        height = Dimension.value(40.dp)
                        width = Dimension.fillToConstraints
                    },
                    ref = searchRef
                )
            }

            if (!cities.value.isResponse) {

                // Shimmer placeholder while the cities are loading

                Box(
                    modifier = searchModifier.GBshimmer(
                        shape = RoundedCornerShape(24.dp)
                    )
                )
            } else {

                // Words are auto-capitalised. Each edit writes straight into text, which also
                // feeds searchFilter below, so the list narrows on every keystroke. clearText
                // resets text to an empty string.
                Search(
                    modifier = searchModifier,
                    value = text.value,
                    hint = stringResource(R.string.search),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        autoCorrectEnabled = true,
                        keyboardType = KeyboardType.Text
                    ),
                    onValueChange = { text.value = it },
                    clearText = { text.value = "" }
                )
            }

            // Filter and local search

            val filterList = cities.value.list.searchFilter(text.value)

            if (filterList.isEmpty() && cities.value.isResponse) {

                // Not cities found

                with(scope) {
                        // Reached only when loading has finished and the filter matches nothing.
                        // While loading, isResponse is false, so even an empty list takes the
                        // LazyColumn branch. The illustration spans from the bottom of the search
                        // bar to the parent's bottom, with 16dp side margins.
                        Modifier.constrainAs(
                            constrainBlock = {
                                start.linkTo(
                                    anchor = parent.start,
                                    margin = 16.dp
                                )
                                end.linkTo(
                                    anchor = parent.end,
                                    margin = 16.dp
                                )
                                top.linkTo(
                                    anchor = searchRef.bottom
                                )
                                bottom.linkTo(
                                    anchor = parent.bottom
                                )
                                width = Dimension.fillToConstraints
                            },
                            ref = animatorRef
                        )
                    }.CitiesNotFoundIllustration()

            } else {

                // Cities list

                LazyColumn(
                    modifier = with(scope) {
                        // Sits 8dp below the search bar with no side margins and fills the
                        // remaining height. CitiesListContent builds the rows from the same
                        // scroll, text, selection and timer state used here.
                        Modifier.constrainAs(
                            constrainBlock = {
                                top.linkTo(
                                    anchor = searchRef.bottom,
                                    margin = 8.dp
                                )
                                start.linkTo(
                                    anchor = parent.start
                                )
                                end.linkTo(
                                    anchor = parent.end
                                )
                                bottom.linkTo(
                                    anchor = parent.bottom
                                )
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            },
                            ref = listRef
                        )
                    },
                    state = scroll,
                    content = CitiesListContent(
                        isKeyboardOpen = isKeyboardOpen,
                        cities = cities,
                        text = text,
                        colors = colors,
                        selectedOption = selectedOption,
                        timer = timer,
                        initiator = initiator,
                        selected = selected,
                        coroutineScope = coroutineScope,
                        scroll = scroll,
                        isDefaultCountrySelected = isDefaultCountrySelected
                    )
                )
            }

            // Stores the first constraint set, later ones are sent to the channel
            SideEffect(
                effect = {
                    val set: RawConstraintSet =
                        RawConstraintSet(
                            scope.containerObject.clone()
                        )

                    if (start.value != null && end.value != null) {
                        // trySend does not suspend inside the effect, and its result is not
                        // checked here. Sets sent this way are left for whoever reads the channel.
                        channel.trySend(
                            element = set
                        )
                    } else {
                        // On the first composition both start and end point to the same snapshot.
                        // For example, the first pass stores S1 in both. The second pass then
                        // finds both non-null and sends S2 to the channel instead.
                        start.value = set
                        end.value = start.value
                    }
                }
            )
        }

        // A composable lambda is run with the caller's composer and change flags
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit).invoke(composer, changed)
    }
}
