/*
 * Builds a dependency container from one UtilsModule and hands out the app's core utility objects,
 * either by filling fields of objects the caller already made or by returning shared ones. A
 * caller goes through builder(), sets the module, then calls build(), and every binding is then
 * resolved lazily. The logger, event buffer, database, database manager, request manager, api,
 * stat manager and events manager are each made once per component and shared, so one logger and
 * one event buffer reach every injected class. Configuration objects, the context and other module
 * values are fetched from the module on each use.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.api.request.RequestManager;
import com.brimerex.gbapp.core.DbManager;
import com.brimerex.gbapp.core.DbManager_MembersInjector;
import com.brimerex.gbapp.core.EventsManager;
import com.brimerex.gbapp.core.EventsManager_MembersInjector;
import com.brimerex.gbapp.core.RequestSender;
import com.brimerex.gbapp.core.RequestSender_MembersInjector;
import com.brimerex.gbapp.core.StatRequestManager;
import com.brimerex.gbapp.core.StatRequestManager_MembersInjector;
import com.brimerex.gbapp.core.api.Api;
import com.brimerex.gbapp.core.db.ClientStatisticsDatabase;
import com.brimerex.gbapp.core.db.event.Event;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import liveData.buffer.BufferedLiveData;

/**
 * Only a holder for the builder entry point; the private constructor keeps it from being
 * instantiated.
 */
public final class DaggerUtilsComponent {
  private DaggerUtilsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UtilsModule utilsModule;

    private Builder() {
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      // Null is refused here with a NullPointerException, so a null module fails at this setter
      // rather than later at build().
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public UtilsComponent build() {
      // Throws IllegalStateException when utilsModule() was never called, so a component never
      // exists without its module.
      Preconditions.checkBuilderRequirement(utilsModule, UtilsModule.class);
      return new UtilsComponentImpl(utilsModule);
    }
  }

  private static final class UtilsComponentImpl implements UtilsComponent {
    private final UtilsModule utilsModule;

    /**
     * Self-reference handed to every SwitchingProvider, so each one can reach the module and the
     * other cached providers of this same component.
     */
    private final UtilsComponentImpl utilsComponentImpl = this;

    private Provider<Logger> providesLoggerProvider;

    /**
     * One event buffer is shared by the EventsManager, StatRequestManager and RequestSender
     * injections, which ties those classes to a single buffer instance.
     */
    private Provider<BufferedLiveData<Event>> providesBufferedLiveDataProvider;

    private Provider<DbManager> providesDbManagerProvider;

    private Provider<ClientStatisticsDatabase> providesDatabaseProvider;

    private Provider<RequestManager> providesRequestManagerProvider;

    private Provider<Api> providesApiProvider;

    private Provider<StatRequestManager> providesStatRequestManagerProvider;

    private Provider<EventsManager> providesEventsManagerProvider;

    private UtilsComponentImpl(UtilsModule utilsModuleParam) {
      this.utilsModule = utilsModuleParam;
      initialize(utilsModuleParam);

    }

    /**
     * Each binding is wrapped in DoubleCheck, so the first get() builds the value through its
     * SwitchingProvider and later calls return that cached instance, with locking for concurrent
     * first calls. The ids need not follow assignment order: RequestManager is id 5 but is
     * assigned before Api, id 4. Nothing is built here, and every field is set before any get()
     * can run, so id 4 reads providesRequestManagerProvider without finding it null.
     */
    private void initialize(final UtilsModule utilsModuleParam) {
      this.providesLoggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(utilsComponentImpl, 0));
      this.providesBufferedLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<BufferedLiveData<Event>>(utilsComponentImpl, 1));
      this.providesDbManagerProvider = DoubleCheck.provider(new SwitchingProvider<DbManager>(utilsComponentImpl, 2));
      this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ClientStatisticsDatabase>(utilsComponentImpl, 3));
      this.providesRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(utilsComponentImpl, 5));
      this.providesApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(utilsComponentImpl, 4));
      this.providesStatRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider<StatRequestManager>(utilsComponentImpl, 6));
      this.providesEventsManagerProvider = DoubleCheck.provider(new SwitchingProvider<EventsManager>(utilsComponentImpl, 7));
    }

    /**
     * Fills the fields of an EventsManager the caller created; the object itself is not cached or
     * kept by the component.
     */
    @Override
    public void inject(EventsManager eventsManager) {
      injectEventsManager(eventsManager);
    }

    @Override
    public void inject(StatRequestManager statRequestManager) {
      injectStatRequestManager(statRequestManager);
    }

    @Override
    public void inject(DbManager dbManager) {
      injectDbManager(dbManager);
    }

    @Override
    public void inject(RequestSender requestSender) {
      injectRequestSender(requestSender);
    }

    /**
     * Returns the single StatRequestManager built by the module's providesStatRequestManager; this
     * path does not itself run injectStatRequestManager.
     */
    @Override
    public StatRequestManager statRequestManager() {
      return providesStatRequestManagerProvider.get();
    }

    @Override
    public DbManager dbManager() {
      return providesDbManagerProvider.get();
    }

    @Override
    public EventsManager eventsManager() {
      return providesEventsManagerProvider.get();
    }

    /**
     * The logger and event buffer come from cached providers and are shared. The configuration,
     * predefined statistics and IData are asked of the module afresh on each injection, so whether
     * they are shared depends on the module.
     */
    private EventsManager injectEventsManager(EventsManager instance) {
      EventsManager_MembersInjector.injectMLogger(instance, providesLoggerProvider.get());
      EventsManager_MembersInjector.injectMConfiguration(instance, UtilsModule_ProvidesEventsManagerConfigurationFactory.providesEventsManagerConfiguration(utilsModule));
      EventsManager_MembersInjector.injectMEventsBuffer(instance, providesBufferedLiveDataProvider.get());
      EventsManager_MembersInjector.injectMPredefinedStatistics(instance, UtilsModule_ProvidesPredefinedStatisticsFactory.providesPredefinedStatistics(utilsModule));
      EventsManager_MembersInjector.injectMData(instance, UtilsModule_ProvidesIDataFactory.providesIData(utilsModule));
      return instance;
    }

    /**
     * Receives the same cached DbManager that dbManager() returns, plus the shared logger and
     * event buffer.
     */
    private StatRequestManager injectStatRequestManager(StatRequestManager instance) {
      StatRequestManager_MembersInjector.injectMLogger(instance, providesLoggerProvider.get());
      StatRequestManager_MembersInjector.injectMConfiguration(instance, UtilsModule_ProvidesRequestManagerConfigurationFactory.providesRequestManagerConfiguration(utilsModule));
      StatRequestManager_MembersInjector.injectMDbManager(instance, providesDbManagerProvider.get());
      StatRequestManager_MembersInjector.injectMEventsBuffer(instance, providesBufferedLiveDataProvider.get());
      StatRequestManager_MembersInjector.injectMComponentHolder(instance, UtilsModule_ProvidesIComponentFactory.providesIComponent(utilsModule));
      return instance;
    }

    /**
     * The database is created on first use from the module's Context and is reused for every later
     * DbManager injection.
     */
    private DbManager injectDbManager(DbManager instance) {
      DbManager_MembersInjector.injectMLogger(instance, providesLoggerProvider.get());
      DbManager_MembersInjector.injectMDB(instance, providesDatabaseProvider.get());
      return instance;
    }

    /**
     * The first providesApiProvider.get() also builds the RequestManager, since the Api is made
     * from it (ids 4 and 5 below).
     */
    private RequestSender injectRequestSender(RequestSender instance) {
      RequestSender_MembersInjector.injectMLogger(instance, providesLoggerProvider.get());
      RequestSender_MembersInjector.injectMApi(instance, providesApiProvider.get());
      RequestSender_MembersInjector.injectMConfiguration(instance, UtilsModule_ProvidesRequestManagerConfigurationFactory.providesRequestManagerConfiguration(utilsModule));
      RequestSender_MembersInjector.injectMDbManager(instance, providesDbManagerProvider.get());
      RequestSender_MembersInjector.injectMEventsBuffer(instance, providesBufferedLiveDataProvider.get());
      return instance;
    }

    /**
     * One Provider class serves all eight cached bindings; the id given in initialize picks which
     * module method runs when DoubleCheck first asks for a value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UtilsComponentImpl utilsComponentImpl;

      private final int id;

      SwitchingProvider(UtilsComponentImpl utilsComponentImpl, int id) {
        this.utilsComponentImpl = utilsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: get() with id 4 reads the cached RequestManager, building it through id 5 on
        // first use, then passes it to the module's providesApi.
        switch (id) {
          case 0: // com.brimerex.gbapp.utils.logger.Logger 
          return (T) UtilsModule_ProvidesLoggerFactory.providesLogger(utilsComponentImpl.utilsModule, UtilsModule_ProvidesLogConfigurationFactory.providesLogConfiguration(utilsComponentImpl.utilsModule));

          case 1: // liveData.buffer.BufferedLiveData<com.brimerex.gbapp.core.db.event.Event> 
          return (T) UtilsModule_ProvidesBufferedLiveDataFactory.providesBufferedLiveData(utilsComponentImpl.utilsModule, UtilsModule_ProvidesEventsManagerConfigurationFactory.providesEventsManagerConfiguration(utilsComponentImpl.utilsModule));

          case 2: // com.brimerex.gbapp.core.DbManager 
          return (T) UtilsModule_ProvidesDbManagerFactory.providesDbManager(utilsComponentImpl.utilsModule);

          case 3: // com.brimerex.gbapp.core.db.ClientStatisticsDatabase 
          return (T) UtilsModule_ProvidesDatabaseFactory.providesDatabase(utilsComponentImpl.utilsModule, UtilsModule_ProvidesContextFactory.providesContext(utilsComponentImpl.utilsModule));

          case 4: // com.brimerex.gbapp.core.api.Api 
          return (T) UtilsModule_ProvidesApiFactory.providesApi(utilsComponentImpl.utilsModule, utilsComponentImpl.providesRequestManagerProvider.get());

          case 5: // com.brimerex.gbapp.api.request.RequestManager 
          return (T) UtilsModule_ProvidesRequestManagerFactory.providesRequestManager(utilsComponentImpl.utilsModule, UtilsModule_ProvidesRequestManagerConfigurationFactory.providesRequestManagerConfiguration(utilsComponentImpl.utilsModule), UtilsModule_ProvidesLogConfigurationFactory.providesLogConfiguration(utilsComponentImpl.utilsModule));

          case 6: // com.brimerex.gbapp.core.StatRequestManager 
          return (T) UtilsModule_ProvidesStatRequestManagerFactory.providesStatRequestManager(utilsComponentImpl.utilsModule);

          case 7: // com.brimerex.gbapp.core.EventsManager 
          return (T) UtilsModule_ProvidesEventsManagerFactory.providesEventsManager(utilsComponentImpl.utilsModule);

          // An id outside 0 to 7 means initialize and this switch disagree; it fails at once with
          // AssertionError rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
