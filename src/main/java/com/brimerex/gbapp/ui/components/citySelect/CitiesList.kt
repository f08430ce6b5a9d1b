/*
 * Renders a searchable city picker in a ConstraintLayout: a search field sits above either a list
 * of matching cities or a not-found illustration. City data comes from the view model's cities
 * flow. Until its isResponse flag is set, a shimmer placeholder fills the search slot and the list
 * is still drawn. The typed text filters cities through searchFilter. Picks go through
 * newCitySelected, which keeps the choice in selectedOption and reports it to the initiator after
 * a debounce held in the shared timer reference.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.components.cell.illustration.CitiesNotFoundIllustration
import com.brimerex.gbapp.ui.components.search.Search
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.keyboardAsState
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.extensions.execBackground

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

@Composable
fun CitiesList(
    modifier: Modifier,
    initiator: CitiesListInitiator,
    viewModel: CitySelectViewModel,
    selected: City?,
) {
    val colors = rememberColors()
    val cities = viewModel.cities.collectAsStateWithLifecycle()
    // Keyed on selected, so a new value from the caller resets the local choice; rememberSaveable
    // keeps it across configuration changes.
    val selectedOption = rememberSaveable(selected) { mutableStateOf(selected) }
    // Starts from the initiator's predefined text; plain remember keeps it only while this
    // composable stays in composition.
    var text = remember { mutableStateOf(initiator.predefinedSearchText) }
    val isDefaultCountrySelected = remember { mutableStateOf(true) }
    val isKeyboardOpen = keyboardAsState()
    val scroll = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val timer = Ref.ObjectRef<Job?>()

    ConstraintLayout(modifier = modifier.padding(top = 8.dp)) {
        val (selector, noContent, list) = createRefs()

        // The placeholder takes the selector reference, so the list below keeps the same position
        // when the real search field replaces it.
        if (!cities.value.isResponse) Box(modifier = Modifier.constrainAs(selector) { resetConstraints() }
            .GBshimmer(shape = RoundedCornerShape(24.dp)))
        else Search(
            modifier = Modifier.constrainAs(selector) { resetConstraints() },
            value = text.value,
            onValueChange = { text.value = it },
            hint = stringResource(R.string.search),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Text,
            ),
            clearText = { text.value = "" }
        )

        // The illustration shows only after a response with zero matches; before a response the
        // list is drawn even if the filtered result is empty.
        if (cities.value.list.searchFilter(text.value).isEmpty() && cities.value.isResponse) {
            Modifier.constrainAs(noContent) { constrainTo(selector) }.CitiesNotFoundIllustration()
        } else {
            LazyColumn(
                modifier = Modifier.constrainAs(list){ constrainListTo(selector) },
                state = scroll,
                content = CitiesListContent(isKeyboardOpen, cities, text, colors, selectedOption, timer, initiator, selected, coroutineScope, scroll, isDefaultCountrySelected)
            )
        }
    }
}

/**
 * Case-insensitive substring match on the city title or, when present, its country title; an empty
 * search keeps every city because every string contains it. Example: "fra" keeps every city whose
 * country title contains "fra", plus any city whose own title contains it.
 */
fun List<City>.searchFilter(search: String) = filter {
    it.title.contains(search, true) || it.country?.title?.contains(search, true) == true
}

// Stores the new choice at once and reports it after a short delay, dropping any pending report.
internal fun newCitySelected(
    timer: Ref.ObjectRef<Job?>,
    selectedOption: MutableState<City?>,
    initiator: CitiesListInitiator,
    selected: City?,
    city: City
) {
    selectedOption.value = city

    // Example: picks at 0 ms and 200 ms cancel the first job, so a single report fires at about
    // 500 ms with the second city.
    timer.element?.cancel()
    timer.element = execBackground {
        delay(300L)
        // Reads the state at fire time, not city, so the latest stored choice is reported.
        selectedOption.value?.run {
            // The caller's selected value is passed alongside the newly stored city.
            initiator.onResult(this, selected)
        }
    }
}

// Search field: pinned to the top with 16 dp side margins, 40 dp tall.
private fun ConstrainScope.resetConstraints() {
    start.linkTo(parent.start, margin = 16.dp)
    top.linkTo(parent.top)
    end.linkTo(parent.end, margin = 16.dp)
    height = Dimension.value(40.dp)
    width = Dimension.fillToConstraints
}

// Not-found illustration: fills the space under the search field between 16 dp margins.
private fun ConstrainScope.constrainTo(selector: ConstrainedLayoutReference) {
    start.linkTo(parent.start, margin = 16.dp)
    end.linkTo(parent.end, margin = 16.dp)
    top.linkTo(selector.bottom)
    // With top and bottom both linked and no height set, the illustration wraps its content and
    // sits centered between the search field and the parent's bottom.
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
}

// City list: full width, 8 dp under the search field, takes the rest of the height.
private fun ConstrainScope.constrainListTo(selector: ConstrainedLayoutReference) {
    top.linkTo(selector.bottom, margin = 8.dp)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
    // Filling the constraints gives the LazyColumn a bounded height between the search field and
    // the parent bottom, which a lazy list needs in order to scroll.
    height = Dimension.fillToConstraints
}
