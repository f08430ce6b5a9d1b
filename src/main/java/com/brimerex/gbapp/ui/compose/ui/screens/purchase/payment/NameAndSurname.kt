/*
 * Holds a name and a surname, either of which may be null.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

data class NameAndSurname(
    val name: String?,
    val surname: String?,
)
