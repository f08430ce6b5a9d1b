/*
 * Dagger module for the statistics component. It takes the context, holder, data and configuration
 * objects as constructor arguments and exposes them as bindings. From those it builds singletons
 * for logging, the HTTP request manager, the Api wrapper, the event buffer and the Room database.
 * Components that use this module must be given an instance of it, because its constructor needs
 * those runtime values.
 */
package com.brimerex.gbapp.core.di

import android.content.Context
import androidx.room.Room
import com.brimerex.gbapp.api.builder.ApiManager
import com.brimerex.gbapp.api.builder.ILinkManager
import com.brimerex.gbapp.api.request.RequestManager
import com.brimerex.gbapp.core.DbManager
import com.brimerex.gbapp.core.EventsManager
import com.brimerex.gbapp.core.EventsManagerConfiguration
import com.brimerex.gbapp.core.IComponent
import com.brimerex.gbapp.core.IData
import com.brimerex.gbapp.core.PredefinedStatistics
import com.brimerex.gbapp.core.RequestManagerConfiguration
import com.brimerex.gbapp.core.StatRequestManager
import com.brimerex.gbapp.core.api.Api
import com.brimerex.gbapp.core.db.ClientStatisticsDatabase
import com.brimerex.gbapp.core.db.Migrations
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.utils.logger.LogConfiguration
import com.brimerex.gbapp.utils.logger.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import javax.inject.Singleton
import liveData.buffer.BufferedLiveData

@DisableInstallInCheck
@Module
class UtilsModule(private val mContext: Context,
                  private val mComponentHolder: IComponent,
                  private val mData: IData,
                  private val mLogConfiguration: LogConfiguration,
                  private val mEventsManagerConfiguration: EventsManagerConfiguration,
                  private val mRequestManagerConfiguration: RequestManagerConfiguration,
                  private val mPredefinedStatistics: PredefinedStatistics
) {

    @Singleton
    @Provides
    fun providesLogger(logConfiguration: LogConfiguration) = Logger(logConfiguration)

    @Singleton
    @Provides
    fun providesApi(requestManager: RequestManager) = Api(requestManager)

    @Singleton
    @Provides
    fun providesStatRequestManager() = StatRequestManager()

    @Singleton
    @Provides
    fun providesDbManager() = DbManager()

    @Singleton
    @Provides
    fun providesEventsManager() = EventsManager()

    @Singleton
    @Provides
    fun providesRequestManager(requestManagerConfiguration: RequestManagerConfiguration, logConfiguration: LogConfiguration): RequestManager {
        // The base URL is read through getLink on each call rather than copied, so it reflects the
        // configuration object at the time of the call.
        return ApiManager().newBuilder()
            .setLinkManager(object : ILinkManager {
                override fun getLink(): String {
                    return requestManagerConfiguration.baseUrl
                }
            })
            .setLogConfiguration(logConfiguration)
            .setConnectTimeoutSeconds(5)
            .setReadTimeoutSeconds(5)
            .setWriteTimeoutSeconds(5)
            .build()
            .requestManager
    }

    @Singleton
    @Provides
    fun providesBufferedLiveData(eventsManagerConfiguration: EventsManagerConfiguration) = BufferedLiveData<Event>(eventsManagerConfiguration.count)

    @Singleton
    @Provides
    fun providesDatabase(context: Context): ClientStatisticsDatabase {
        // The database file name is fixed, so every component built from this module opens the
        // same database.
        return Room.databaseBuilder(context, ClientStatisticsDatabase::class.java, "clientStatisticsDatabase")
            .addMigrations(Migrations.migration1_2)
            .build()
    }

    /**
     * The unscoped providers below return the instances given to the constructor, so they act as
     * singletons without a scope annotation.
     */
    @Provides
    fun providesContext() = mContext

    @Provides
    fun providesIComponent() = mComponentHolder

    @Provides
    fun providesEventsManagerConfiguration() = mEventsManagerConfiguration

    @Provides
    fun providesRequestManagerConfiguration() = mRequestManagerConfiguration

    @Provides
    fun providesIData() = mData

    @Provides
    fun providesPredefinedStatistics() = mPredefinedStatistics

    @Provides
    fun providesLogConfiguration() = mLogConfiguration
}
