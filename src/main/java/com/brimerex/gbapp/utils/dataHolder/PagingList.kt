/*
 * Loads pages of items for Android Paging 3 in two stages: a preliminary flow supplies a LoadType
 * value, which is cached and carried in every page key, and then request fetches an IPaging page
 * for that key. Each raw result is expanded into items by convert. A running count of loaded items
 * caps page sizes so the total stops at maxCount. Previous and next keys come from the page's own
 * paging links.
 */
package com.brimerex.gbapp.utils.dataHolder

import android.os.Parcelable
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.brimerex.gbapp.models.data.IPaging
import com.brimerex.gbapp.utils.logger.Logger
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates

class PagingList<
        LoadType : Any,
        ItemType : Any,
        ImlType : Parcelable,
        PagingType : IPaging<ImlType>
        >(
    private val limit: Int,
    private val maxCount: Int = Int.MAX_VALUE,
    private val convert: (interpretationClass: LoadType, cover: ImlType) -> Iterable<ItemType>,
    private val preRequestResultData: (response: LoadType) -> Unit,
    private val request: (requestData: PagingRequestData<LoadType>) -> Flow<PagingType>,
    private val preRequest: () -> Flow<LoadType>?,
    private val pagingParamsConverter: ((paging: IPaging<ImlType>) -> PagingParams?)? = null,
) :
    PagingSource<PagingRequestData<LoadType>, ItemType>() {
    companion object {
        const val DEFAULT_OFFSET = 0
    }

    private val mLogger: Logger by lazy { Logger(Int.MIN_VALUE, "PAGING_LIST") }
    /**
     * Each assignment, including the one made inside load, immediately passes the new value to
     * preRequestResultData.
     */
    private var preRequestResult: LoadType? by Delegates.observable(null) { _, _, newValue ->
        @Suppress("UNCHECKED_CAST")
        preRequestResultData.invoke(newValue as LoadType)
    }
    /**
     * Sum of the items returned by every successful load on this instance; it only grows, and
     * calculatedLimit reads it.
     */
    private var loadedCount: Int = 0

    /**
     * A refresh therefore loads with a null key, which load turns into a first-page key at
     * DEFAULT_OFFSET.
     */
    override fun getRefreshKey(state: PagingState<PagingRequestData<LoadType>, ItemType>): PagingRequestData<LoadType>? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<PagingRequestData<LoadType>>): LoadResult<PagingRequestData<LoadType>, ItemType> {
        try {
            // Only a load that runs while nothing is cached calls preRequest. A null flow from it
            // yields an Error result instead of throwing, and only the first page the flow emits
            // is used.
            val paging: IPaging<ImlType> = if (preRequestResult == null) {
                (preRequest()
                    ?.onEach { preRequestResult = it }
                    ?.flatMapMerge {
                        // An explicit key from Paging wins; otherwise a first-page key is built
                        // from the value just emitted.
                        request(
                            params.key ?: PagingRequestData<LoadType>(
                                preRequestResult = it,
                                pagingParams = PagingParams(calculatedLimit(), DEFAULT_OFFSET)
                            )
                        )
                    }
                    ?: return LoadResult.Error(Throwable("preRequest is null")))
                    .first()
            } else {
                request(
                    params.key ?: PagingRequestData<LoadType>(
                        preRequestResult = preRequestResult as LoadType,
                        pagingParams = PagingParams(calculatedLimit(), DEFAULT_OFFSET)
                    )
                )
                    .first()
            }

            // One raw result may expand into zero or many items.
            val results: List<ItemType> = paging.results.flatMap {
                convert.invoke(
                    preRequestResult as LoadType,
                    it
                )
            }

            loadedCount += results.size

            val p = paging.previous.getPagingParams()
            val prevKey = if (p == null) {
                null
            } else {
                PagingRequestData(
                    preRequestResult = preRequestResult as LoadType,
                    pagingParams = p
                )
            }

            // A limit of zero or less means maxCount has been reached, so no next key is offered
            // and appending stops.
            val currentPaging = if (calculatedLimit() <= 0) {
                null
            } else {
                paging
            }

            // When pagingParamsConverter is set and returns non-null params, they replace the
            // page's own next link.
            val nextKey = currentPaging?.let { paging ->
                (pagingParamsConverter?.invoke(paging) ?: paging.next.getPagingParams(limit = calculatedLimit()))?.let { nextParams ->
                    PagingRequestData(
                        preRequestResult = preRequestResult as LoadType,
                        pagingParams = nextParams
                    )
                }
            }

            return LoadResult.Page(
                data = results,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            // Only IOException becomes an Error result; any other exception propagates out of
            // load.
            return LoadResult.Error(e)
        }
    }


    /**
     * Shrinks the page size near the cap. For example, with limit 20, maxCount 50 and 40 loaded,
     * 40 + 20 >= 50 gives 10; at 50 loaded it gives 0.
     */
    private fun calculatedLimit(): Int {
        return if (loadedCount + limit >= maxCount) {
            (maxCount - loadedCount)
        } else {
            limit
        }
    }
}
