package com.brimerex.gbapp.system

import com.brimerex.gbapp.Start
import com.brimerex.gbapp.util.extensions.db
import server.ApiServer

/** The system tests' start: the app pointed at the server, with a session as a phone sign-in stores it. */
object SystemStart {
    fun signedIn(server: ApiServer) {
        Start.pointAt(server)
        Start.signIn(server)
        // The sign-in also stores its type, which makes the session authorized for ManagersHolder.
        Start.io { db().userIdDao()?.updateAuthType("phone") }
    }
}
