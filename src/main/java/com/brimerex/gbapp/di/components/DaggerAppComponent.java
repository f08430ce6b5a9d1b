/*
 * Builds the app-wide object graph. Builder collects three modules, requires an AppModule and
 * defaults the other two, and build hands them to AppComponentImpl. initialize wraps one
 * SwitchingProvider per binding in DoubleCheck, so each object is made on first request and then
 * reused. SwitchingProvider.get maps its integer id to a module factory call and takes its
 * dependencies from the sibling cached providers: Gson feeds Retrofit, Retrofit feeds Api, and Api
 * feeds LifeLongInstance. appContext is the one accessor with no cache; it asks AppModule on every
 * call.
 */
package com.brimerex.gbapp.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.brimerex.gbapp.api.Api;
import com.brimerex.gbapp.di.modules.ApiModule;
import com.brimerex.gbapp.di.modules.ApiModule_ProvideApiFactory;
import com.brimerex.gbapp.di.modules.ApiModule_ProvideGsonFactory;
import com.brimerex.gbapp.di.modules.ApiModule_ProvideRetrofitFactory;
import com.brimerex.gbapp.di.modules.ApiModule_ProvideUrlFactory;
import com.brimerex.gbapp.di.modules.AppModule;
import com.brimerex.gbapp.di.modules.AppModule_ProvideActionsCacheFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideAppContextFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideBrowsingHistoryCacheFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideDatingCacheObservableFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideEventBusManagerFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideLifeLongInstanceFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideRunningStateManagerFactory;
import com.brimerex.gbapp.di.modules.AppModule_ProvideUtilsFactory;
import com.brimerex.gbapp.di.modules.NavigationModule;
import com.brimerex.gbapp.di.modules.NavigationModule_ProvideNavigatorFactory;
import com.brimerex.gbapp.eventBus.EventBusManager;
import com.brimerex.gbapp.lifecycle.activity.RunningStateManager;
import com.brimerex.gbapp.longLife.LifeLongInstance;
import com.brimerex.gbapp.navigation.INavigator;
import com.brimerex.gbapp.ui.actions.ActionsCache;
import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache;
import com.brimerex.gbapp.utils.Utils;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * Private, so builder() is the only way to obtain a component.
   */
  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private NavigationModule navigationModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects a null module here, so a null field in build can only mean the setter
      // was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public AppComponent build() {
      // Throws if appModule was never set, because AppModule, unlike the other two modules, gets
      // no default instance.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      return new AppComponentImpl(appModule, apiModule, navigationModule);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final ApiModule apiModule;

    private final NavigationModule navigationModule;

    private final AppModule appModule;

    /**
     * Passed to every SwitchingProvider so its switch can reach the modules and the sibling
     * provider fields.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Api> provideApiProvider;

    private Provider<RunningStateManager> provideRunningStateManagerProvider;

    private Provider<LifeLongInstance> provideLifeLongInstanceProvider;

    private Provider<INavigator> provideNavigatorProvider;

    private Provider<EventBusManager> provideEventBusManagerProvider;

    private Provider<String> provideUrlProvider;

    private Provider<Utils> provideUtilsProvider;

    private Provider<BrowsingHistoryCache> provideBrowsingHistoryCacheProvider;

    private Provider<Observable<ActionsCache>> provideDatingCacheObservableProvider;

    private Provider<ActionsCache> provideActionsCacheProvider;

    private AppComponentImpl(AppModule appModuleParam, ApiModule apiModuleParam,
        NavigationModule navigationModuleParam) {
      this.appModule = appModuleParam;
      this.apiModule = apiModuleParam;
      this.navigationModule = navigationModuleParam;
      // Modules are assigned before initialize. No provider's get runs during construction;
      // modules and sibling providers are first read when an accessor is called.
      initialize(appModuleParam, apiModuleParam, navigationModuleParam);
    }

    private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam,
        final NavigationModule navigationModuleParam) {
      // Fields are read only inside SwitchingProvider.get, so these assignments need not follow
      // dependency order: ActionsCache (id 11) is set before its observable (id 10). All fields
      // are set before any accessor can run.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 1));
      this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(appComponentImpl, 0));
      this.provideRunningStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<RunningStateManager>(appComponentImpl, 3));
      this.provideLifeLongInstanceProvider = DoubleCheck.provider(new SwitchingProvider<LifeLongInstance>(appComponentImpl, 4));
      this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<INavigator>(appComponentImpl, 5));
      this.provideEventBusManagerProvider = DoubleCheck.provider(new SwitchingProvider<EventBusManager>(appComponentImpl, 6));
      this.provideUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(appComponentImpl, 7));
      this.provideUtilsProvider = DoubleCheck.provider(new SwitchingProvider<Utils>(appComponentImpl, 8));
      this.provideBrowsingHistoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<BrowsingHistoryCache>(appComponentImpl, 9));
      this.provideActionsCacheProvider = DoubleCheck.provider(new SwitchingProvider<ActionsCache>(appComponentImpl, 11));
      this.provideDatingCacheObservableProvider = DoubleCheck.provider(new SwitchingProvider<Observable<ActionsCache>>(appComponentImpl, 10));
    }

    @Override
    public Context appContext() {
      // No cache; each call goes back to AppModule.
      return AppModule_ProvideAppContextFactory.provideAppContext(appModule);
    }

    @Override
    public Api api() {
      // On the first call, DoubleCheck runs case 0, which calls provideRetrofitProvider.get (case
      // 1), which in turn calls provideGsonProvider.get (case 2). Later calls return the stored
      // Api without touching the module.
      return provideApiProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      return provideRetrofitProvider.get();
    }

    @Override
    public RunningStateManager runningStateManager() {
      return provideRunningStateManagerProvider.get();
    }

    @Override
    public LifeLongInstance lifeLongInstance() {
      return provideLifeLongInstanceProvider.get();
    }

    @Override
    public INavigator navigator() {
      return provideNavigatorProvider.get();
    }

    @Override
    public EventBusManager eventbus() {
      return provideEventBusManagerProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public String url() {
      return provideUrlProvider.get();
    }

    @Override
    public Utils utils() {
      return provideUtilsProvider.get();
    }

    @Override
    public BrowsingHistoryCache browsingHistoryCache() {
      return provideBrowsingHistoryCacheProvider.get();
    }

    @Override
    public Observable<ActionsCache> actionsCacheObservable() {
      return provideDatingCacheObservableProvider.get();
    }

    /**
     * One class serves every binding and picks its factory by id. The unchecked casts hold because
     * initialize pairs each provider field's type with the id whose case returns that type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brimerex.gbapp.api.Api 
          // Retrofit comes from the cached provider, so Api and retrofit() share one Retrofit
          // instance.
          return (T) ApiModule_ProvideApiFactory.provideApi(appComponentImpl.apiModule, appComponentImpl.provideRetrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(appComponentImpl.apiModule, appComponentImpl.provideGsonProvider.get());

          case 2: // com.google.gson.Gson 
          return (T) ApiModule_ProvideGsonFactory.provideGson(appComponentImpl.apiModule);

          case 3: // com.brimerex.gbapp.lifecycle.activity.RunningStateManager 
          return (T) AppModule_ProvideRunningStateManagerFactory.provideRunningStateManager(appComponentImpl.appModule);

          case 4: // com.brimerex.gbapp.longLife.LifeLongInstance 
          // LifeLongInstance is built with the same cached Api that api() returns.
          return (T) AppModule_ProvideLifeLongInstanceFactory.provideLifeLongInstance(appComponentImpl.appModule, appComponentImpl.provideApiProvider.get());

          case 5: // com.brimerex.gbapp.navigation.INavigator 
          return (T) NavigationModule_ProvideNavigatorFactory.provideNavigator(appComponentImpl.navigationModule);

          case 6: // com.brimerex.gbapp.eventBus.EventBusManager 
          return (T) AppModule_ProvideEventBusManagerFactory.provideEventBusManager(appComponentImpl.appModule);

          case 7: // java.lang.String 
          return (T) ApiModule_ProvideUrlFactory.provideUrl(appComponentImpl.apiModule);

          case 8: // com.brimerex.gbapp.utils.Utils 
          return (T) AppModule_ProvideUtilsFactory.provideUtils(appComponentImpl.appModule);

          case 9: // com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache 
          return (T) AppModule_ProvideBrowsingHistoryCacheFactory.provideBrowsingHistoryCache(appComponentImpl.appModule);

          case 10: // io.reactivex.Observable<com.brimerex.gbapp.ui.actions.ActionsCache> 
          // The module receives a Lazy rather than an ActionsCache, so building the observable
          // does not create the cache. The cache is made the first time the Lazy is read, and it
          // is the instance held by the cached provider for id 11.
          return (T) AppModule_ProvideDatingCacheObservableFactory.provideDatingCacheObservable(appComponentImpl.appModule, DoubleCheck.lazy(appComponentImpl.provideActionsCacheProvider));

          case 11: // com.brimerex.gbapp.ui.actions.ActionsCache 
          return (T) AppModule_ProvideActionsCacheFactory.provideActionsCache(appComponentImpl.appModule);

          // Ids 0 to 11 cover every provider set in initialize. Any other id throws an
          // AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
