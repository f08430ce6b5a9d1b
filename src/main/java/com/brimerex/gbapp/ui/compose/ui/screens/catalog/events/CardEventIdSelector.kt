/*
 * Function object mapping a card to its eventId, returned as Any?.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import com.brimerex.gbapp.models.data.CardData

object CardEventIdSelector : (CardData) -> Any? {
    override fun invoke(card: CardData): Any? {
        return card.eventId
    }
}
