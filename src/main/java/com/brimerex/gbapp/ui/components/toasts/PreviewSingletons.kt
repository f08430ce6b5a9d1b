/*
 * Holds ready-made lazy-list item lambdas that draw the connected and no-internet toasts with
 * small start padding. @JvmField exposes them as plain fields.
 */
package com.brimerex.gbapp.ui.components.toasts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PreviewSingletons {
		@JvmField
		val internetConnectedToastItem: @Composable LazyItemScope.() -> Unit = { InternetConnectedToast(Modifier.padding(
		start = 8.dp,
		top = 8.dp
	)
) }

	@JvmField
	val noInternetToastItem: @Composable LazyItemScope.() -> Unit = { NoInternetToast(Modifier.padding(
		start = 8.dp))
}
}
