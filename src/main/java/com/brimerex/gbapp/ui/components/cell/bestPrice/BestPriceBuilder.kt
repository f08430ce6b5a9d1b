/*
 * Holds a modifier through a chainable setter and renders BestPrice with it. build must run inside
 * a composition.
 */
package com.brimerex.gbapp.ui.components.cell.bestPrice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BestPriceBuilder {

    /**
     * Defaults to the empty Modifier, so build works even if setModifier is never called.
     */
    private var modifier: Modifier = Modifier

    fun setModifier(modifier: Modifier): BestPriceBuilder {
        this.modifier = modifier
        return this
    }

    @Composable
    fun build() {
        BestPrice(modifier)
    }
}
