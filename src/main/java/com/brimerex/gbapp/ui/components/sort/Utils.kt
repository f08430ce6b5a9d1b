/*
 * Shows the comment ordering sheet. sortOrder builds a single-choice list of three options, by
 * date and by rating ascending or descending, with titles taken from string resources. It
 * preselects the ordering the caller passes in and forwards the show and selection callbacks
 * unchanged.
 */
package com.brimerex.gbapp.ui.components.sort

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sortOrder(
    sheetState: SheetState,
    ordering: String,
    show: (Boolean) -> Unit,
    onSelected: (List<String>) -> Unit,
) {
    SortBottomSheetBuilder()
        .setTitle(stringResource(R.string.show_comments))
        .setSheetState(sheetState)
        .setType(SortSettings.RADIO_BUTTON_TYPE)
        .setList(
            listOf(
                SortData(stringResource(R.string.sort_by_date), "-created_at"),
                SortData(stringResource(R.string.sort_by_rate_ascending), "rating"),
                SortData(stringResource(R.string.sort_by_rate_descending), "-rating")
            )
        )
        .setIsNeedUnderlineLast(true)
        .setSelectedOnStart(ordering)
        .setShow(show)
        .setOnSelected(onSelected)
        .setBsName("comment_sort_order_bottom_sheet")
        .build()
}
