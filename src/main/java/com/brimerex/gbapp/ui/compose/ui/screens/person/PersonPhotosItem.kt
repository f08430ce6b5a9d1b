/*
 * Lazy-list item that renders the person's photos as an album. It passes the skeleton flag and
 * scroll position through, and it opens the full album when a photo is tapped.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.album.EventScreenAlbum
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class PersonPhotosItem(
    private val colors: Colors.AppColors,
    private val navigator: Navigator,
    private val personDelegate: State<PersonIdResponse?>,
    private val isBottomSheet: Boolean,
    private val scrollToPositionDelegate: MutableIntState,
    private val isSkeletonDelegate: State<Boolean>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // State values are read here, so photo, skeleton or scroll changes recompose the item;
        // with no person, an empty list is passed.
        EventScreenAlbum(
            Modifier.background(colors.bg_level_2),
            personDelegate.value?.photos ?: listOf(),
            isSkeletonDelegate.value,
            scrollToPositionDelegate.intValue,
            // Click handler is kept across recompositions until its inputs change
            remember(navigator, personDelegate, isBottomSheet) {
                // The keys are the State holder, not its value, so a person change keeps the same
                // action, which reads the current person when tapped.
                OpenPersonAlbumAction(navigator, isBottomSheet, personDelegate)
            }
        )
    }
}
