/*
 * Creates a new DebugEventListener for every OkHttp call, so no two calls share a listener.
 */
package com.brimerex.gbapp.di

import okhttp3.Call
import okhttp3.EventListener

class ThreadSafeDebugEventListenerFactory : EventListener.Factory {
    override fun create(call: Call): EventListener {
        return DebugEventListener()
    }
}
