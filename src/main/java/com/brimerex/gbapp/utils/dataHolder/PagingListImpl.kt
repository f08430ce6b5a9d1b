/*
 * Builds a paged list from the Paging library and publishes it, with local edits applied, through
 * a state flow. Each onEvent cancels the previous load and starts a new Pager whose source is
 * PagingList, configured with this class's limit, converter and request functions. The pager's
 * flow is cached in the scope, then combined with the accumulated actions so that every page
 * emission replays all edits in order. Edits are never cleared, so they outlive reloads. The
 * source reports the pre-request result back through a callback, and getPreRequestResultData reads
 * it.
 */
package com.brimerex.gbapp.utils.dataHolder

import android.os.Parcelable
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import com.brimerex.gbapp.models.data.IPaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PagingListImpl<P : Any, R : Any, D : Parcelable, T : IPaging<D>>(

    private val limit: Int,

    private val maxCount: Int = Int.MAX_VALUE,

    private val scope: CoroutineScope,

    private val convert: (P, D) -> Iterable<R>,

    private val request: (PagingRequestData<P>) -> Flow<T>,

    private val preRequest: () -> Flow<P>?,

    private val pagingParamsConverter: ((IPaging<D>) -> PagingParams)? = null
) {

    /**
     * Starts empty until the first pager emission arrives.
     */
    private val _listState: MutableStateFlow<PagingData<R>> =
        MutableStateFlow(PagingData.empty())

    /**
     * Holds every action passed to onApplyActions, oldest first; it is only ever appended to.
     */
    private var modifications: MutableStateFlow<List<Actions<R>>> = MutableStateFlow(listOf())

    /**
     * Exposes the backing mutable flow itself, not a read-only view.
     */
    val state: MutableStateFlow<PagingData<R>>
        get() = _listState

    /**
     * Stays null until a paging source reports a value through its callback.
     */
    private var mPreRequestResult : P? = null

    private var mListJob : Job? = null

    init {
        // Reload the list whenever the pre-request emits a new value (the first one is already used by the initial load)
        preRequest()?.drop(1)?.onEach {
            onEvent()
        }?.launchIn(scope)

        onEvent()
    }

    fun onEvent() {
        // Cancelling stops the old collector, so only one Pager writes to the list state at a
        // time.
        mListJob?.cancel()
        mListJob = scope.launch {
            getList()
        }
    }

    private suspend fun getList() {
        Pager(
            config = PagingConfig(
                pageSize = 2,
                prefetchDistance = 1,
            ),
            pagingSourceFactory = {
                PagingList(
                    limit = limit,
                    maxCount = maxCount,
                    convert = convert,
                    preRequestResultData = {
                        mPreRequestResult = it
                    },
                    request = request,
                    preRequest = preRequest,
                    pagingParamsConverter = pagingParamsConverter
                )
            },
        ).flow
            .cachedIn(scope)
            .combine<PagingData<R>, List<Actions<R>>, PagingData<R>>(
                flow = modifications
            ) { data, list ->
                var tmpData = data

                // Actions replay in insertion order on each emission; with two actions, both are
                // applied again to every new page snapshot.
                list.forEach {
                    tmpData = applyActions(tmpData, it)
                }

                tmpData
            }
            .collect {
                _listState.value = it
            }
    }

    private fun applyActions(data: PagingData<R>, actions: Actions<R>) : PagingData<R> {
        // Any other action type leaves the data unchanged.
        return when(actions) {
            is Actions.Remove -> data.filter { actions.item != it }
            is Actions.InsertHeader -> data.insertHeaderItem(item = actions.item)
            is Actions.InsertFooter -> data.insertFooterItem(item = actions.item)
            else -> data
        }
    }

    fun onApplyActions(actions: Actions<R>) {
        // Assigning a new, longer list makes the state flow emit, which re-runs the combine on the
        // latest paging data.
        modifications.value += actions
    }

    fun getPreRequestResultData() : P? {
        return mPreRequestResult
    }
}
