/*
 * Three Parcelable result variants: Single carries offsetsPercent and selectorSize as FloatSize
 * plus image strings, Album carries an index defaulting to 0, and Multi carries a list of strings
 * defaulting to empty.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import android.os.Parcelable
import com.brimerex.gbapp.models.data.FloatSize
import kotlinx.parcelize.Parcelize

sealed class Result : Parcelable {
    @Parcelize
    data class Single(
        val offsetsPercent: FloatSize,
        val selectorSize: FloatSize,
        val images: List<String>
    ) : Result()

    @Parcelize
    data class Album(
        val selectedImage: Int = 0,
    ) : Result()

    @Parcelize
    data class Multi(
        val selectedImagesList: List<String> = listOf(),
    ) : Result()
}
