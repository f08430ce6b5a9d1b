/*
 * Carries a registration reply: a title string and a Description payload, both non-null.
 */
package com.brimerex.gbapp.api.responses

import com.brimerex.gbapp.models.data.Description

data class AuthRegisterResponse(
        val title: String,
        val description: Description
)
