/*
 * Builds and holds the app's object graph as nested components: an application-wide root
 * (SingletonCImpl), and below it activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service components. A caller starts with builder(), supplies the
 * ApplicationContextModule and builds the root. Every child component is reached only through a
 * builder object that its parent returns, so each child carries references to the components it
 * was made from. Inside each component, a SwitchingProvider holds an integer id, and that id picks
 * one constructor call in a switch. Root bindings are cached with DoubleCheck, and screen-model
 * factories are cached per activity with SingleCheck. Screen models are built fresh on every
 * request and handed to Voyager through two class-keyed maps.
 */
package com.brimerex.gbapp;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cafe.adriel.voyager.core.model.ScreenModel;
import cafe.adriel.voyager.hilt.ScreenModelFactory;
import cafe.adriel.voyager.hilt.VoyagerHiltViewModelFactories;
import cafe.adriel.voyager.navigator.Navigator;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.AppMetrics;
import com.brimerex.gbapp.di.AuthViewModelInstance;
import com.brimerex.gbapp.di.AuthViewModelSingleton;
import com.brimerex.gbapp.di.BottomBannerState;
import com.brimerex.gbapp.di.Categories;
import com.brimerex.gbapp.di.Cities;
import com.brimerex.gbapp.di.Collections;
import com.brimerex.gbapp.di.Colors;
import com.brimerex.gbapp.di.Config;
import com.brimerex.gbapp.di.Configuration;
import com.brimerex.gbapp.di.Countries;
import com.brimerex.gbapp.di.CountryCodeToRegionCodes;
import com.brimerex.gbapp.di.DB;
import com.brimerex.gbapp.di.Statistics;
import com.brimerex.gbapp.di.Statistics_Factory;
import com.brimerex.gbapp.di.EventSlides;
import com.brimerex.gbapp.di.EventsExtensionState;
import com.brimerex.gbapp.di.ExludedCountries;
import com.brimerex.gbapp.di.Favorites;
import com.brimerex.gbapp.di.GbRecommends;
import com.brimerex.gbapp.di.GeneralContent;
import com.brimerex.gbapp.di.GeoLocationInstance;
import com.brimerex.gbapp.di.HostErrorState;
import com.brimerex.gbapp.di.LatestRandomCompilations;
import com.brimerex.gbapp.di.LocationChanged;
import com.brimerex.gbapp.di.Log;
import com.brimerex.gbapp.di.NavigationState;
import com.brimerex.gbapp.di.NewEvents;
import com.brimerex.gbapp.di.Notifications;
import com.brimerex.gbapp.di.Popular;
import com.brimerex.gbapp.di.Profile;
import com.brimerex.gbapp.di.PromoCodeViewModelInstance;
import com.brimerex.gbapp.di.PromoCodeViewModelSingleton;
import com.brimerex.gbapp.di.PurchaseConfigurationViewModelInstance;
import com.brimerex.gbapp.di.PurchaseConfigurationViewModelSingleton;
import com.brimerex.gbapp.di.ReviewManager;
import com.brimerex.gbapp.di.SendFeedbackViewModelInstance;
import com.brimerex.gbapp.di.SendFeedbackViewModelSingleton;
import com.brimerex.gbapp.di.SessionDB;
import com.brimerex.gbapp.di.State;
import com.brimerex.gbapp.di.Stories;
import com.brimerex.gbapp.di.Token;
import com.brimerex.gbapp.di.UniqueIdManager;
import com.brimerex.gbapp.di.UserInterests;
import com.brimerex.gbapp.di.VoyagerResultExtensionState;
import com.brimerex.gbapp.managers.ManagersHolder;
import com.brimerex.gbapp.models.data.Category;
import com.brimerex.gbapp.models.data.City;
import com.brimerex.gbapp.models.data.Comment;
import com.brimerex.gbapp.models.data.EventFull;
import com.brimerex.gbapp.models.data.query.CompilationQuery;
import com.brimerex.gbapp.models.data.query.EventQuery;
import com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.main.CatalogScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionInfoViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.event.CommentsBaseViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.event.EventScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.favorites.FavoritesViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode;
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.geo.LocationChangedViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestsScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.main.MainScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.main.SelectedCityBaseViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.TabNavigationScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.person.PersonScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.photo.PhotoScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.place.PlaceScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.profile.ProfileScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AdminScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ChangeThemeScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates.DatesScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.search.SearchViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.splash.SplashScreenViewModel;
import com.brimerex.gbapp.ui.compose.ui.screens.stories.StoriesScreenViewModel;
import com.brimerex.gbapp.ui.auth.AuthActivity;
import com.brimerex.gbapp.util.changeIcon.config.ConfigActivity;
import com.brimerex.gbapp.util.changeIcon.config.ConfigActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has no state of its own. The private constructor leaves builder() as the only entry point, and
 * the nested classes hold all the behaviour.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. Builders share nothing, so two builds give two
   * independent graphs, each with its own cache of root singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs. build() reads the field at the moment it is called, so
   * setting a different module afterwards affects only later builds.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() rejects the null case.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull, so a bad argument fails here and not at build
     * time; returns this so calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Fails if applicationContextModule(...) was never called. Every binding that needs the
      // application context reads it through this module, so the root cannot be built without it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Root component. It owns one cached instance of each application-wide binding, returns them
   * through the overridden getters, injects the App, and creates builders for activity-retained
   * and service components. The constructor creates all the caching providers, but the objects
   * behind them are built only on the first get() of each.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the application Context. Cases read it on every call through
     * ApplicationContextModule_ProvideContextFactory.provideContext instead of keeping a Context
     * field.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference that is passed into every SwitchingProvider and child builder. Field
     * initializers run before the constructor body, so it is already set when initialize() uses
     * it.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each Provider field from here to sessionDBProvider is assigned once, in initialize or
     * initialize2, and wraps a SwitchingProvider in DoubleCheck. The first get() builds the
     * object, and every later get() returns that same instance for the life of this root.
     */
    Provider<DB> dBProvider;

    Provider<Configuration> configurationProvider;

    Provider<Log> logProvider;

    /**
     * Read by Api (case 4) and by SocialScreenViewModel in the activity component; it is built
     * from the context, Log and DB, without Api.
     */
    Provider<UniqueIdManager> uniqueIdManagerProvider;

    /**
     * Most other root bindings and almost every screen model take the object behind this provider,
     * so its first get() usually happens early and pulls in DB, Configuration, Log and
     * UniqueIdManager with it.
     */
    Provider<Api> apiProvider;

    Provider<Categories> categoriesProvider;

    Provider<EventSlides> eventSlidesProvider;

    Provider<Stories> storiesProvider;

    Provider<Cities> citiesProvider;

    Provider<Favorites> favoritesProvider;

    Provider<Colors> colorsProvider;

    Provider<Token> tokenProvider;

    Provider<Notifications> notificationsProvider;

    Provider<Profile> profileProvider;

    Provider<GbRecommends> gbRecommendsProvider;

    Provider<Popular> popularProvider;

    Provider<NewEvents> newEventsProvider;

    Provider<UserInterests> userInterestsProvider;

    Provider<AppMetrics> appMetricsProvider;

    Provider<Config> configProvider;

    Provider<GeneralContent> generalContentProvider;

    Provider<LatestRandomCompilations> latestRandomCompilationsProvider;

    Provider<LocationChanged> locationChangedProvider;

    Provider<EventsExtensionState> eventsExtensionStateProvider;

    Provider<GeoLocationInstance> geoLocationInstanceProvider;

    Provider<Collections> collectionsProvider;

    /**
     * Shared by three consumers: App injection, ConfigActivity injection and
     * LocationChangedViewModel. All three get the same ManagersHolder.
     */
    Provider<ManagersHolder> managersHolderProvider;

    /**
     * The same State instance is returned by getState() and injected into ConfigActivity, so a
     * change made through one reference is seen through the other.
     */
    Provider<State> stateProvider;

    Provider<BottomBannerState> bottomBannerStateProvider;

    Provider<HostErrorState> hostErrorStateProvider;

    Provider<NavigationState> navigationStateProvider;

    Provider<VoyagerResultExtensionState> voyagerResultExtensionStateProvider;

    Provider<Countries> countriesProvider;

    Provider<CountryCodeToRegionCodes> countryCodeToRegionCodesProvider;

    Provider<ExludedCountries> exludedCountriesProvider;

    /**
     * Held both directly and inside AuthViewModelInstance. Because both are cached, every instance
     * wrapper built by this root refers to this one singleton.
     */
    Provider<AuthViewModelSingleton> authViewModelSingletonProvider;

    Provider<AuthViewModelInstance> authViewModelInstanceProvider;

    Provider<SendFeedbackViewModelSingleton> sendFeedbackViewModelSingletonProvider;

    Provider<SendFeedbackViewModelInstance> sendFeedbackViewModelInstanceProvider;

    Provider<PromoCodeViewModelSingleton> promoCodeViewModelSingletonProvider;

    Provider<PromoCodeViewModelInstance> promoCodeViewModelInstanceProvider;

    Provider<PurchaseConfigurationViewModelSingleton> purchaseConfigurationViewModelSingletonProvider;

    Provider<PurchaseConfigurationViewModelInstance> purchaseConfigurationViewModelInstanceProvider;

    /**
     * Returned by getInAppReviewManager() and also injected into ConfigActivity, so both see one
     * ReviewManager.
     */
    Provider<ReviewManager> reviewManagerProvider;

    Provider<SessionDB> sessionDBProvider;

    /**
     * Stores the module before any provider can run, because cases read
     * singletonCImpl.applicationContextModule. The two initialize calls only create wrapper
     * objects and build no app objects, so a get() is safe only after both have finished.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      // Statistics is built by an inline lambda instead of a switch id. The lambda reads
      // configurationProvider and dBProvider only when it first runs, and both are already set by
      // then. DoubleCheck then keeps the single Statistics made from the context, Configuration
      // and DB.
      this.statisticsProvider = DoubleCheck.provider(() -> Statistics_Factory.newInstance(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), configurationProvider.get(), dBProvider.get()));

    }

    /**
     * First batch of caching providers. The id given to each SwitchingProvider, not the order of
     * these lines, decides what gets built. For example, dBProvider gets id 3 and
     * configurationProvider id 2, which match cases 3 and 2 in SwitchingProvider.get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.dBProvider = DoubleCheck.provider(new SwitchingProvider<DB>(singletonCImpl, 3));
      this.configurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 2));
      this.logProvider = DoubleCheck.provider(new SwitchingProvider<Log>(singletonCImpl, 1));
      this.uniqueIdManagerProvider = DoubleCheck.provider(new SwitchingProvider<UniqueIdManager>(singletonCImpl, 5));
      // Example: the first getApi() runs case 4. That case asks dBProvider (case 3, DB from the
      // context), configurationProvider (case 2, reusing the cached DB), logProvider (case 1) and
      // uniqueIdManagerProvider (case 5) before constructing Api. A second getApi() returns the
      // cached Api and runs no case.
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 4));
      this.categoriesProvider = DoubleCheck.provider(new SwitchingProvider<Categories>(singletonCImpl, 6));
      this.eventSlidesProvider = DoubleCheck.provider(new SwitchingProvider<EventSlides>(singletonCImpl, 7));
      this.storiesProvider = DoubleCheck.provider(new SwitchingProvider<Stories>(singletonCImpl, 8));
      this.citiesProvider = DoubleCheck.provider(new SwitchingProvider<Cities>(singletonCImpl, 9));
      this.favoritesProvider = DoubleCheck.provider(new SwitchingProvider<Favorites>(singletonCImpl, 10));
      this.colorsProvider = DoubleCheck.provider(new SwitchingProvider<Colors>(singletonCImpl, 11));
      this.tokenProvider = DoubleCheck.provider(new SwitchingProvider<Token>(singletonCImpl, 12));
      this.notificationsProvider = DoubleCheck.provider(new SwitchingProvider<Notifications>(singletonCImpl, 13));
      this.profileProvider = DoubleCheck.provider(new SwitchingProvider<Profile>(singletonCImpl, 14));
      this.gbRecommendsProvider = DoubleCheck.provider(new SwitchingProvider<GbRecommends>(singletonCImpl, 15));
      this.popularProvider = DoubleCheck.provider(new SwitchingProvider<Popular>(singletonCImpl, 16));
      this.newEventsProvider = DoubleCheck.provider(new SwitchingProvider<NewEvents>(singletonCImpl, 17));
      this.userInterestsProvider = DoubleCheck.provider(new SwitchingProvider<UserInterests>(singletonCImpl, 18));
      this.appMetricsProvider = DoubleCheck.provider(new SwitchingProvider<AppMetrics>(singletonCImpl, 19));
      this.configProvider = DoubleCheck.provider(new SwitchingProvider<Config>(singletonCImpl, 20));
      this.generalContentProvider = DoubleCheck.provider(new SwitchingProvider<GeneralContent>(singletonCImpl, 21));
      this.latestRandomCompilationsProvider = DoubleCheck.provider(new SwitchingProvider<LatestRandomCompilations>(singletonCImpl, 22));
      // eventsExtensionStateProvider and geoLocationInstanceProvider are set before
      // locationChangedProvider, whose case 23 reads both. Objects are built only on get(), so
      // this order is not required. What is required is that every field a case reads is assigned
      // before that case first runs.
      this.eventsExtensionStateProvider = DoubleCheck.provider(new SwitchingProvider<EventsExtensionState>(singletonCImpl, 24));
      this.geoLocationInstanceProvider = DoubleCheck.provider(new SwitchingProvider<GeoLocationInstance>(singletonCImpl, 25));
      this.locationChangedProvider = DoubleCheck.provider(new SwitchingProvider<LocationChanged>(singletonCImpl, 23));
    }

    /**
     * Second batch, covering id 0 and ids 26 to 44. A new binding needs a field here, an unused id
     * and a matching case in SwitchingProvider.get(). An id with no case falls to the default
     * branch and throws AssertionError on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.collectionsProvider = DoubleCheck.provider(new SwitchingProvider<Collections>(singletonCImpl, 26));
      // ManagersHolder has id 0 although it sits in the second batch. Its case reads 22 other
      // singletons, so its first get() can construct most of the root graph in one call.
      this.managersHolderProvider = DoubleCheck.provider(new SwitchingProvider<ManagersHolder>(singletonCImpl, 0));
      this.stateProvider = DoubleCheck.provider(new SwitchingProvider<State>(singletonCImpl, 27));
      this.bottomBannerStateProvider = DoubleCheck.provider(new SwitchingProvider<BottomBannerState>(singletonCImpl, 28));
      this.hostErrorStateProvider = DoubleCheck.provider(new SwitchingProvider<HostErrorState>(singletonCImpl, 29));
      this.navigationStateProvider = DoubleCheck.provider(new SwitchingProvider<NavigationState>(singletonCImpl, 30));
      this.voyagerResultExtensionStateProvider = DoubleCheck.provider(new SwitchingProvider<VoyagerResultExtensionState>(singletonCImpl, 31));
      this.countryCodeToRegionCodesProvider = DoubleCheck.provider(new SwitchingProvider<CountryCodeToRegionCodes>(singletonCImpl, 33));
      this.exludedCountriesProvider = DoubleCheck.provider(new SwitchingProvider<ExludedCountries>(singletonCImpl, 34));
      this.countriesProvider = DoubleCheck.provider(new SwitchingProvider<Countries>(singletonCImpl, 32));
      // The Auth, SendFeedback, PromoCode and PurchaseConfiguration bindings come in pairs: each
      // Instance case (35, 37, 39, 41) takes the cached Singleton of the next id. Both halves of a
      // pair are cached, so repeated getters return the same wrapper around the same singleton.
      this.authViewModelSingletonProvider = DoubleCheck.provider(new SwitchingProvider<AuthViewModelSingleton>(singletonCImpl, 36));
      this.authViewModelInstanceProvider = DoubleCheck.provider(new SwitchingProvider<AuthViewModelInstance>(singletonCImpl, 35));
      this.sendFeedbackViewModelSingletonProvider = DoubleCheck.provider(new SwitchingProvider<SendFeedbackViewModelSingleton>(singletonCImpl, 38));
      this.sendFeedbackViewModelInstanceProvider = DoubleCheck.provider(new SwitchingProvider<SendFeedbackViewModelInstance>(singletonCImpl, 37));
      this.promoCodeViewModelSingletonProvider = DoubleCheck.provider(new SwitchingProvider<PromoCodeViewModelSingleton>(singletonCImpl, 40));
      this.promoCodeViewModelInstanceProvider = DoubleCheck.provider(new SwitchingProvider<PromoCodeViewModelInstance>(singletonCImpl, 39));
      this.purchaseConfigurationViewModelSingletonProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseConfigurationViewModelSingleton>(singletonCImpl, 42));
      this.purchaseConfigurationViewModelInstanceProvider = DoubleCheck.provider(new SwitchingProvider<PurchaseConfigurationViewModelInstance>(singletonCImpl, 41));
      this.reviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(singletonCImpl, 43));
      this.sessionDBProvider = DoubleCheck.provider(new SwitchingProvider<SessionDB>(singletonCImpl, 44));
    }

    /**
     * Fills the App's injected members by delegating to injectApp2. Only the ManagersHolder is
     * set, but getting it may build that holder and all 22 of its dependencies if they are not
     * cached yet.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Each getter below calls get() on one cached provider, so repeated calls return the same
     * object. The first call may also construct that object's whole dependency chain.
     */
    @Override
    public DB getDb() {
      return dBProvider.get();
    }

    /**
     * Declared apart from the other provider fields but set in the constructor like them; it is
     * null only while the constructor is still running.
     */
    private Provider<Statistics> statisticsProvider;

    /**
     * Returns the one Statistics of this root, built on the first call from the context,
     * Configuration and DB.
     */
    @Override
    public Statistics stat() {
      return statisticsProvider.get();
    }

    @Override
    public Api getApi() {
      return apiProvider.get();
    }

    @Override
    public Cities getCities() {
      return citiesProvider.get();
    }

    @Override
    public Log getLogger() {
      return logProvider.get();
    }

    /**
     * State, BottomBannerState, HostErrorState, NavigationState, VoyagerResultExtensionState and
     * EventsExtensionState have no-argument constructors. Their getters still return one shared
     * object each, because the providers are cached.
     */
    @Override
    public State getState() {
      return stateProvider.get();
    }

    @Override
    public BottomBannerState getBottomBannerState() {
      return bottomBannerStateProvider.get();
    }

    @Override
    public HostErrorState getHostErrorState() {
      return hostErrorStateProvider.get();
    }

    @Override
    public NavigationState getNavigationState() {
      return navigationStateProvider.get();
    }

    @Override
    public VoyagerResultExtensionState getVoyagerResultExtensionState() {
      return voyagerResultExtensionStateProvider.get();
    }

    @Override
    public EventsExtensionState getEventsExtensionState() {
      return eventsExtensionStateProvider.get();
    }

    @Override
    public Countries getCountries() {
      return countriesProvider.get();
    }

    /**
     * Returns the instance wrapper, not AuthViewModelSingleton itself. The wrapper was constructed
     * with the cached singleton, and the other three Instance getters follow the same pattern.
     */
    @Override
    public AuthViewModelInstance getAuthViewModel() {
      return authViewModelInstanceProvider.get();
    }

    @Override
    public SendFeedbackViewModelInstance getSendFeedbackViewModel() {
      return sendFeedbackViewModelInstanceProvider.get();
    }

    @Override
    public PromoCodeViewModelInstance getPromoCodeViewModel() {
      return promoCodeViewModelInstanceProvider.get();
    }

    @Override
    public PurchaseConfigurationViewModelInstance getPurchaseConfigurationScreenViewModel() {
      return purchaseConfigurationViewModelInstanceProvider.get();
    }

    /**
     * Returns the same Favorites object that ManagersHolder and FavoritesViewModel receive.
     */
    @Override
    public Favorites getFavoritesManager() {
      return favoritesProvider.get();
    }

    @Override
    public Colors getColorsManager() {
      return colorsProvider.get();
    }

    @Override
    public Token getTokenManager() {
      return tokenProvider.get();
    }

    @Override
    public Notifications getNotificationManager() {
      return notificationsProvider.get();
    }

    @Override
    public AppMetrics getAppMetrics() {
      return appMetricsProvider.get();
    }

    @Override
    public UserInterests getUserInterests() {
      return userInterestsProvider.get();
    }

    @Override
    public Config getConfig() {
      return configProvider.get();
    }

    @Override
    public Profile getProfile() {
      return profileProvider.get();
    }

    @Override
    public ManagersHolder getManagersHolder() {
      return managersHolderProvider.get();
    }

    @Override
    public LocationChanged getLocationChanged() {
      return locationChangedProvider.get();
    }

    @Override
    public GeoLocationInstance getGeoLocationInstance() {
      return geoLocationInstanceProvider.get();
    }

    /**
     * Returns the cached ReviewManager from case 43, the same object that is injected into
     * ConfigActivity.
     */
    @Override
    public ReviewManager getInAppReviewManager() {
      return reviewManagerProvider.get();
    }

    @Override
    public SessionDB getSessionDB() {
      return sessionDBProvider.get();
    }

    /**
     * Returns a new empty ImmutableSet; no binding in this component adds elements to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Returns a fresh builder bound to this root on each call. The activity-retained component it
     * builds has its own lifecycle provider but reads all singletons from here.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a fresh builder on each call. A service component holds only the root, so a service
     * can reach singletons but nothing scoped to an activity.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets the App's ManagersHolder to the cached one and returns the same instance it was given.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectManagersHolder(instance, managersHolderProvider.get());
      return instance;
    }

    /**
     * One class serves every root binding: the id fixed at construction selects a case in get().
     * It caches nothing itself; the DoubleCheck wrapper around it supplies the single instance. A
     * bare SwitchingProvider would construct a new object on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Ranges from 0 to 44 in this component; any other value makes get() throw AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is needed because one switch returns many unrelated types. Correctness
       * depends on each field's type argument matching the type its id constructs.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object from the other root providers, so dependencies are resolved
        // recursively and cached the first time each is needed. A case must not read a provider
        // whose own chain leads back to it.
        switch (id) {
          case 0: // com.brimerex.gbapp.managers.ManagersHolder
          // ManagersHolder receives 22 singletons in a fixed order that must match its
          // constructor's parameter list. These objects are the same ones handed to every other
          // binding that asks for those types.
          return (T) new ManagersHolder(singletonCImpl.logProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.categoriesProvider.get(), singletonCImpl.eventSlidesProvider.get(), singletonCImpl.storiesProvider.get(), singletonCImpl.citiesProvider.get(), singletonCImpl.favoritesProvider.get(), singletonCImpl.colorsProvider.get(), singletonCImpl.tokenProvider.get(), singletonCImpl.notificationsProvider.get(), singletonCImpl.profileProvider.get(), singletonCImpl.gbRecommendsProvider.get(), singletonCImpl.popularProvider.get(), singletonCImpl.newEventsProvider.get(), singletonCImpl.userInterestsProvider.get(), singletonCImpl.appMetricsProvider.get(), singletonCImpl.configProvider.get(), singletonCImpl.generalContentProvider.get(), singletonCImpl.latestRandomCompilationsProvider.get(), singletonCImpl.locationChangedProvider.get(), singletonCImpl.collectionsProvider.get());

          case 1: // com.brimerex.gbapp.di.Log
          // Log depends on Configuration, which depends on DB. The first request for Log therefore
          // builds DB, then Configuration, then Log.
          return (T) new Log(singletonCImpl.configurationProvider.get());

          case 2: // com.brimerex.gbapp.di.Configuration
          return (T) new Configuration(singletonCImpl.dBProvider.get());

          case 3: // com.brimerex.gbapp.di.DB
          // DB needs only the application context. Most other cases read dBProvider, so DB is
          // normally among the first objects built.
          return (T) new DB(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.brimerex.gbapp.di.Api
          // Api combines DB, Configuration, Log, UniqueIdManager and the context. Any case that
          // reads apiProvider therefore builds all of these on first use.
          return (T) new Api(singletonCImpl.dBProvider.get(), singletonCImpl.configurationProvider.get(), singletonCImpl.logProvider.get(), singletonCImpl.uniqueIdManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.brimerex.gbapp.di.UniqueIdManager
          // UniqueIdManager takes the context, Log and DB but not Api, which lets Api depend on it
          // without a loop.
          return (T) new UniqueIdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.logProvider.get(), singletonCImpl.dBProvider.get());

          case 6: // com.brimerex.gbapp.di.Categories
          // Cases 6 to 22 mostly take Api, DB and Log in that order. Cities takes only Api and DB,
          // Colors only DB and Log, and Notifications and Config also take the context.
          return (T) new Categories(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 7: // com.brimerex.gbapp.di.EventSlides
          return (T) new EventSlides(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 8: // com.brimerex.gbapp.di.Stories
          return (T) new Stories(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 9: // com.brimerex.gbapp.di.Cities
          return (T) new Cities(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get());

          // Favorites is shared by ManagersHolder, getFavoritesManager() and FavoritesViewModel,
          // so all three work on one instance.
          case 10: // com.brimerex.gbapp.di.Favorites
          return (T) new Favorites(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 11: // com.brimerex.gbapp.di.Colors
          // Colors needs no Api. ChangeThemeScreenViewModel receives this same cached instance.
          return (T) new Colors(singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 12: // com.brimerex.gbapp.di.Token
          return (T) new Token(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 13: // com.brimerex.gbapp.di.Notifications
          return (T) new Notifications(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.brimerex.gbapp.di.Profile
          return (T) new Profile(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 15: // com.brimerex.gbapp.di.GbRecommends
          return (T) new GbRecommends(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 16: // com.brimerex.gbapp.di.Popular
          return (T) new Popular(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 17: // com.brimerex.gbapp.di.NewEvents
          return (T) new NewEvents(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 18: // com.brimerex.gbapp.di.UserInterests
          return (T) new UserInterests(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 19: // com.brimerex.gbapp.di.AppMetrics
          return (T) new AppMetrics(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 20: // com.brimerex.gbapp.di.Config
          return (T) new Config(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.brimerex.gbapp.di.GeneralContent
          return (T) new GeneralContent(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 22: // com.brimerex.gbapp.di.LatestRandomCompilations
          return (T) new LatestRandomCompilations(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 23: // com.brimerex.gbapp.di.LocationChanged
          // Needs the context, DB, EventsExtensionState (case 24) and GeoLocationInstance (case
          // 25). Because those two are cached, getEventsExtensionState() and
          // getGeoLocationInstance() return the very objects held by LocationChanged.
          return (T) new LocationChanged(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.dBProvider.get(), singletonCImpl.eventsExtensionStateProvider.get(), singletonCImpl.geoLocationInstanceProvider.get());

          case 24: // com.brimerex.gbapp.di.EventsExtensionState
          // Case 24 and cases 27 to 31 call no-argument constructors. Because they go through
          // DoubleCheck, each still stays one shared object instead of a new one per request.
          return (T) new EventsExtensionState();

          case 25: // com.brimerex.gbapp.di.GeoLocationInstance
          return (T) new GeoLocationInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.brimerex.gbapp.di.Collections
          return (T) new Collections(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.logProvider.get());

          case 27: // com.brimerex.gbapp.di.State
          // The State built here is the one injected into ConfigActivity and returned by
          // getState().
          return (T) new State();

          case 28: // com.brimerex.gbapp.di.BottomBannerState
          return (T) new BottomBannerState();

          case 29: // com.brimerex.gbapp.di.HostErrorState
          return (T) new HostErrorState();

          case 30: // com.brimerex.gbapp.di.NavigationState
          return (T) new NavigationState();

          case 31: // com.brimerex.gbapp.di.VoyagerResultExtensionState
          return (T) new VoyagerResultExtensionState();

          case 32: // com.brimerex.gbapp.di.Countries
          // Countries is built from the two cached objects of cases 33 and 34; all three are
          // single instances in this root.
          return (T) new Countries(singletonCImpl.countryCodeToRegionCodesProvider.get(), singletonCImpl.exludedCountriesProvider.get());

          case 33: // com.brimerex.gbapp.di.CountryCodeToRegionCodes
          return (T) new CountryCodeToRegionCodes();

          case 34: // com.brimerex.gbapp.di.ExludedCountries
          return (T) new ExludedCountries();

          case 35: // com.brimerex.gbapp.di.AuthViewModelInstance
          // Example: the first getAuthViewModel() runs case 35, which triggers case 36 and through
          // it Api, DB and Profile. Later calls reuse both the wrapper and the singleton.
          return (T) new AuthViewModelInstance(singletonCImpl.authViewModelSingletonProvider.get());

          case 36: // com.brimerex.gbapp.di.AuthViewModelSingleton
          return (T) new AuthViewModelSingleton(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.profileProvider.get());

          case 37: // com.brimerex.gbapp.di.SendFeedbackViewModelInstance
          return (T) new SendFeedbackViewModelInstance(singletonCImpl.sendFeedbackViewModelSingletonProvider.get());

          case 38: // com.brimerex.gbapp.di.SendFeedbackViewModelSingleton
          return (T) new SendFeedbackViewModelSingleton(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get());

          case 39: // com.brimerex.gbapp.di.PromoCodeViewModelInstance
          return (T) new PromoCodeViewModelInstance(singletonCImpl.promoCodeViewModelSingletonProvider.get());

          case 40: // com.brimerex.gbapp.di.PromoCodeViewModelSingleton
          // The PromoCode singleton needs only Api, so building it never touches Profile.
          return (T) new PromoCodeViewModelSingleton(singletonCImpl.apiProvider.get());

          case 41: // com.brimerex.gbapp.di.PurchaseConfigurationViewModelInstance
          return (T) new PurchaseConfigurationViewModelInstance(singletonCImpl.purchaseConfigurationViewModelSingletonProvider.get());

          case 42: // com.brimerex.gbapp.di.PurchaseConfigurationViewModelSingleton
          return (T) new PurchaseConfigurationViewModelSingleton(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get());

          case 43: // com.brimerex.gbapp.di.ReviewManager
          // ReviewManager and SessionDB take no arguments. Each is cached like the rest, so
          // getInAppReviewManager() and getSessionDB() return one object each.
          return (T) new ReviewManager();

          case 44: // com.brimerex.gbapp.di.SessionDB
          return (T) new SessionDB();

          // Reached only when a provider was created with an id that has no case here; the id is
          // put into the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the component that sits between the root and each activity. A SavedStateHandleHolder
   * must be set before build().
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at the setter, so the only way to reach build() without a holder is to never
      // call this method, which build() detects.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Fails when savedStateHandleHolder(...) was not called; otherwise it creates a new retained
      // component on each build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one ActivityCImpl per Activity. It carries the root and the retained component so the
   * activity component can reach both.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity fails here; a missing one fails in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails if no Activity was supplied; each successful build() yields a separate ActivityCImpl
      // with its own SingleCheck caches.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole chain (root, retained and activity), so a fragment component can reach
   * everything its activity reaches.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Fails without a Fragment; otherwise it links the new fragment component to this builder's
      // activity component.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds components for views that belong to a fragment. It adds the FragmentCImpl to the chain,
   * while ViewCBuilder stops at the activity.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Fails without a View; the result is tied to the fragment this builder was made from.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity. A View must be set before build().
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Needs both a SavedStateHandle and a ViewModelLifecycle. build() checks them in that order and
   * fails on the first one missing.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * ActivityCImpl creates a new builder in each of its three view-model hooks, so these two
     * fields are never shared between view models.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, so a half-filled builder never produces
      // a component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The service component's chain is only the root. A Service must be set before build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Adds no bindings of its own and keeps references to the root, retained and activity components
   * it was built from.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Keeps references to the root, retained, activity and fragment components and adds no bindings
   * of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component. It passes view-model factory lookup to the owning activity, so fragments
   * and their activity use the same empty key map and view-model builder setup.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each call goes through ActivityCImpl.getHiltInternalFactoryFactory, which creates a new
     * factory object every time. A caller that needs one stable instance must keep the result.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along, so a view component built for a fragment's view is
      // linked to that fragment.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Per-activity component. It owns 17 cached screen-model factory providers and 20 uncached
   * screen-model providers, offers them to Voyager as two class-keyed maps, and injects
   * ConfigActivity fields from root singletons.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * factoryProvider to factoryProvider17 are SingleCheck wrappers. Each anonymous factory is
     * created once per activity component and reused, but every create(...) call on it still
     * builds a new screen model.
     */
    Provider<SplashScreenViewModel.Factory> factoryProvider;

    Provider<TicketsScreenViewModel.Factory> factoryProvider2;

    Provider<PaymentScreenViewModel.Factory> factoryProvider3;

    Provider<FeedbackViewModel.Factory> factoryProvider4;

    Provider<PlaceScreenViewModel.Factory> factoryProvider5;

    Provider<PersonScreenViewModel.Factory> factoryProvider6;

    Provider<StoriesScreenViewModel.Factory> factoryProvider7;

    Provider<EventScreenViewModel.Factory> factoryProvider8;

    Provider<CollectionInfoViewModel.Factory> factoryProvider9;

    Provider<CommentDetailViewModel.Factory> factoryProvider10;

    Provider<ComplaintViewModel.Factory> factoryProvider11;

    Provider<DatesScreenViewModel.Factory> factoryProvider12;

    Provider<CollectionsScreenViewModel.Factory> factoryProvider13;

    Provider<PhotoScreenViewModel.Factory> factoryProvider14;

    Provider<CommentsAlbumViewModel.Factory> factoryProvider15;

    Provider<EditProfileTextFieldScreenViewModel.Factory> factoryProvider16;

    Provider<CatalogEventsScreenViewModel.Factory> factoryProvider17;

    /**
     * The screen-model providers from here on are bare SwitchingProviders with no caching, so
     * every get() constructs a new screen model. Any state shared between screens comes only from
     * the root singletons they receive.
     */
    Provider<MainScreenViewModel> mainScreenViewModelProvider;

    Provider<AuthViewModel> authViewModelProvider;

    Provider<PurchaseConfigurationViewModel> purchaseConfigurationViewModelProvider;

    Provider<PromoCodeViewModel> promoCodeViewModelProvider;

    Provider<ProfileScreenViewModel> profileScreenViewModelProvider;

    Provider<AdminScreenViewModel> adminScreenViewModelProvider;

    Provider<SendFeedbackViewModel> sendFeedbackViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<CatalogScreenViewModel> catalogScreenViewModelProvider;

    Provider<EditProfileScreenViewModel> editProfileScreenViewModelProvider;

    Provider<SocialScreenViewModel> socialScreenViewModelProvider;

    Provider<FavoritesViewModel> favoritesViewModelProvider;

    Provider<SelectedCityBaseViewModel> selectedCityBaseViewModelProvider;

    Provider<CommentsBaseViewModel> commentsBaseViewModelProvider;

    Provider<CitySelectViewModel> citySelectViewModelProvider;

    Provider<LocationChangedViewModel> locationChangedViewModelProvider;

    Provider<InterestsScreenViewModel> interestsScreenViewModelProvider;

    Provider<TabNavigationScreenViewModel> tabNavigationScreenViewModelProvider;

    Provider<UpdateProfileViewModel> updateProfileViewModelProvider;

    Provider<ChangeThemeScreenViewModel> changeThemeScreenViewModelProvider;

    /**
     * Only creates providers. No factory or screen model is built until something calls get() on
     * an entry of screenModelFactories() or screenModels().
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);
      initialize2(activityParam);

    }

    /**
     * Builds a new ImmutableMap on each call, keyed by factory class. The values are the same
     * cached providers every time, so two maps from separate calls still yield the same factory
     * for a given key. A key put twice would make build() throw, so each class may appear only
     * once.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap mapOfClassOfAndProviderOfScreenModelFactoryBuilder() {
      // The size 17 is only a capacity hint and matches the 17 puts below; adding an entry without
      // raising it still works.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(17);
      builder.put(SplashScreenViewModel.Factory.class, factoryProvider);
      builder.put(TicketsScreenViewModel.Factory.class, factoryProvider2);
      builder.put(PaymentScreenViewModel.Factory.class, factoryProvider3);
      builder.put(FeedbackViewModel.Factory.class, factoryProvider4);
      builder.put(PlaceScreenViewModel.Factory.class, factoryProvider5);
      builder.put(PersonScreenViewModel.Factory.class, factoryProvider6);
      builder.put(StoriesScreenViewModel.Factory.class, factoryProvider7);
      builder.put(EventScreenViewModel.Factory.class, factoryProvider8);
      builder.put(CollectionInfoViewModel.Factory.class, factoryProvider9);
      builder.put(CommentDetailViewModel.Factory.class, factoryProvider10);
      builder.put(ComplaintViewModel.Factory.class, factoryProvider11);
      builder.put(DatesScreenViewModel.Factory.class, factoryProvider12);
      builder.put(CollectionsScreenViewModel.Factory.class, factoryProvider13);
      builder.put(PhotoScreenViewModel.Factory.class, factoryProvider14);
      builder.put(CommentsAlbumViewModel.Factory.class, factoryProvider15);
      builder.put(EditProfileTextFieldScreenViewModel.Factory.class, factoryProvider16);
      builder.put(CatalogEventsScreenViewModel.Factory.class, factoryProvider17);
      return builder.build();
    }

    /**
     * Same pattern for screen models, with 20 entries. For example,
     * map.get(MainScreenViewModel.class).get() runs case 17 and returns a brand-new
     * MainScreenViewModel every time.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap mapOfClassOfAndProviderOfScreenModelBuilder() {
      // The capacity hint of 20 matches the 20 puts below.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
      builder.put(MainScreenViewModel.class, mainScreenViewModelProvider);
      builder.put(AuthViewModel.class, authViewModelProvider);
      builder.put(PurchaseConfigurationViewModel.class, purchaseConfigurationViewModelProvider);
      builder.put(PromoCodeViewModel.class, promoCodeViewModelProvider);
      builder.put(ProfileScreenViewModel.class, profileScreenViewModelProvider);
      builder.put(AdminScreenViewModel.class, adminScreenViewModelProvider);
      builder.put(SendFeedbackViewModel.class, sendFeedbackViewModelProvider);
      builder.put(SearchViewModel.class, searchViewModelProvider);
      builder.put(CatalogScreenViewModel.class, catalogScreenViewModelProvider);
      builder.put(EditProfileScreenViewModel.class, editProfileScreenViewModelProvider);
      builder.put(SocialScreenViewModel.class, socialScreenViewModelProvider);
      builder.put(FavoritesViewModel.class, favoritesViewModelProvider);
      builder.put(SelectedCityBaseViewModel.class, selectedCityBaseViewModelProvider);
      builder.put(CommentsBaseViewModel.class, commentsBaseViewModelProvider);
      builder.put(CitySelectViewModel.class, citySelectViewModelProvider);
      builder.put(LocationChangedViewModel.class, locationChangedViewModelProvider);
      builder.put(InterestsScreenViewModel.class, interestsScreenViewModelProvider);
      builder.put(TabNavigationScreenViewModel.class, tabNavigationScreenViewModelProvider);
      builder.put(UpdateProfileViewModel.class, updateProfileViewModelProvider);
      builder.put(ChangeThemeScreenViewModel.class, changeThemeScreenViewModelProvider);
      return builder.build();
    }

    /**
     * Ids 0 to 16 are factories wrapped in SingleCheck. Ids 17 to 24 here, and 25 to 36 in
     * initialize2, are screen models left unwrapped. These ids refer to the activity-level switch,
     * not the root one, even though the numbers overlap.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // SingleCheck caches the first result without the locking DoubleCheck uses. The factories it
      // holds have no mutable fields, so a duplicate made by racing first calls would behave the
      // same way.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<SplashScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<TicketsScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<PaymentScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<FeedbackViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<PlaceScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<PersonScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<StoriesScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<EventScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<CollectionInfoViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<CommentDetailViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<ComplaintViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<DatesScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<CollectionsScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<PhotoScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<CommentsAlbumViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<EditProfileTextFieldScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<CatalogEventsScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      // Stored without a caching wrapper, so every request through screenModels() creates a new
      // MainScreenViewModel.
      this.mainScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18);
      this.purchaseConfigurationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19);
      this.promoCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20);
      this.profileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21);
      this.adminScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22);
      this.sendFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24);
    }

    /**
     * Finishes the screen-model providers with ids 25 to 36. Together with initialize, it covers
     * every key that the screen-model map puts.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Activity activityParam) {
      this.catalogScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25);
      this.editProfileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26);
      this.socialScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28);
      this.selectedCityBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29);
      this.commentsBaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30);
      this.citySelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 31);
      this.locationChangedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 32);
      this.interestsScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 33);
      this.tabNavigationScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 34);
      this.updateProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 35);
      this.changeThemeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 36);
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
    }

    /**
     * Sets nine ConfigActivity members, all from root singletons, so the activity shares those
     * objects with every other user of the root.
     */
    @Override
    public void injectConfigActivity(ConfigActivity configActivity) {
      injectConfigActivity2(configActivity);
    }

    /**
     * Returns an empty map: no view-model keys are registered with this activity component.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return ImmutableMap.of();
    }

    /**
     * Returns a new InternalViewModelFactory on each call, built from an empty class map and a
     * fresh ViewModelCBuilder. Screen models are listed in screenModels() and
     * screenModelFactories(), not in this map.
     */
    @Override
    public VoyagerHiltViewModelFactories.InternalViewModelFactory internalViewModelFactory() {
      return new VoyagerHiltViewModelFactories.InternalViewModelFactory(ImmutableMap.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Voyager-facing lookup. Each call rebuilds the map, but the map returns the same cached
     * factory providers.
     */
    @Override
    public Map<Class<? extends ScreenModelFactory>, javax.inject.Provider<ScreenModelFactory>> screenModelFactories(
        ) {
      return mapOfClassOfAndProviderOfScreenModelFactoryBuilder();
    }

    @Override
    public Map<Class<? extends ScreenModel>, javax.inject.Provider<ScreenModel>> screenModels() {
      return mapOfClassOfAndProviderOfScreenModelBuilder();
    }

    /**
     * Returns a new factory on each call, built from an empty key map and a fresh
     * ViewModelCBuilder tied to this activity's root and retained components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a fresh builder on each call; a view model built from it gets no bindings, because
     * both maps of ViewModelCImpl are empty.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a fresh builder on each call, linked to this activity component so fragment
     * components take over its chain.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Takes each value from a cached root provider, so two ConfigActivity instances get the same
     * Cities, Log, State and other objects. The first call may also trigger construction of
     * ManagersHolder and its 22 dependencies.
     */
    private ConfigActivity injectConfigActivity2(ConfigActivity instance) {
      ConfigActivity_MembersInjector.injectCitiesManager(instance, singletonCImpl.citiesProvider.get());
      ConfigActivity_MembersInjector.injectLogger(instance, singletonCImpl.logProvider.get());
      ConfigActivity_MembersInjector.injectState(instance, singletonCImpl.stateProvider.get());
      ConfigActivity_MembersInjector.injectBottomBannerState(instance, singletonCImpl.bottomBannerStateProvider.get());
      ConfigActivity_MembersInjector.injectHostErrorState(instance, singletonCImpl.hostErrorStateProvider.get());
      ConfigActivity_MembersInjector.injectNavigationState(instance, singletonCImpl.navigationStateProvider.get());
      ConfigActivity_MembersInjector.injectApi(instance, singletonCImpl.apiProvider.get());
      ConfigActivity_MembersInjector.injectManagersHolder(instance, singletonCImpl.managersHolderProvider.get());
      ConfigActivity_MembersInjector.injectInAppReviewManager(instance, singletonCImpl.reviewManagerProvider.get());
      return instance;
    }

    /**
     * Activity-level switch. Ids 0 to 16 return anonymous factory implementations, and ids 17 to
     * 36 construct screen models directly. Every case here takes its inputs from root singletons
     * or from create(...) arguments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast relies on each field's declared type argument matching the type built
       * by its id.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.brimerex.gbapp.ui.compose.ui.screens.splash.SplashScreenViewModel.Factory
          // Factories take the values that are only known at run time (here the Navigator) from
          // the caller and add the root singletons themselves. Each create call returns a new view
          // model.
          return (T) new SplashScreenViewModel.Factory() {
            @Override
            public SplashScreenViewModel create(
                      Navigator navigator) {
              return new SplashScreenViewModel(navigator, singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get());
            }
          };

          case 1: // com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreenViewModel.Factory
          return (T) new TicketsScreenViewModel.Factory() {
            @Override
            public TicketsScreenViewModel create(
                      EventFull event,
                      String date) {
              // Run-time arguments come first and injected ones after; the order must match the
              // TicketsScreenViewModel constructor exactly.
              return new TicketsScreenViewModel(event, date, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get());
            }
          };

          case 2: // com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenViewModel.Factory
          return (T) new PaymentScreenViewModel.Factory() {
            @Override
            public PaymentScreenViewModel create(
                      int eventId,
                      int type) {
              // eventId and type are passed through unchanged. For create(42, 1), the view model
              // receives 42 and 1, then the cached Api, DB and Profile.
              return new PaymentScreenViewModel(eventId, type, singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 3: // com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackViewModel.Factory
          return (T) new FeedbackViewModel.Factory() {
            @Override
            public FeedbackViewModel create(
                      int eventId,
                      String ordering,
                      String contentTypeModel) {
              // The three run-time values are passed in the order create(...) received them,
              // followed by DB and Api.
              return new FeedbackViewModel(eventId, ordering, contentTypeModel, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get());
            }
          };

          case 4: // com.brimerex.gbapp.ui.compose.ui.screens.place.PlaceScreenViewModel.Factory
          return (T) new PlaceScreenViewModel.Factory() {
            @Override
            public PlaceScreenViewModel create(
                      int placeId) {
              return new PlaceScreenViewModel(placeId, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 5: // com.brimerex.gbapp.ui.compose.ui.screens.person.PersonScreenViewModel.Factory
          return (T) new PersonScreenViewModel.Factory() {
            @Override
            public PersonScreenViewModel create(
                      int personId) {
              return new PersonScreenViewModel(personId, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 6: // com.brimerex.gbapp.ui.compose.ui.screens.stories.StoriesScreenViewModel.Factory
          return (T) new StoriesScreenViewModel.Factory() {
            @Override
            public StoriesScreenViewModel create(
                      int storyId) {
              return new StoriesScreenViewModel(storyId, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 7: // com.brimerex.gbapp.ui.compose.ui.screens.event.EventScreenViewModel.Factory
          return (T) new EventScreenViewModel.Factory() {
            @Override
            public EventScreenViewModel create(
                      int eventId) {
              // Of the factories here, only this one passes the cached Popular singleton, placed
              // between Api and Profile.
              return new EventScreenViewModel(eventId, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.popularProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 8: // com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionInfoViewModel.Factory
          return (T) new CollectionInfoViewModel.Factory() {
            @Override
            public CollectionInfoViewModel create(
                      int collectionId,
                      String title,
                      String avatar) {
              // The title and avatar strings are passed on exactly as given, null included; this
              // switch makes no check on them.
              return new CollectionInfoViewModel(collectionId, title, avatar, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get());
            }
          };

          case 9: // com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailViewModel.Factory
          return (T) new CommentDetailViewModel.Factory() {
            @Override
            public CommentDetailViewModel create(
                      Comment comment) {
              // CommentDetailViewModel and ComplaintViewModel both take a Comment, but
              // ComplaintViewModel gets only Api, not Profile.
              return new CommentDetailViewModel(comment, singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 10: // com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintViewModel.Factory
          return (T) new ComplaintViewModel.Factory() {
            @Override
            public ComplaintViewModel create(
                      Comment comment) {
              // The Comment passed here reaches the view model unchanged, followed by the cached
              // Api.
              return new ComplaintViewModel(comment, singletonCImpl.apiProvider.get());
            }
          };

          case 11: // com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates.DatesScreenViewModel.Factory
          return (T) new DatesScreenViewModel.Factory() {
            @Override
            public DatesScreenViewModel create(
                      int eventId) {
              return new DatesScreenViewModel(eventId, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get());
            }
          };

          case 12: // com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreenViewModel.Factory
          return (T) new CollectionsScreenViewModel.Factory() {
            @Override
            public CollectionsScreenViewModel create(
                      CompilationQuery query) {
              // Unlike the other factories, this one puts the run-time CompilationQuery last,
              // after DB and Api, in the order the constructor expects.
              return new CollectionsScreenViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), query);
            }
          };

          case 13: // com.brimerex.gbapp.ui.compose.ui.screens.photo.PhotoScreenViewModel.Factory
          return (T) new PhotoScreenViewModel.Factory() {
            @Override
            public PhotoScreenViewModel create(
                      Activity activity) {
              // Passes both the application context from the module and the Activity given to
              // create. The application context outlives the Activity.
              return new PhotoScreenViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activity);
            }
          };

          case 14: // com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumViewModel.Factory
          return (T) new CommentsAlbumViewModel.Factory() {
            @Override
            public CommentsAlbumViewModel create(
                      LoadCommentsMode mode) {
              // The LoadCommentsMode value goes first, then the cached Api and Profile.
              return new CommentsAlbumViewModel(mode, singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());
            }
          };

          case 15: // com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenViewModel.Factory
          return (T) new EditProfileTextFieldScreenViewModel.Factory() {
            @Override
            public EditProfileTextFieldScreenViewModel create(
                      int type) {
              // The int type is passed on first and unchanged, followed by DB and Api.
              return new EditProfileTextFieldScreenViewModel(type, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get());
            }
          };

          case 16: // com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenViewModel.Factory
          // The longest create signature: 16 run-time values, which a caller must supply in
          // exactly this order.
          return (T) new CatalogEventsScreenViewModel.Factory() {
            @Override
            public CatalogEventsScreenViewModel create(
                      List<Category> categoriesList,
                      EventQuery eventQuery,
                      double minPriceDefault,
                      double maxPriceDefault,
                      Integer parentCategoryId,
                      City city,
                      Calendar mStartDate,
                      Calendar mEndDate,
                      String mSelectedOrder,
                      List<Integer> mSelectedCategories,
                      Boolean mIsPushkinCardSelected,
                      Double mSelectedMinPrice,
                      Double mSelectedMaxPrice,
                      String mSlug,
                      List<Integer> mPlaces,
                      List<String> mIds) {
              // The injected values are placed inside the run-time ones: categoriesList first,
              // then DB, Api and Categories, then the other fifteen in the order they arrive.
              // Boxed parameters such as parentCategoryId and mSelectedMinPrice are passed on as
              // given, null included, while minPriceDefault and maxPriceDefault are primitives and
              // cannot be null.
              return new CatalogEventsScreenViewModel(categoriesList, singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.categoriesProvider.get(), eventQuery, minPriceDefault, maxPriceDefault, parentCategoryId, city, mStartDate, mEndDate, mSelectedOrder, mSelectedCategories, mIsPushkinCardSelected, mSelectedMinPrice, mSelectedMaxPrice, mSlug, mPlaces, mIds);
            }
          };

          case 17: // com.brimerex.gbapp.ui.compose.ui.screens.main.MainScreenViewModel
          // Takes eleven root singletons. Each request gives a new MainScreenViewModel, but all
          // such instances share those eleven objects.
          return (T) new MainScreenViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.eventSlidesProvider.get(), singletonCImpl.storiesProvider.get(), singletonCImpl.gbRecommendsProvider.get(), singletonCImpl.popularProvider.get(), singletonCImpl.newEventsProvider.get(), singletonCImpl.latestRandomCompilationsProvider.get(), singletonCImpl.userInterestsProvider.get(), singletonCImpl.collectionsProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());

          case 18: // com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
          return (T) new AuthViewModel(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.profileProvider.get());

          case 19: // com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
          return (T) new PurchaseConfigurationViewModel(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get());

          case 20: // com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeViewModel
          return (T) new PromoCodeViewModel(singletonCImpl.apiProvider.get());

          case 21: // com.brimerex.gbapp.ui.compose.ui.screens.profile.ProfileScreenViewModel
          return (T) new ProfileScreenViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());

          case 22: // com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AdminScreenViewModel
          return (T) new AdminScreenViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get());

          case 23: // com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackViewModel
          return (T) new SendFeedbackViewModel(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get());

          case 24: // com.brimerex.gbapp.ui.compose.ui.screens.search.SearchViewModel
          return (T) new SearchViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.gbRecommendsProvider.get(), singletonCImpl.apiProvider.get());

          case 25: // com.brimerex.gbapp.ui.compose.ui.screens.catalog.main.CatalogScreenViewModel
          // Needs only the cached Categories; it takes no DB or Api directly.
          return (T) new CatalogScreenViewModel(singletonCImpl.categoriesProvider.get());

          case 26: // com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileScreenViewModel
          return (T) new EditProfileScreenViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.profileProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialScreenViewModel
          // Of the screen models built here, only this one receives UniqueIdManager.
          return (T) new SocialScreenViewModel(singletonCImpl.apiProvider.get(), singletonCImpl.dBProvider.get(), singletonCImpl.uniqueIdManagerProvider.get(), singletonCImpl.profileProvider.get());

          case 28: // com.brimerex.gbapp.ui.compose.ui.screens.favorites.FavoritesViewModel
          return (T) new FavoritesViewModel(singletonCImpl.apiProvider.get(), singletonCImpl.favoritesProvider.get());

          case 29: // com.brimerex.gbapp.ui.compose.ui.screens.main.SelectedCityBaseViewModel
          return (T) new SelectedCityBaseViewModel(singletonCImpl.dBProvider.get());

          case 30: // com.brimerex.gbapp.ui.compose.ui.screens.event.CommentsBaseViewModel
          return (T) new CommentsBaseViewModel(singletonCImpl.apiProvider.get());

          case 31: // com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel
          return (T) new CitySelectViewModel(singletonCImpl.citiesProvider.get(), singletonCImpl.dBProvider.get());

          case 32: // com.brimerex.gbapp.ui.compose.ui.screens.geo.LocationChangedViewModel
          // Takes ManagersHolder, so the first LocationChangedViewModel may trigger construction
          // of that holder and all 22 of its dependencies if they are not cached yet.
          return (T) new LocationChangedViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.managersHolderProvider.get());

          case 33: // com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestsScreenViewModel
          // InterestsScreenViewModel and TabNavigationScreenViewModel take no arguments, so each
          // request gives an independent instance with no shared inputs.
          return (T) new InterestsScreenViewModel();

          case 34: // com.brimerex.gbapp.ui.compose.ui.screens.navigation.TabNavigationScreenViewModel
          return (T) new TabNavigationScreenViewModel();

          case 35: // com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileViewModel
          return (T) new UpdateProfileViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.apiProvider.get());

          case 36: // com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ChangeThemeScreenViewModel
          // Receives the same Colors singleton that getColorsManager() and ManagersHolder hold.
          return (T) new ChangeThemeScreenViewModel(singletonCImpl.dBProvider.get(), singletonCImpl.colorsProvider.get());

          // Thrown only for an id outside 0 to 36, which no field in this class uses.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model component. Both of its maps are empty, so a key lookup in either of them finds no
   * provider.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Returns a new empty immutable map on each call, as does getHiltViewModelAssistedMap below.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<Class<?>, javax.inject.Provider<ViewModel>>of();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }
  }

  /**
   * Service component. It holds only the root and adds no bindings of its own.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Sits between the root and its activity components. Its one binding, ActivityRetainedLifecycle,
   * is cached with DoubleCheck, so every activity built from this component sees the same
   * lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set once in initialize; getActivityRetainedLifecycle() returns the cached object on every
     * call.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The lifecycle object comes from the Hilt lifecycle module on the first get() and is reused
      // for the life of this retained component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new ActivityCBuilder on each call. Every activity built from it shares this
      // retained component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-level switch with one case; any id other than 0 throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The object is obtained through the module's static factory method, with no arguments
          // from this component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
