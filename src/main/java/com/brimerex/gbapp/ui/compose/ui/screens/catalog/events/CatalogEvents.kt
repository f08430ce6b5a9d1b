/*
 * Parcelable catalog-events screen that builds its view model from the settings and their filter,
 * then draws CatalogEventsScreen and calls checkDropState with the tab it was opened from. The
 * model comes through Voyager's Hilt factory, so the filter values are read when the model is
 * first created for this screen. mIsBottomSheet goes to the base class, while fromTab is parceled
 * with the settings.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class CatalogEvents(
    val settings: CatalogEventsScreenData,
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int
) : BottomNavigationScreen(
    mIsBottomSheet = mIsBottomSheet
), Parcelable {

    @IgnoredOnParcel
    override val screenName: String = "catalog_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)

        val viewModel = getScreenModel<CatalogEventsScreenViewModel, CatalogEventsScreenViewModel.Factory> { factory ->
            factory.create(
                settings.list,
                settings.toEventQuery(),
                settings.filter.minPrice,
                settings.filter.maxPrice,
                settings.mainCategory,
                settings.city,
                settings.filter.startDate,
                settings.filter.endDate,
                settings.filter.selectedOrder?.value,
                // ids of the selected categories, falling back to the main category
                settings.selected.associateBy { it.id }.keys.toList().ifEmpty {
                    // Keying by id drops duplicate ids and keeps first-seen order, so selected ids
                    // 3, 5, 3 give [3, 5]. The fallback applies only when nothing is selected, and
                    // a null main category yields an empty list.
                    settings.mainCategory?.let { listOf(it) } ?: emptyList()
                },
                settings.filter.isPushkinCardSelected,
                null,
                null,
                settings.filter.slug,
                mIds = settings.ids
            )
        }

        CatalogEventsScreen(isBottomSheet, settings, viewModel, colors, fromTab)

        // Runs after the screen content, on every composition of DrawContent.
        checkDropState(fromTab)
    }
}
