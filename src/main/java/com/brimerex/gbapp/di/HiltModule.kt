/*
 * Registers the app's Voyager screen models with Hilt so that screens can obtain them by class.
 * Each abstract @Binds method adds one entry to a multibound map. Methods keyed with
 * @ScreenModelKey go into a map from a screen model class to a provider of ScreenModel. Methods
 * keyed with @ScreenModelFactoryKey go into a separate map from a nested Factory class to a
 * provider of ScreenModelFactory, and a screen must ask for that factory type to reach those
 * entries. Voyager's Hilt integration reads these maps when a model is requested, and because the
 * module is installed in ActivityComponent, both maps are resolved from the activity's component.
 */
package com.brimerex.gbapp.di

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.hilt.ScreenModelFactory
import cafe.adriel.voyager.hilt.ScreenModelFactoryKey
import cafe.adriel.voyager.hilt.ScreenModelKey

import com.brimerex.gbapp.ui.components.citySelect.CitySelectViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.AuthViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.main.CatalogScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionInfoViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.event.CommentsBaseViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.event.EventScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.favorites.FavoritesViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.geo.LocationChangedViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.InterestsScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.main.MainScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.main.SelectedCityBaseViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.TabNavigationScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.person.PersonScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.photo.PhotoScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.place.PlaceScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.ProfileScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AdminScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ChangeThemeScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates.DatesScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.search.SearchViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.splash.SplashScreenViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.stories.StoriesScreenViewModel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityComponent::class)
abstract class HiltModule {

    //region catalog
    @Binds
    @IntoMap
    @ScreenModelKey(CatalogScreenViewModel::class)
    abstract fun bindCatalogScreenViewModel(catalogScreenViewModel: CatalogScreenViewModel): ScreenModel

    /**
     * Factory entries are keyed by the nested Factory class, not by the model class. A screen
     * therefore has to request the factory type to find this entry, since this module puts no
     * entry for CatalogEventsScreenViewModel itself into the ScreenModel map.
     */
    @Binds
    @IntoMap
    @ScreenModelFactoryKey(CatalogEventsScreenViewModel.Factory::class)
    abstract fun bindCatalogEventsScreenViewModelFactory(catalogEventsScreenViewModel: CatalogEventsScreenViewModel.Factory): ScreenModelFactory
    //endregion

    @Binds
    @IntoMap
    @ScreenModelKey(MainScreenViewModel::class)
    abstract fun bindMainScreenViewModel(mainScreenViewModel: MainScreenViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(LocationChangedViewModel::class)
    abstract fun bindLocationChangedViewModel(locationChangedViewModel: LocationChangedViewModel): ScreenModel

    /**
     * The map key is this exact class object, so a request made with a subclass or any other class
     * does not fall back to this entry.
     */
    @Binds
    @IntoMap
    @ScreenModelKey(SelectedCityBaseViewModel::class)
    abstract fun bindSelectedCityBaseViewModel(selectedCityBaseViewModel: SelectedCityBaseViewModel): ScreenModel

    //region profile
    @Binds
    @IntoMap
    @ScreenModelKey(TabNavigationScreenViewModel::class)
    abstract fun bindTabNavigationScreenViewModel(tabNavigationScreenViewModel: TabNavigationScreenViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(ChangeThemeScreenViewModel::class)
    abstract fun bindChangeThemeScreenViewModel(changeThemeScreenViewModel: ChangeThemeScreenViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(EditProfileScreenViewModel::class)
    abstract fun bindEditProfileScreenViewModel(editProfileScreenViewModel: EditProfileScreenViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(EditProfileTextFieldScreenViewModel.Factory::class)
    abstract fun bindEditProfileTextFieldScreenViewModelFactory(editProfileTextFieldScreenViewModelFactory: EditProfileTextFieldScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelKey(ProfileScreenViewModel::class)
    abstract fun bindProfileScreenViewModel(profileScreenViewModel: ProfileScreenViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(AdminScreenViewModel::class)
    abstract fun bindAdminScreenViewModel(adminScreenViewModel: AdminScreenViewModel): ScreenModel

    /**
     * Region markers only group entries for reading. Map contents do not depend on declaration
     * order or region, so moving a method between regions changes nothing.
     */
    @Binds
    @IntoMap
    @ScreenModelKey(FavoritesViewModel::class)
    abstract fun bindFavoritesViewModel(favoritesViewModel: FavoritesViewModel): ScreenModel
    //endregion

    @Binds
    @IntoMap
    @ScreenModelKey(AuthViewModel::class)
    abstract fun bindAuthViewModel(authViewModel: AuthViewModel): ScreenModel

    /**
     * Any ScreenModel class can be registered under a key, including a component's model as here,
     * not only a screen's.
     */
    @Binds
    @IntoMap
    @ScreenModelKey(CitySelectViewModel::class)
    abstract fun bindCitySelectViewModel(citySelectViewModel: CitySelectViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(SocialScreenViewModel::class)
    abstract fun bindSocialScreenViewModel(socialScreenViewModel: SocialScreenViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(InterestsScreenViewModel::class)
    abstract fun bindInterestsScreenViewModel(interestsScreenViewModel: InterestsScreenViewModel): ScreenModel


    /**
     * Deleting a binding method still compiles, because a map multibinding does not require any
     * particular key. The entry simply disappears, so a screen still asking for it finds no
     * provider at run time rather than getting a build error.
     */
    @Binds
    @IntoMap
    @ScreenModelFactoryKey(CollectionInfoViewModel.Factory::class)
    abstract fun bindCollectionInfoViewModelFactory(collectionInfoViewModelFactory: CollectionInfoViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(CollectionsScreenViewModel.Factory::class)
    abstract fun bindCollectionsScreenViewModelFactory(collectionsScreenViewModelFactory: CollectionsScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(CommentDetailViewModel.Factory::class)
    abstract fun bindCommentDetailViewModelFactory(commentDetailViewModelFactory: CommentDetailViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(CommentsAlbumViewModel.Factory::class)
    abstract fun bindCommentsAlbumViewModelFactory(commentsAlbumViewModelFactory: CommentsAlbumViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelKey(CommentsBaseViewModel::class)
    abstract fun bindCommentsBaseViewModel(commentsBaseViewModel: CommentsBaseViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(ComplaintViewModel.Factory::class)
    abstract fun bindComplaintViewModelFactory(complaintViewModelFactory: ComplaintViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(EventScreenViewModel.Factory::class)
    abstract fun bindEventScreenViewModelFactory(eventScreenViewModelFactory: EventScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(FeedbackViewModel.Factory::class)
    abstract fun bindFeedbackViewModelFactory(feedbackViewModelFactory: FeedbackViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(PersonScreenViewModel.Factory::class)
    abstract fun bindPersonScreenViewModelFactory(personScreenViewModelFactory: PersonScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(PhotoScreenViewModel.Factory::class)
    abstract fun bindPhotoScreenViewModelFactory(photoScreenViewModelFactory: PhotoScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(PlaceScreenViewModel.Factory::class)
    abstract fun bindPlaceScreenViewModelFactory(placeScreenViewModelFactory: PlaceScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(SplashScreenViewModel.Factory::class)
    abstract fun bindSplashScreenViewModelFactory(splashScreenViewModel: SplashScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(StoriesScreenViewModel.Factory::class)
    abstract fun bindStoriesScreenViewModelFactory(storiesScreenViewModelFactory: StoriesScreenViewModel.Factory): ScreenModelFactory

    /**
     * Each entry is built through its provider only when its key is requested. Declaration order
     * here therefore implies no order of creation among the dates, tickets and payment models.
     */
    @Binds
    @IntoMap
    @ScreenModelFactoryKey(DatesScreenViewModel.Factory::class)
    abstract fun bindDatesScreenViewModelFactory(datesScreenViewModelFactory: DatesScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(TicketsScreenViewModel.Factory::class)
    abstract fun bindTicketsScreenViewModelFactory(ticketsScreenViewModelFactory: TicketsScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelFactoryKey(PaymentScreenViewModel.Factory::class)
    abstract fun bindPaymentScreenViewModelFactory(paymentScreenViewModelFactory: PaymentScreenViewModel.Factory): ScreenModelFactory

    @Binds
    @IntoMap
    @ScreenModelKey(PromoCodeViewModel::class)
    abstract fun bindPromoCodeViewModel(promoCodeViewModel: PromoCodeViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(searchViewModel: SearchViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(SendFeedbackViewModel::class)
    abstract fun bindSendFeedbackViewModel(sendFeedbackViewModel: SendFeedbackViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(UpdateProfileViewModel::class)
    abstract fun bindUpdateProfileViewModel(updateProfileViewModel: UpdateProfileViewModel): ScreenModel

    /**
     * Because this module is installed in ActivityComponent, every bound class may depend on
     * singleton or activity-scoped bindings. It may not depend on bindings from narrower
     * components such as a fragment's.
     */
    @Binds
    @IntoMap
    @ScreenModelKey(PurchaseConfigurationViewModel::class)
    abstract fun bindPurchaseConfigurationViewModel(purchaseConfigurationViewModel: PurchaseConfigurationViewModel): ScreenModel
}
