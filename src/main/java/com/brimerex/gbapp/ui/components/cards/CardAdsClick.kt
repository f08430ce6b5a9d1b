/*
 * Function object whose invoke simply forwards to the wrapped onAdsClicked callback.
 */
package com.brimerex.gbapp.ui.components.cards

private class CardAdsClick(
    private val onAdsClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onAdsClicked.invoke()
    }
}
