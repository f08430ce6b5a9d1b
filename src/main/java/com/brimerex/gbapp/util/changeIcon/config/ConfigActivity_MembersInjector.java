/*
 * Fills nine dependency fields of an already constructed ConfigActivity, because the activity
 * receives these values by direct field assignment rather than through its constructor. create
 * stores one provider per field. injectMembers then reads each provider and hands the value to a
 * matching static setter that writes the field. The setters are public and static, so a single
 * field can also be set without building the injector.
 */
package com.brimerex.gbapp.util.changeIcon.config;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.BottomBannerState;
import com.brimerex.gbapp.di.Cities;
import com.brimerex.gbapp.di.HostErrorState;
import com.brimerex.gbapp.di.Log;
import com.brimerex.gbapp.di.NavigationState;
import com.brimerex.gbapp.di.ReviewManager;
import com.brimerex.gbapp.di.State;
import com.brimerex.gbapp.managers.ManagersHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfigActivity_MembersInjector implements MembersInjector<ConfigActivity> {
  /**
   * One provider is kept per injected field. Each is held for the injector's lifetime and asked
   * again on every injectMembers call.
   */
  private final Provider<Cities> citiesManagerProvider;

  private final Provider<Log> loggerProvider;

  private final Provider<State> stateProvider;

  private final Provider<BottomBannerState> bottomBannerStateProvider;

  private final Provider<HostErrorState> hostErrorStateProvider;

  private final Provider<NavigationState> navigationStateProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ManagersHolder> managersHolderProvider;

  private final Provider<ReviewManager> inAppReviewManagerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ConfigActivity_MembersInjector(Provider<Cities> citiesManagerProvider,
      Provider<Log> loggerProvider, Provider<State> stateProvider,
      Provider<BottomBannerState> bottomBannerStateProvider,
      Provider<HostErrorState> hostErrorStateProvider,
      Provider<NavigationState> navigationStateProvider, Provider<Api> apiProvider,
      Provider<ManagersHolder> managersHolderProvider,
      Provider<ReviewManager> inAppReviewManagerProvider) {
    this.citiesManagerProvider = citiesManagerProvider;
    this.loggerProvider = loggerProvider;
    this.stateProvider = stateProvider;
    this.bottomBannerStateProvider = bottomBannerStateProvider;
    this.hostErrorStateProvider = hostErrorStateProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.apiProvider = apiProvider;
    this.managersHolderProvider = managersHolderProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
  }

  /**
   * Fields are set in a fixed order, from the cities manager first to the in-app review manager
   * last. Every provider is queried on each call, so injecting twice fetches values again and
   * overwrites the earlier ones. Nothing is checked for null, so whatever a provider returns is
   * stored.
   */
  @Override
  public void injectMembers(ConfigActivity instance) {
    injectCitiesManager(instance, citiesManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectState(instance, stateProvider.get());
    injectBottomBannerState(instance, bottomBannerStateProvider.get());
    injectHostErrorState(instance, hostErrorStateProvider.get());
    injectNavigationState(instance, navigationStateProvider.get());
    injectApi(instance, apiProvider.get());
    injectManagersHolder(instance, managersHolderProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector. All nine provider types differ, so passing
   * arguments in the wrong positions fails to compile rather than wiring the wrong service to a
   * field.
   */
  public static MembersInjector<ConfigActivity> create(Provider<Cities> citiesManagerProvider,
      Provider<Log> loggerProvider, Provider<State> stateProvider,
      Provider<BottomBannerState> bottomBannerStateProvider,
      Provider<HostErrorState> hostErrorStateProvider,
      Provider<NavigationState> navigationStateProvider, Provider<Api> apiProvider,
      Provider<ManagersHolder> managersHolderProvider,
      Provider<ReviewManager> inAppReviewManagerProvider) {
    return new ConfigActivity_MembersInjector(citiesManagerProvider, loggerProvider, stateProvider, bottomBannerStateProvider, hostErrorStateProvider, navigationStateProvider, apiProvider, managersHolderProvider, inAppReviewManagerProvider);
  }

  /**
   * Each setter writes exactly one field directly, which requires that field to be visible from
   * this package. No setter touches any other field.
   */
  public static void injectCitiesManager(ConfigActivity instance, Cities citiesManager) {
    instance.citiesManager = citiesManager;
  }

  public static void injectLogger(ConfigActivity instance, Log logger) {
    instance.logger = logger;
  }

  public static void injectState(ConfigActivity instance, State state) {
    instance.state = state;
  }

  public static void injectBottomBannerState(ConfigActivity instance,
      BottomBannerState bottomBannerState) {
    instance.bottomBannerState = bottomBannerState;
  }

  public static void injectHostErrorState(ConfigActivity instance,
      HostErrorState hostErrorState) {
    instance.hostErrorState = hostErrorState;
  }

  public static void injectNavigationState(ConfigActivity instance,
      NavigationState navigationState) {
    instance.navigationState = navigationState;
  }

  public static void injectApi(ConfigActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectManagersHolder(ConfigActivity instance,
      ManagersHolder managersHolder) {
    instance.managersHolder = managersHolder;
  }

  /**
   * This is the last setter injectMembers runs, so once it returns, all nine fields hold the
   * values their providers supplied.
   */
  public static void injectInAppReviewManager(ConfigActivity instance,
      ReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }
}
