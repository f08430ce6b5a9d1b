/*
 * Carries the id, origin, image gallery and title used to open an event detail screen.
 */
package com.brimerex.gbapp.ui.eventsDetail

import com.brimerex.gbapp.api.responses.Image

data class ActionDetailSettings(
        val id: Int,
        val from: String,
        val gallery: ArrayList<Image>,
        val title: String
)
