/*
 * A parcelable bottom-navigation screen that lists collections, configured by a
 * CollectionsScreenData. When drawn, it runs the base screen's DrawContent. It then renders
 * CollectionsScreenDefaultState with those settings, a CollectionsScreenViewModel created from
 * settings.query, and the originating tab. It ends with checkDropState for that tab.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState
import kotlinx.parcelize.Parcelize

/**
 * When no settings are passed, the default title is read through the global App.context at
 * construction time. It therefore takes the string resource as resolved when this object was
 * built, not when it is drawn.
 */
@Parcelize
class Collections(
    val  settings: CollectionsScreenData  = CollectionsScreenData(title = App.context.getString(
        R.string.collections
    )),
    private val mIsBottomSheet: Boolean,
    @Tab.Name val fromTab: Int
) : BottomNavigationScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {
    override val screenName: String
        get() = "collection_info_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors = colors)
        CollectionsScreenDefaultState(
            isBottomSheet,
            settings,
            getScreenModel<CollectionsScreenViewModel, CollectionsScreenViewModel.Factory> { factory ->
                factory.create(
                    query = settings.query,
                )
            },
            colors = colors,
            fromTab = fromTab
        )

        checkDropState(fromTab)
    }
}
