/*
 * Lays out a bottom sheet's contents inside a ConstraintLayout: a title row, a scrollable category
 * list, a separator and a confirm button, stacked from top to bottom. Every choice first lands in
 * tempSelectedCategories; the title action and the rows edit only that draft, and only the button
 * copies it into selectedCategories. The button then hides categoriesBottomSheetState in
 * coroutineScope and clears showCategoriesBottomSheet once the sheet has really gone. The caller
 * owns every state holder and must call this from a ConstraintLayout scope, since createRefs and
 * constrainAs come from it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.configurable.SeparatorFull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the categories bottom sheet: title, category list, separator and the button
 * that applies the temporary selection and hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConstraintLayoutScope.CatalogEventsConstraintLayoutContent(
    tempSelectedCategories: MutableState<List<Int>>,
    categoriesDropButtonText: MutableState<String>,
    isAllCategoriesSelected: MutableState<Boolean>,
    categories: State<List<String>>,
    selectedCategories: MutableState<List<Int>>,
    coroutineScope: CoroutineScope,
    categoriesBottomSheetState: SheetState,
    showCategoriesBottomSheet: MutableState<Boolean>,
) {
    // Four references, one per child; each child below binds one through constrainAs, and the list
    // and separator link to their neighbours' references to form the vertical stack.
    val (textTitle, textCategory, separator, dropButton) = createRefs()

    // The title shows the drop-button text, and its action clears only the draft, so
    // selectedCategories keeps its value until the button is pressed.
    BottomSheetTitle(
        modifier =
            Modifier.constrainAs(ref = textTitle) {
                top.linkTo(
                    anchor = parent.top,
                    margin = 8.dp,
                )
                start.linkTo(
                    anchor = parent.start,
                    margin = 8.dp,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 8.dp,
                )

                // fillToConstraints stretches the title between its start and end links, minus the
                // 8dp margins, instead of wrapping its text.
                width = Dimension.fillToConstraints
            },
        title = stringResource(R.string.action_type),
        textTitle = categoriesDropButtonText.value,
        onActionClick =
            remember(tempSelectedCategories) {
                { tempSelectedCategories.value = emptyList() }
            },
    )

    // The list hangs between the title's bottom and the separator's top, so it takes whatever room
    // the separator and button leave.
    LazyColumn(
        modifier =
            Modifier.constrainAs(ref = textCategory) {
                top.linkTo(anchor = textTitle.bottom)
                start.linkTo(
                    anchor = parent.start,
                    margin = 8.dp,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 8.dp,
                )
                bottom.linkTo(anchor = separator.top)
                // Wraps its rows but never grows past 650dp; with more rows it scrolls inside that
                // height instead of pushing the button off the sheet.
                height =
                    Dimension.preferredWrapContent.atMost(650.dp)
                width = Dimension.fillToConstraints
            },
        content =
            remember(
                categoriesDropButtonText,
                tempSelectedCategories,
                isAllCategoriesSelected,
                categories,
            ) {
                {
                    // The content lambda is remembered against the state holders themselves, not
                    // their values, so it is rebuilt only when the caller passes different holders
                    // and reads current values on each run. Key 0 is an Int while the category
                    // keys are strings, so they cannot clash.
                    item(key = 0) {
                        // The 'all' row and its separator are left out while the categories list
                        // is empty.
                        if (categories.value.isNotEmpty()) {
                            Column {
                                ListItemSmallSingleRadioButton(
                                    text = categoriesDropButtonText.value,
                                    isSelected =
                                        remember(
                                            tempSelectedCategories.value,
                                            isAllCategoriesSelected.value,
                                        ) {
                                            // Selected only in all-categories mode with an empty
                                            // draft; with the mode on and a draft of [4] it reads
                                            // false, and outside that mode it is always false.
                                            if (isAllCategoriesSelected.value) {
                                                tempSelectedCategories.value.isEmpty()
                                            } else {
                                                false
                                            }
                                        },
                                    onClick =
                                        remember(categoriesDropButtonText.value) {
                                            {
                                                // In all-categories mode a tap resets the draft to
                                                // empty, which is exactly the state that marks this
                                                // row selected; otherwise the draft goes through
                                                // onToggle with the unaccusative of the drop-button
                                                // text.
                                                if (isAllCategoriesSelected.value) {
                                                    tempSelectedCategories.value = emptyList()
                                                } else {
                                                    tempSelectedCategories.value =
                                                        tempSelectedCategories.value.onToggle(
                                                            categoriesDropButtonText.value.unaccusative,
                                                        )
                                                }
                                            }
                                        },
                                )

                                SeparatorFull()
                            }
                        }
                    }

                    // Keys come from each name's unaccusative, so two names giving the same value
                    // would collide, and LazyColumn throws on duplicate keys.
                    itemsIndexed(
                        items = categories.value,
                        key = { _: Int, item: String ->
                            "categories_${item.unaccusative}"
                        },
                    ) { _, item ->
                        Column {
                            ListItemSmallSingleRadioButton(
                                text = item,
                                isSelected = tempSelectedCategories.value.contains(item.unaccusative),
                                onClick =
                                    remember(
                                        tempSelectedCategories.value,
                                        item,
                                    ) {
                                        {
                                            // Writing the onToggle result back through value is
                                            // what notifies the readers of tempSelectedCategories,
                                            // including the isSelected check above.
                                            tempSelectedCategories.value =
                                                tempSelectedCategories
                                                    .value
                                                    .onToggle(item.unaccusative)
                                        }
                                    },
                            )
                        }
                    }
                }
            },
    )

    // Pinned only at its bottom, just above the button; the list's bottom is tied to this
    // separator's top.
    SeparatorFull(
        modifier =
            Modifier.constrainAs(ref = separator) {
                start.linkTo(
                    anchor = parent.start,
                    margin = 8.dp,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 8.dp,
                )
                bottom.linkTo(anchor = dropButton.top)

                width = Dimension.fillToConstraints
            },
    )

    // Pinned to the parent's bottom edge, this button anchors the whole stack that the separator
    // and list build upward from.
    ButtonPrimaryFillM()
        .setText(
            stringResource(R.string.show_results),
        )
        .setModifier(
            Modifier.constrainAs(ref = dropButton) {
                start.linkTo(
                    anchor = parent.start,
                    margin = 8.dp,
                )
                end.linkTo(
                    anchor = parent.end,
                    margin = 8.dp,
                )
                bottom.linkTo(anchor = parent.bottom)

                width = Dimension.fillToConstraints
            },
        )
        .build(
            onClick =
                remember(selectedCategories, tempSelectedCategories, coroutineScope, categoriesBottomSheetState) {
                    {
                        // The draft is committed before hiding starts, so the selection is applied
                        // even if the hide animation is cancelled.
                        selectedCategories.value = tempSelectedCategories.value

                        coroutineScope.launch {
                            categoriesBottomSheetState.hide()
                        }.invokeOnCompletion {
                            if (!categoriesBottomSheetState.isVisible) {
                                showCategoriesBottomSheet.value = false
                            }
                        }
                    }
                },
        )
}
