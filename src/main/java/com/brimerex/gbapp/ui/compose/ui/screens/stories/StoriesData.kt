/*
 * Holds a Story together with its isViewed flag as a data class.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories

import com.brimerex.gbapp.models.data.Story

data class StoriesData(
    val story: Story,
    val isViewed: Boolean,
)
