/*
 * Result payload carrying the gallery page index when the gallery closes.
 */
package com.brimerex.gbapp.ui.gallery

data class AlbumSelected(val position: Int)
