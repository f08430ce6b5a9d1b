/*
 * Shows a modal bottom sheet of sort options and reports the chosen option's param through
 * onSelected. The choice is held in a saveable snapshot list seeded with selectedOnStart, and each
 * tap replaces its contents. The remember helpers below wrap rememberSaveable with list or map
 * savers, so state survives recreation. Each saver checks only the first element with canBeSaved
 * and throws when it is rejected.
 */
package com.brimerex.gbapp.ui.components.sort

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.toMutableStateMap
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.citySelect.SelectableItem
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun SortBottomSheet(
    title: String,
    sheetState: SheetState?,
    list: List<SortData>,
    isNeedUnderlineLast: Boolean,
    @SortSettings.Type type: Int,
    buttonTitle: String?,
    bsName: String?,
    selectedOnStart: String,
    show: ((Boolean) -> Unit)?,
    onSelected: ((selected: List<String>) -> Unit)?,
) {
    val colors = rememberColors()

    // Resolves to the single-argument overload, which keys state on a constant, so the seed is
    // read only on first composition and a later selectedOnStart does not reset the selection.
    val selectedList = rememberMutableArrayListOf<String>(
        arrayListOf(selectedOnStart)
    )

    BottomSheetWithStatistics(
        modifier = Modifier
            .navigationBarsPadding(),
        sheetState = sheetState ?: rememberModalBottomSheetState(),
        containerColor = colors.value.bg_level_3,
        onDismissRequest = { show?.invoke(false) },
        tag = bsName.orEmpty()
    ) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomSheetTitle(title = title)

            // Only type 1 renders rows, so any other type shows just the title and, if set, the
            // button.
            list.forEachIndexed { index, data ->
                when (type) {
                    // only the list type shows selectable items
                    1 -> {
                        SelectableItem(
                            text = data.title,
                            isLast = isNeedUnderlineLast && list.lastIndex == index,
                            isSelected = selectedList.find {
                                it == data.param
                            } != null
                        ) {
                            // Clearing before adding keeps the choice single, so with ["price"]
                            // selected, tapping the "date" row leaves ["date"].
                            selectedList.clear()
                            selectedList.add(data.param)
                            // Without a button a tap commits and closes at once, but with a button
                            // a tap only moves the highlight until the button is pressed.
                            if (
                                buttonTitle == null
                            ) {
                                // toList hands the callback a copy rather than the live state list
                                // that later taps mutate.
                                onSelected?.invoke(selectedList.toList().filterNotNull())
                                show?.invoke(false)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }

            if (
                buttonTitle != null
            ) {
                ButtonPrimaryFillM()
                    .setText(buttonTitle)
                    .setModifier(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 12.dp,
                                bottom = 12.dp,
                            )
                    )
                    .build {
                        // Pressing the button reports the selection but does not call show, so
                        // closing the sheet is left to the callback.
                        onSelected?.invoke(selectedList.toList().filterNotNull())
                    }
            }
        }
    }
}


/**
 * Builds a saveable list from varargs. An empty list skips the check, and a rejected first element
 * throws while state is being saved.
 */
@Composable
fun <T : Any> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    return rememberSaveable(
        saver = listSaver(
            save = { stateList ->
                if (stateList.isNotEmpty()) {
                    val first = stateList.first()
                    if (!canBeSaved(first)) {
                        throw IllegalStateException("${first::class} cannot be saved. By default only types which can be stored in the Bundle class can be saved.")
                    }
                }
                stateList.toList()
            },
            restore = { it.toMutableStateList() }
        )
    ) {
        // Used only when no saved list exists, so restored state wins over the passed elements.
        elements.toList().toMutableStateList()
    }
}

/**
 * Changing any of inputs discards the saved map and rebuilds it from map. Restored values are cast
 * unchecked to T.
 */
@Composable
fun <T> rememberMutableMapOf(
    map: Map<String, T> = mapOf(),
    vararg inputs: Any?
): SnapshotStateMap<String, T> {
    return rememberSaveable(
        *inputs,
        saver = mapSaver(
            save = {
                it.apply {
                    if (it.isNotEmpty()) {
                        val first = it[it.keys.first()]
                        // A null first value skips the check, so such a map is saved without it.
                        if (first != null) {
                            if (!canBeSaved(first)) {
                                throw IllegalStateException("${first::class} cannot be saved. By default only types which can be stored in the Bundle class can be saved.")
                            }
                        }
                    }
                }.toMap()
            },
            restore = { it.entries.map { s -> s.key to s.value as T }.toMutableStateMap() }
        )
    ) {
        map.toList().toMutableStateMap()
    }
}


/**
 * Forwards with a single null input, so the key never changes and the state is never reset by
 * recomposition.
 */
@Composable
fun <T> rememberMutableArrayListOf(list: ArrayList<T> = arrayListOf()): SnapshotStateList<T> {
    return rememberMutableArrayListOf(list = list, null)
}

@Composable
fun <T> rememberMutableArrayListOf(
    list: ArrayList<T> = arrayListOf(),
    vararg inputs: Any?
): SnapshotStateList<T> {
    return rememberSaveable(
        *inputs,
        saver = listSaver(
            save = { stateList ->
                if (stateList.isNotEmpty()) {
                    val first = stateList.first()
                    // A null first element skips the check, and later elements are never
                    // inspected.
                    if (first != null) if (!canBeSaved(first)) {
                        throw IllegalStateException("${first::class} cannot be saved. By default only types which can be stored in the Bundle class can be saved.")
                    }
                }
                stateList
            },
            restore = { it.toMutableStateList() }
        )
    ) {
        // Copies the given ArrayList into a snapshot list on first composition.
        list.toMutableStateList()
    }
}
