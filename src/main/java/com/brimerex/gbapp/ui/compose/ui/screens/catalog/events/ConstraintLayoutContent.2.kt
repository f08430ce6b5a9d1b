/*
 * Builds the categories bottom sheet as the content of a constraint layout: a title with a reset
 * button at the top, the results button at the bottom, a separator above it, and a list filling
 * the gap. Row toggles edit only tempSelectedCategories, and the results button commits them
 * through CategoriesSheetApply. Each pass writes contentTracker, which ConstraintMeasurePolicy
 * reads while measuring. After composing, a SideEffect publishes a snapshot of the constraints to
 * start and end or to the channel.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.configurable.SeparatorFull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed

@OptIn(ExperimentalMaterial3Api::class)
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val tempSelectedCategories: MutableState<Map<Int, Category>>,
    private val categoriesDropButtonText: MutableState<String?>,
    private val isAllCategoriesSelected: MutableState<Boolean?>,
    private val categories: State<Map<Int, Category>>,
    private val selectedCategories: MutableState<Map<Int, Category>>,
    private val sheetScope: CoroutineScope,
    private val categoriesBottomSheetState: SheetState,
    private val showCategoriesBottomSheet: MutableState<Boolean>,
) : @Composable () -> Unit {
@Composable
        override fun invoke() {
            // Written on every pass, so the measure pass that reads this state is tied to this
            // composition.
            contentTracker.value = Unit
            // Claims the source as Content only when it is still Unknown; any other existing value
            // is kept.
            if (compositionSource.value
                == CompositionSource.Unknown
            ) {
                compositionSource.value =
                    CompositionSource.Content
            }
            // Rewinds the scope so createRefs and constrainAs start over on each pass instead of
            // adding to the previous pass's constraints.
            scope.reset()
            // Four references, in order: title, list, separator and results button.
            val (refText, refList, refDivider, refCta) = scope.createRefs()
            // The title button empties the pending map through a lambda remembered per state
            // object; selectedCategories stays unchanged until the results button is pressed.
            BottomSheetTitle(
                text = stringResource(R.string.action_type),
                btnText = categoriesDropButtonText.value,
                btnClick = remember(tempSelectedCategories) {
                    { tempSelectedCategories.value = emptyMap() }
                },
                modifier = with(scope) {
                    Modifier.constrainAs(refText) {
                        top.linkTo(parent.top)
                    }
                },
            )
            // Shows every entry of categories, keyed by its map key so animateItem can follow
            // rows. Each row shows the pending copy if there is one, else the base category. A
            // toggle copies the base category with the new flag and stores it in a new map built
            // with plus; for example, pending {} with key 3 switched on gives {3: copy(selected =
            // true)}.
            LazyColumn(
                modifier = with(scope) {
                    Modifier.constrainAs(refList) {
                        top.linkTo(refText.bottom)
                        bottom.linkTo(refDivider.top)
                        // The list takes exactly the space between the title and the separator, so
                        // it scrolls instead of pushing the button off the sheet.
                        height = Dimension.fillToConstraints
                    }
                },
                content = {
                    itemsIndexed(
                        items = categories.value.entries.toList(),
                        key = { index, item -> item.key },
                        contentType = { _, _ -> null },
                        itemContent =
                            @Composable { index, item ->
                                CategoryListItem(
                                    category = tempSelectedCategories.value[item.key] ?: item.value,
                                    onSelectedChange = { selected: Boolean ->
                                        tempSelectedCategories.value =
                                            tempSelectedCategories.value.plus(
                                                item.key to item.value.copy(selected = selected),
                                            )
                                        if (item.value.id == ALL_CATEGORIES_ID) {
                                            // Only the row whose id is ALL_CATEGORIES_ID mirrors
                                            // its toggle into isAllCategoriesSelected.
                                            isAllCategoriesSelected.value = selected
                                        }
                                    },
                                    modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                                )
                            },
                    )
                },
            )
            SeparatorFull(
                modifier = with(scope) {
                    Modifier.constrainAs(refDivider) {
                        // Sits directly on the button, so the list's bottom edge moves with the
                        // button's height.
                        bottom.linkTo(refCta.top)
                    }
                },
            )
            ButtonPrimaryFillM()
                .setText(stringResource(R.string.show_results))
                .setModifier(
                    with(scope) {
                        Modifier.constrainAs(refCta) {
                            bottom.linkTo(parent.bottom)
                        }
                    },
                )
                .build(
                    onClick = remember(selectedCategories, tempSelectedCategories, sheetScope, categoriesBottomSheetState) {
                        // Remembered, so the same apply object is reused while these keys stay the
                        // same.
                        CategoriesSheetApply(
                            sheetScope,
                            tempSelectedCategories,
                            selectedCategories,
                            categoriesBottomSheetState,
                            showCategoriesBottomSheet,
                        )
                    },
                )
            // The first pass seeds both states; later passes hand the new set to the channel.
            SideEffect(
                effect = remember(scope, channel) {
                    {
                        // Stores a clone of the container rather than the live object that the
                        // scope keeps editing on later passes.
                        val newSet = RawConstraintSet(scope.containerObject.clone())
                        if (start.value == null || end.value == null) {
                            start.value = newSet
                            // Both point to the same first snapshot.
                            end.value = start.value
                        } else {
                            // trySend does not suspend, which fits an effect that runs outside any
                            // coroutine.
                            channel.trySend(newSet)
                        }
                    }
                },
            )
        }
    }
