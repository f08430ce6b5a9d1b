/*
 * A parcelable bottom-navigation screen that shows one collection, identified by collectionId.
 * When drawn, it first runs the base screen's DrawContent. It then renders CollectionInfoScreen
 * with a CollectionInfoViewModel built by its Hilt factory from the id, title and avatar. Finally
 * it calls checkDropState with the tab the screen was opened from.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.collections

import android.os.Parcelable
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.ui.compose.ui.screens.BottomNavigationScreen
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.checkDropState
import kotlinx.parcelize.Parcelize

@Parcelize
class CollectionInfo(private val collectionId: Int, private val title: String?, private val avatar: String?, private val mIsBottomSheet: Boolean, @Tab.Name val fromTab: Int) :
    BottomNavigationScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {
    override val screenName: String
        get() = "collections_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors = colors)
        // The lambda only supplies the factory's arguments. getScreenModel remembers the model for
        // this screen, so recompositions reuse it rather than creating a new one.
        CollectionInfoScreen(
            isBottomSheet,
            collectionId,
            getScreenModel<CollectionInfoViewModel, CollectionInfoViewModel.Factory> { factory ->
                factory.create(
                    collectionId = collectionId,
                    title = title,
                    avatar = avatar,
                )
            },
            colors = colors
        )

        checkDropState(fromTab)
    }

}
