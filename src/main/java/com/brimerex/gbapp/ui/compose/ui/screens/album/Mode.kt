/*
 * Describes what the album screen shows as a parcelable sealed type with three cases: an album
 * that may be tied to a card, a single-photo selector, and a multi-photo selector with a limit.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import android.os.Parcelable
import com.brimerex.gbapp.models.data.CardData
import kotlinx.parcelize.Parcelize

/**
 * Every case passes its images and start index up to this base, so callers can read them without
 * checking the case.
 */
sealed class Mode(
    val imagesList: List<String>,
    val selectedImagePosition: Int
): Parcelable {
    @Parcelize
    data class Album(
        val images: List<String> = listOf(),
        private val selectedImage: Int = 0,
        val card: CardData? = null
    ): Mode(images, selectedImage), Parcelable

    @Parcelize
    data class SelectorSinglePhoto(
        val images: List<String> = listOf(),
        private val selectedImage: Int = 0,
        @From val from: Int
    ): Mode(images, selectedImage), Parcelable

    @Parcelize
    data class SelectorMultiPhotos(
        val images: List<String> = listOf(),
        private val selectedImage: Int = 0,
        val selectedImagesList: List<String> = listOf(),
        val limit: Int
    ): Mode(images, selectedImage), Parcelable
}
