/*
 * Holds composable lambdas as fields of a singleton object, so each is built once and the same
 * instance is reused wherever it is passed. Two are lazy-list item bodies that each add an 8 dp
 * horizontal gap between items; the third shows a full-width loading placeholder titled with the
 * load_tickets string resource.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsTicketsScreenKt {
    internal val lambda1444477433: @Composable() LazyItemScope.() -> Unit =
        @Composable
        {
            Spacer(modifier = Modifier.width(8.dp))
        }

    internal val lambda_243285936: @Composable() LazyItemScope.() -> Unit =
        @Composable
        {
            Spacer(modifier = Modifier.width(8.dp))
        }

    internal val lambda370264665: @Composable() () -> Unit =
        @Composable
        {
            // The title is resolved during composition through stringResource, so it follows the
            // current locale and configuration.
            PlaceholderLoader(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.load_tickets)
            )
        }
}
