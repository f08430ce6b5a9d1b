/*
 * Holds a title and a description, both defaulting to empty values.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Description

data class Message(
    val title: String = "",
    val description: Description = Description()
)
