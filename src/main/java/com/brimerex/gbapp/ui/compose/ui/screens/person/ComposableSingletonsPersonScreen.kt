package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each lambda is built once when this object initializes, so every use shares one instance instead
 * of allocating a new one per call.
 */
internal object ComposableSingletonsPersonScreen {

    /**
     * 8dp spacer item for the person screen's lazy list.
     */
    val lambda1334195525: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }

    /**
     * 8dp spacer item for the person screen's lazy list.
     */
    val lambda357824201: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }

    /**
     * 8dp spacer item for the person screen's lazy list.
     */
    val lambda2104888796: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(8.dp)) }

}
