/*
 * Photo-tap handler that opens the current person's photo album through the navigator, starting at
 * the tapped index.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.util.extensions.generateScreenKey
import com.brimerex.gbapp.util.extensions.showAlbum
import com.brimerex.gbapp.util.extensions.toCardData

internal class OpenPersonAlbumAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val personDelegate: State<PersonIdResponse?>,
) : (Int) -> Unit {
    /**
     * The state is read at tap time, so it sees the latest person; with no person, the image list
     * is empty and the key and card data are null.
     */
    override fun invoke(index: Int) {
        navigator.showAlbum(
            personDelegate.value?.generateScreenKey(),
            Mode.Album(
                personDelegate.value?.photos?.map { it.image } ?: emptyList(),
                index,
                personDelegate.value?.toCardData()
            ),
            isBottomSheet
        )
    }
}
