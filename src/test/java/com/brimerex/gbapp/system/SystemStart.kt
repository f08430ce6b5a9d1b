package com.brimerex.gbapp.system

import androidx.compose.ui.platform.AndroidUiDispatcher
import com.brimerex.gbapp.Start
import com.brimerex.gbapp.util.extensions.db
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import server.ApiServer

/** The system tests' start: the app pointed at the server, with a session as a phone sign-in stores it. */
object SystemStart {
    fun signedIn(server: ApiServer) {
        freshUiDispatcher()
        Start.pointAt(server)
        Start.signIn(server)
        // The sign-in also stores its type, which makes the session authorized for ManagersHolder.
        Start.io { db().userIdDao()?.updateAuthType("phone") }
    }

    /**
     * Compose's main-thread dispatcher is process-wide. The end of the previous test drops the main looper's
     * messages, among them its pending frame, and it waits for that frame ever after: no effect or recomposition
     * of the next launch would run. It starts again here with the last test's frame work dropped.
     */
    private fun freshUiDispatcher() {
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        field("scheduledTrampolineDispatch").set(ui, false)
        field("scheduledFrameDispatch").set(ui, false)
        (field("toRunOnFrame").get(ui) as MutableList<*>).clear()
        ui.dispatch(EmptyCoroutineContext, Runnable {})
    }
}
