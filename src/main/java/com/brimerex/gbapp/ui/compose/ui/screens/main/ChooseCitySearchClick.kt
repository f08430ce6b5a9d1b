/*
 * Adapts the search callback into a function object that only calls it.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

internal class ChooseCitySearchClick(private val onSearchClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onSearchClick()
    }
}
