/*
 * Dagger singleton graph built from UtilsModule. It exposes the three managers and fills injected
 * members of instances created elsewhere.
 */
package com.brimerex.gbapp.core.di

import com.brimerex.gbapp.core.DbManager
import com.brimerex.gbapp.core.EventsManager
import com.brimerex.gbapp.core.RequestSender
import com.brimerex.gbapp.core.StatRequestManager
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules =[UtilsModule::class])
interface UtilsComponent {
    fun inject(statRequestManager: StatRequestManager)
    fun inject(dbManager: DbManager)
    fun inject(eventsManager: EventsManager)
    fun inject(requestSender: RequestSender)


    fun dbManager(): DbManager
    fun eventsManager(): EventsManager
    fun statRequestManager(): StatRequestManager
}
