/*
 * Holds two composable LazyItemScope lambdas, each drawing an 8 dp vertical Spacer, kept as object
 * fields so list code can reuse the same instances.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsPaymentScreenKt {
    // Vertical gap item used in the payment list
    internal val lambda_1141201868: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Draws the same 8 dp Spacer as the item above, but as a separate instance.
     */
    internal val lambda127396150: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
