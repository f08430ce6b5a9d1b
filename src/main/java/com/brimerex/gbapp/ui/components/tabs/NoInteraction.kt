/*
 * Supplies the interaction source given to each tab: emit drops what it receives and tryEmit
 * reports false, so these methods never push anything into interactions.
 */
package com.brimerex.gbapp.ui.components.tabs

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.MutableSharedFlow

// Interaction source that discards every interaction
internal class NoInteraction : MutableInteractionSource {
    override val interactions: MutableSharedFlow<Interaction> = MutableSharedFlow()

    override suspend fun emit(interaction: Interaction) {

    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return false
    }
}
