/*
 * Immutable map point for one action, holding its position, texts, gallery and an optional bitmap
 * that defaults to null.
 */
package com.brimerex.gbapp.ui.actions

import android.graphics.Bitmap

import com.brimerex.gbapp.api.responses.Image

data class Point(
    val actionPosition: Position,
    val actionTitle: String,
    val actionDescription: String,
    val actionGallery: ArrayList<Image>,
    val actionId: Int,
    val bitmap: Bitmap? = null
)
