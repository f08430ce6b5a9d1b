/*
 * Holds the origin label, place id and title that createIntent packs into extras.
 */
package com.brimerex.gbapp.ui.placeDetail

data class PlaceDetailSettings(val from: String, val id: Int, val title: String)
