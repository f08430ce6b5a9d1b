/*
 * Helpers for network flows. getAllWithPaging requests pages one after another in the background,
 * following each response's next link, until there are no more. sendDeleteCommentRequest returns a
 * state flow that starts as Start and then reports whether the delete request succeeded.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.api.RequestResult
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.IPaging
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.utils.dataHolder.getPagingParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T, R : IPaging<T>, E> getAllWithPaging(limitDefault: Int = 5,
                                            request: (offset: Int?, limit: Int?) -> SharedFlow<RequestResult<R, E>>,
                                            onSuccessFetchingAll: () -> Unit,
                                            onSuccessFetchingPages: (data: List<T>) -> Unit) {
    execBackground {
        var offset: Int? = 0
        var lim: Int? = limitDefault

        var hasMore = true
        // firstOrNull suspends until the shared flow emits its first result and ignores any later
        // ones.
        var data: RequestResult<R, E>? = request(offset, lim).firstOrNull()

        while (true) {

            // A failed or null result ends the fetching.
            if (data?.success == null) break

            data?.success?.let { successData ->

                if(offset == 0) onSuccessFetchingAll()

                // A missing next link or a null offset marks this page as the last. The page's
                // results are still delivered below before the loop stops.
                successData.next.getPagingParams()?.let {
                    offset = it.offset
                    lim = it.limit
                    if (offset == null) {
                        hasMore = false
                    }
                } ?: run { hasMore = false }

                // Runs once per page.
                onSuccessFetchingPages(successData.results)
            }

            if (!hasMore) break

            data = request(offset, lim).firstOrNull()
        }
    }
}

fun CoroutineScope.sendDeleteCommentRequest(comment: Comment, parentComment: Comment? = null): MutableStateFlow<OperateWithCommentResult>  {
    // The returned flow holds Start right away, before any request finishes.
    val rchan = MutableStateFlow<OperateWithCommentResult>(OperateWithCommentResult.Start(comment))
    (parentComment?.let { api().childrenCommentDeleteRequest(comment, parentComment) } ?: api().commentDeleteRequest(comment)).onEach {
        // Each result is sent only after a 100 ms pause. A response without success becomes
        // DeleteError.
        delay(100)
        rchan.tryEmit(
            it.success?.let { OperateWithCommentResult.Deleted(comment) } ?:
            OperateWithCommentResult.DeleteError(comment)
        )
    }.launchIn(this)

    return rchan
}
