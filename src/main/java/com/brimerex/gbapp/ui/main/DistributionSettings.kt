/*
 * Pairs a changeable id, defaulting to 1, with a shown flag defaulting to false.
 */
package com.brimerex.gbapp.ui.main

data class DistributionSettings(
        var id: Long = 1L,
        val isShown: Boolean = false)
