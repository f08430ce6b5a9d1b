package com.brimerex.gbapp.utils.dataHolder

import android.app.Application
import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.IAuthHeader
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.models.data.Event
import com.brimerex.gbapp.models.data.EventsResponse
import com.brimerex.gbapp.models.data.query.EventQuery
import com.brimerex.gbapp.requests.Api
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/**
 * Paging, until the catalogue screens run from the start: the app's PagingList pages the
 * selected city's events from the server replacement through the app's Api, the next page found
 * from the answer's next link; an empty search is a single empty page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogPagingTest {
    private val server = ApiServer().start()
    private val api = Api(
        ApiManager().newBuilder()
            .setConnectTimeoutSeconds(10).setReadTimeoutSeconds(15).setWriteTimeoutSeconds(15) // as di/Api sets them
            .setLinkManager(object : ILinkManager { override fun getLink() = server.url })
            .setAuthHeader(object : IAuthHeader { override fun getAuthHeader() = "" })
            .build()
            .requestManager
    )

    @After
    fun stop() = server.stop()

    private fun pages(query: EventQuery) = PagingList<Int, String, Event, EventsResponse>(
        limit = 4,
        convert = { _, event -> listOf(event.title) },
        preRequestResultData = {},
        request = { data ->
            val paging = data.pagingParams
            api.eventsRequest(query.copy(cityId = data.preRequestResult, limit = paging?.limit, offset = paging?.offset ?: 0))
                .map { it.success }.filterNotNull()
        },
        preRequest = { flowOf(1) },
    )

    @Test
    fun cityEventsComePageByPageInTheChosenOrder() = runBlocking {
        val list = pages(EventQuery(ordering = "-views_per_3days"))
        val first = list.load(LoadParams.Refresh(null, 4, false)) as LoadResult.Page
        assertEquals(listOf("Лебединое озеро", "Щелкунчик", "Джазовый вечер", "Стендап-шоу"), first.data)
        val second = list.load(LoadParams.Append(first.nextKey!!, 4, false)) as LoadResult.Page
        assertEquals(listOf("Выставка импрессионистов", "Органный концерт"), second.data)
        assertNull(second.nextKey)
    }

    /** A refresh after the first page, as the Pager runs it: a new list from the old one's refresh key starts at the first events again. */
    @Test
    fun refreshAfterTheFirstPageStartsFromTheFirstEvents() = runBlocking {
        val query = EventQuery(ordering = "-views_per_3days")
        val old = pages(query)
        val first = old.load(LoadParams.Refresh(null, 4, false)) as LoadResult.Page
        val key = old.getRefreshKey(PagingState(listOf(first), 0, PagingConfig(pageSize = 2, prefetchDistance = 1), 0))
        assertEquals(first.data, (pages(query).load(LoadParams.Refresh(key, 4, false)) as LoadResult.Page).data)
    }

    @Test
    fun filtersThatMatchNothingGiveOneEmptyPage() = runBlocking {
        val list = pages(EventQuery(pushkin_card_payment = "true", filter_price__gte = 5000.0))
        val page = list.load(LoadParams.Refresh(null, 4, false)) as LoadResult.Page
        assertEquals(emptyList<String>(), page.data)
        assertNull(page.nextKey)
    }

    /** A holder that refreshes itself asks the server again when its hour has passed, and keeps the answer. */
    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun anAutoRefreshingHolderRequestsAgainWhenItsHourHasPassed() {
        val thread = Executors.newSingleThreadExecutor()
        val delays = LinkedBlockingQueue<CancellableContinuation<Unit>>()
        // The holder's coroutines run on one thread; each delay waits until the test ends it.
        val scope = CoroutineScope(object : CoroutineDispatcher(), Delay {
            override fun dispatch(context: CoroutineContext, block: Runnable) = thread.execute(block)
            override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) = delays.put(continuation)
        })
        val holder = ListHolder(scope) {
            api.eventsRequest(EventQuery(ordering = "-views_per_3days", cityId = 1, limit = 2)).map { it.success }.filterNotNull().map { it.results.map(Event::title) }
        }
        delays.poll(10, TimeUnit.SECONDS)!!.resume(Unit)
        assertTrue(Start.runUntil { holder.result != null })
        assertEquals(listOf("Лебединое озеро", "Щелкунчик"), holder.result)
        scope.cancel()
        thread.shutdown()
    }
}
