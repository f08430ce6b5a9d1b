/*
 * Singleton Dagger component from ApiModule; inject fills a RequestManager's injected members.
 */
package com.brimerex.gbapp.api.di

import com.brimerex.gbapp.api.request.RequestManager
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(ApiModule::class)])
interface ApiComponent {

    fun inject(manager: RequestManager)

}
