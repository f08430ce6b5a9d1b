/*
 * Adds status rows to a lazy list from a paging source's load states. The initial refresh shows
 * skeleton rows. A finished empty result or a failed refresh shows one message row. Appending a
 * further page, or a failed append, shows one footer row. Each call adds items from at most one
 * branch.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

fun <T : Any> LazyListScope.placeholders(
    paging: LazyPagingItems<T>,
    skeletonItemsCount: Int,
    skeletonItem: @Composable (Int) -> Unit = { SkeletonCard() },
    refreshError: @Composable () -> Unit = { ErrorMessage("Ошибка загрузки страицы") },
    preload: @Composable () -> Unit = { PreloadSkeletonCard() },
    preloadError: @Composable () -> Unit = { ErrorMessage("Ошибка") },
    emptyList: @Composable () -> Unit = { ErrorMessage("Ничего не найдено") },
) {
    // Branch order matters: append states show only when refresh is not Loading, not Error, and
    // not a finished load with zero items.
    when {
        paging.loadState.refresh is LoadState.Loading -> {
            // skeletonItem gets indices 0 to skeletonItemsCount - 1, and a count of 0 adds
            // nothing.
            items(skeletonItemsCount) {
                skeletonItem(it)
            }
        }

        // Counts as empty only after the refresh has finished, so a list with zero items still
        // shows skeletons while loading.
        paging.loadState.refresh is LoadState.NotLoading && paging.itemCount == 0 -> {
            item {
                emptyList()
            }
        }

        paging.loadState.refresh is LoadState.Error -> {
            item {
                refreshError()
            }
        }

        paging.loadState.append is LoadState.Loading -> {
            item {
                preload()
            }
        }

        paging.loadState.append is LoadState.Error -> {
            item {
                preloadError()
            }
        }
    }
}
