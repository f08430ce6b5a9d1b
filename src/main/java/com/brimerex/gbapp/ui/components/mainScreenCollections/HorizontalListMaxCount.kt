/*
 * Streams the configured horizontal list max count into a produceState value within the receiver
 * scope; null emissions are skipped, and a null DAO starts nothing.
 */
package com.brimerex.gbapp.ui.components.mainScreenCollections

import androidx.compose.runtime.ProduceStateScope
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun CoroutineScope.collectHorizontalListMaxCount(produceStateScope: ProduceStateScope<Int>) {
    db().configDao()?.subscribeOnHorizontalListMaxCountById()
        ?.onEach {
            if (it != null) {
                produceStateScope.value = it
            }
        }?.launchIn(this)
}
