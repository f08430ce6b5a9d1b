/*
 * Holds composable lambdas for the catalog screen: two lazy-list items that only add vertical
 * space, and a navigator content block that slides between screens.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.transitions.SlideTransition

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsCatalogScreenKt {

    /**
     * A list item with no content, only 4 dp of vertical space.
     */
    val lambda_498399773: @Composable() (LazyItemScope.() -> Unit) =
        @Composable {
            Spacer(
                modifier = Modifier.height(4.dp),
            )
        }

    /**
     * Same as the item above, but 12 dp tall.
     */
    val lambda_923433748: @Composable() (LazyItemScope.() -> Unit) =
        @Composable {
            Spacer(
                modifier = Modifier.height(12.dp),
            )
        }

    /**
     * lambda_1424099283 is declared below, but it is only read when this lambda runs, after the
     * object has finished initialising, so it is already set by then.
     */
    val lambda_292750559: @Composable (Navigator) -> Unit =
        @Composable { navigator ->
            SlideTransition(
                navigator = navigator,
                content = lambda_1424099283,
            )
        }

    // Renders the current screen inside the slide transition
    val lambda_1424099283: @Composable AnimatedVisibilityScope.(Screen) -> Unit =
        @Composable { screen ->
            screen.Content()
        }
}
