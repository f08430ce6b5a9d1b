/*
 * Holds three composable lambdas as fields of a singleton object, so each lambda is created once
 * and then reused.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader

internal object ComposableSingletonsPersons {
    /**
     * Fills the available height with a loader whose title is read from the load_persons string
     * resource during composition.
     */
    internal val `lambda$-1849613134`: @Composable () -> Unit = {
        PlaceholderLoader(
            modifier = Modifier.fillMaxHeight(),
            title = stringResource(R.string.load_persons)
        )
    }

    /**
     * Adds an 8 dp horizontal gap and can only run inside a LazyItemScope. `lambda$-1664324222`
     * below has the same body.
     */
    internal val `lambda$-802290439`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }

    internal val `lambda$-1664324222`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(8.dp))
    }
}
