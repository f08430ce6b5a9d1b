/*
 * Builds and opens the app's Voyager screens and manages per-tab back-stack resets. Most screens
 * get three pieces: a getter that constructs the screen from its arguments, a Navigator extension
 * that decides whether it is pushed, replaced or becomes the whole stack, and usually a composable
 * that finds the nearest navigator and calls that extension. The drop helpers write DropState
 * values into flows on a holder obtained from the Hilt entry point. checkDropState, composed with
 * a tab id, watches four of those flows and pops that tab's navigator to its root when its own
 * flag is set, then writes the reset value back. The last group runs in a caller's CoroutineScope,
 * opens one link, read once from the config DAO where needed, and calls success only after the
 * link has been opened.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.DropState
import com.brimerex.gbapp.di.NavigationStateHolder
import com.brimerex.gbapp.di.NavigatorActionHolder
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.ui.compose.ui.screens.event.Event
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhoto
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoMode
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.Configuration
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfiguration
import com.brimerex.gbapp.ui.compose.ui.screens.search.Search
import dagger.hilt.android.EntryPointAccessors
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.childCategories.ChildCategories
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.childCategories.ChildCategoriesScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEvents
import com.brimerex.gbapp.ui.compose.ui.screens.catalog.events.CatalogEventsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.collections.Collections
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionsScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedback
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.areas.AreasOfInterestsSettings
import com.brimerex.gbapp.ui.compose.ui.screens.interests.main.BaseInterests
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextField
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ChangeTheme
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCode
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeScreenSettings
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.compose.ui.screens.album.Album
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbum
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.Complaint
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedback
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackData
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.Feedback
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.map.Map
import com.brimerex.gbapp.ui.compose.ui.screens.person.Person
import com.brimerex.gbapp.ui.compose.ui.screens.place.Place
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfile
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileData
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Input
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.OtpResult
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type
import com.brimerex.gbapp.ui.compose.ui.screens.auth.otp.Otp
import com.brimerex.gbapp.ui.compose.ui.screens.fixList.FixList
import com.brimerex.gbapp.ui.compose.ui.screens.fixList.FixListData
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.video.Video
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.Payment
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.PaymentScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success.SuccessPayment
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.success.SuccessScreenSettings
import com.brimerex.gbapp.ui.compose.ui.screens.stories.Stories
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetail
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.ui.compose.ui.screens.geo.LocationChanged
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.TabNavigation
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.city.CitySelect
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.geo.Geo
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.notifications.Notifications
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.Social
import com.brimerex.gbapp.ui.compose.ui.web.Web
import com.brimerex.gbapp.ui.compose.ui.web.WebViewScreenSettings
import android.app.Activity
import androidx.activity.compose.LocalActivity
import com.brimerex.gbapp.inApp.review.InAppReviewInitiator
import com.brimerex.gbapp.inAppReview.showInAppReviewForm
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Admin
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AdminProfile
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Api
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AppIcons
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Database
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.DropNavigation
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Logger
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.TsNext
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Tsl
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionInfo
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.test.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Resolves the singleton entry point from App.context on every call instead of keeping a
 * reference, so each setter below repeats the lookup. The holder's instance carries the drop flows
 * that this file writes and that checkDropState collects.
 */
fun navigationState(): NavigationStateHolder = EntryPointAccessors
    .fromApplication(App.context, SingletonsEntryPoint::class.java).navigationState.instance

/**
 * Uses the same entry-point lookup as navigationState(), but returns the holder's navigatorAction
 * rather than its instance.
 */
fun navigationAction(): NavigatorActionHolder = EntryPointAccessors
    .fromApplication(App.context, SingletonsEntryPoint::class.java).navigationState.navigatorAction

/**
 * Writes DropState(true) only to the drop flow. The per-tab flows such as dropCatalog and dropMain
 * are left as they are, and checkDropState reads only those per-tab flows.
 */
fun dropNavigation() {
    setNavigationState(DropState(true))
}

/**
 * The default DropState() is the value every setter here uses as the reset, so calling a setter
 * with no argument clears a pending request. Assigning .value overwrites the previous value, so
 * only the latest request is kept and earlier ones are not queued.
 */
fun setNavigationState(state: DropState = DropState()) {
    navigationState().drop.value = state
}

/**
 * Sets both catalog flags. checkDropState with tab id 2 reacts only to dropCatalog and resets only
 * that one, so dropCatalogTop stays at DropState(true) until setCatalogTopNavigationState() is
 * called with its default.
 */
fun dropCatalogNavigation() {
    setCatalogNavigationState(DropState(true))
    setCatalogTopNavigationState(DropState(true))
}

/**
 * Receives DropState(true) from dropCatalogNavigation, and DropState() from checkDropState right
 * after the catalog navigator has been popped to its root.
 */
fun setCatalogNavigationState(state: DropState = DropState()) {
    navigationState().dropCatalog.value = state
}

/**
 * This top-level catalog flag is never read or cleared by checkDropState. Only this setter changes
 * it back.
 */
fun setCatalogTopNavigationState(state: DropState = DropState()) {
    navigationState().dropCatalogTop.value = state
}

/**
 * Uses the same two-flag pattern as the catalog drop. dropCollection is consumed and reset by
 * checkDropState with tab id 3, while dropCollectionTop changes only through its own setter.
 */
fun dropCollectionNavigation() {
    setCollectionNavigationState(DropState(true))
    setCollectionTopNavigationState(DropState(true))
}

/**
 * Reset by checkDropState after it pops the collection tab's stack.
 */
fun setCollectionNavigationState(state: DropState = DropState()) {
    navigationState().dropCollection.value = state
}

fun setCollectionTopNavigationState(state: DropState = DropState()) {
    navigationState().dropCollectionTop.value = state
}

/**
 * Follows the two-flag pattern for favorites. Only dropFavorites is consumed, by checkDropState
 * with tab id 4.
 */
fun dropFavoritesNavigation() {
    setFavoritesNavigationState(DropState(true))
    setFavoritesTopNavigationState(DropState(true))
}

fun setFavoritesNavigationState(state: DropState = DropState()) {
    navigationState().dropFavorites.value = state
}

fun setFavoritesTopNavigationState(state: DropState = DropState()) {
    navigationState().dropFavoritesTop.value = state
}

/**
 * Follows the two-flag pattern for the main tab. Only dropMain is consumed, by checkDropState with
 * tab id 1. dropMainTop stays set until setMainTopNavigationState() resets it.
 */
fun dropMainNavigation() {
    setMainNavigationState(DropState(true))
    setMainTopNavigationState(DropState(true))
}

fun setMainNavigationState(state: DropState = DropState()) {
    navigationState().dropMain.value = state
}

fun setMainTopNavigationState(state: DropState = DropState()) {
    navigationState().dropMainTop.value = state
}

/**
 * Compose this inside each tab with that tab's id. It collects all four per-tab drop flows with
 * DropState() as the initial value, which is the same value the setters use as the reset.
 * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a flag set
 * while the tab is stopped is seen once it starts again. Only the branch matching fromTab can act,
 * so a request for another tab stays set until a checkDropState with that tab's id handles it.
 */
@Composable
fun checkDropState(@Tab.Name fromTab: Int) {
    // currentOrThrow throws when no Voyager navigator is provided above this call. The navigator
    // captured here is the one whose stack popUntilRoot clears.
    val navigator = LocalNavigator.currentOrThrow
    val navigationCatalogDrop = navigationState().dropCatalog.collectAsStateWithLifecycle(DropState())
    val navigationCollectionDrop = navigationState().dropCollection.collectAsStateWithLifecycle(DropState())
    val navigationFavoritesDrop = navigationState().dropFavorites.collectAsStateWithLifecycle(DropState())
    val navigationMainDrop = navigationState().dropMain.collectAsStateWithLifecycle(DropState())
    // The current values are read into locals so they can serve as LaunchedEffect keys. A change
    // in any one of the four flows restarts the effect, even when that flow belongs to another
    // tab.
    val catalogDrop = navigationCatalogDrop.value
    val collectionDrop = navigationCollectionDrop.value
    val favoritesDrop = navigationFavoritesDrop.value
    val mainDrop = navigationMainDrop.value

    // Tab ids: 1 main, 2 catalog, 3 collection, 4 favorites
    LaunchedEffect(catalogDrop, collectionDrop, favoritesDrop, mainDrop) {
        // Worked case: with fromTab = 2, dropCatalogNavigation() changes the catalog value, which
        // restarts the effect, and this branch pops to the root and writes DropState() back. That
        // write changes a key again, so the effect reruns and pops again only if isNeed is still
        // set. The reset has to come after the pop: if the flag stayed set, every later change to
        // any of the four flows would pop the catalog stack again.
        if (fromTab == 2 && navigationCatalogDrop.value.isNeed) {
            navigator.popUntilRoot()
            setCatalogNavigationState()
        }
        // The collection branch, for tab id 3, keeps the same order: pop to the root first, then
        // reset.
        if (fromTab == 3 && navigationCollectionDrop.value.isNeed) {
            navigator.popUntilRoot()
            setCollectionNavigationState()
        }

        // The favorites branch, for tab id 4. It reads dropFavorites through its State object,
        // which at this point holds the same value as the favoritesDrop key.
        if (fromTab == 4 && navigationFavoritesDrop.value.isNeed) {
            navigator.popUntilRoot()
            setFavoritesNavigationState()
        }

        // The main-tab branch, for tab id 1. Because fromTab is fixed for the call, at most one of
        // the four branches can run in a single pass.
        if (fromTab == 1 && navigationMainDrop.value.isNeed) {
            navigator.popUntilRoot()
            setMainNavigationState()
        }
    }
}

/**
 * Only constructs Event from its three arguments without touching any navigator. showEventDetail
 * then decides that this screen is pushed.
 */
fun getEventDetailScreen(id: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) =
    Event(id, isBottomSheet, fromTab)

/**
 * Pushes, so going back returns to the screen that was on top before the call.
 */
fun Navigator.showEventDetail(id: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    push(getEventDetailScreen(id, isBottomSheet, fromTab))
}

/**
 * isBottomBarVisible defaults to true and is passed on in the isBottomSheet position of the
 * Navigator extension and of the Event screen.
 */
@Composable
fun showEventDetail(id: Int, isBottomBarVisible: Boolean = true, @Tab.Name fromTab: Int) {
    LocalNavigator.currentOrThrow.showEventDetail(id, isBottomBarVisible, fromTab)
}

/**
 * Builds Configuration from the purchase settings and the flag, with no navigation of its own.
 */
fun getConfigurationScreen(settings: PurchaseConfiguration, isBottomSheet: Boolean) =
    Configuration(settings, isBottomSheet)

/**
 * Adds Configuration on top of the current stack.
 */
fun Navigator.showConfiguration(settings: PurchaseConfiguration, isBottomSheet: Boolean) {
    push(getConfigurationScreen(settings, isBottomSheet))
}

@Composable
fun showConfiguration(settings: PurchaseConfiguration, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showConfiguration(settings, isBottomSheet)
}

/**
 * Search receives both the flag and the tab id that the caller passes in.
 */
fun getSearchScreen(isBottomSheet: Boolean, @Tab.Name fromTab: Int) =
    Search(isBottomSheet, fromTab)

fun Navigator.showSearch(isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    push(getSearchScreen(isBottomSheet, fromTab))
}

@Composable
fun showSearch(isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    LocalNavigator.currentOrThrow.showSearch(isBottomSheet, fromTab)
}

/**
 * screenKey may be null and is handed to SelectPhoto as it is, together with the selection mode.
 */
fun getSelectPhotoScreen(screenKey: String?, mode: SelectPhotoMode, isBottomSheet: Boolean) =
    SelectPhoto(screenKey, mode, isBottomSheet)

/**
 * Pushes SelectPhoto on top of the current stack.
 */
fun Navigator.showAddPhoto(screenKey: String?, mode: SelectPhotoMode, isBottomSheet: Boolean) {
    push(getSelectPhotoScreen(screenKey, mode, isBottomSheet))
}

// Composable forms open the screen on the current navigator from the composition.
@Composable
fun showAddPhoto(
    screenKey: String?,
    mode: SelectPhotoMode,
    isBottomSheet: Boolean
) {
    // Delegates to the Navigator extension with the same three arguments.
    LocalNavigator.currentOrThrow.showAddPhoto(screenKey, mode, isBottomSheet)
}

/**
 * Builds BaseInterests from the area settings and the flag.
 */
fun getBaseInterestsScreen(
    settings: AreasOfInterestsSettings,
    isBottomSheet: Boolean
): BaseInterests = BaseInterests(settings, isBottomSheet)

/**
 * isNeedReplace chooses between replace and the default push. For example, a stack [A, B] becomes
 * [A, BaseInterests] with true, so going back skips B, and becomes [A, B, BaseInterests] with
 * false.
 */
fun Navigator.showInterests(
    settings: AreasOfInterestsSettings,
    isNeedReplace: Boolean = false,
    isBottomSheet: Boolean
) {
    val screen = getBaseInterestsScreen(settings, isBottomSheet)
    // One screen instance is built before the branch, so both paths add the same screen value.
    if (isNeedReplace) replace(screen) else push(screen)
}

/**
 * Keeps the same default of isNeedReplace = false, so a caller has to ask explicitly before the
 * top screen is discarded.
 */
@Composable
fun showInterests(
    settings: AreasOfInterestsSettings,
    isNeedReplace: Boolean = false,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showInterests(settings, isNeedReplace, isBottomSheet)
}

/**
 * Collections receives the screen data, the flag and the calling tab's id.
 */
fun getCollectionsScreen(
    settings: CollectionsScreenData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
): Collections = Collections(settings, isBottomSheet, fromTab)

fun Navigator.showCollections(
    settings: CollectionsScreenData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    push(getCollectionsScreen(settings, isBottomSheet, fromTab))
}

@Composable
fun showCollections(
    settings: CollectionsScreenData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    LocalNavigator.currentOrThrow.showCollections(settings, isBottomSheet, fromTab)
}

/**
 * ChildCategories takes no tab id, unlike Collections and CatalogEvents.
 */
fun getChildCategoriesScreen(
    settings: ChildCategoriesScreenData,
    isBottomSheet: Boolean
): ChildCategories = ChildCategories(settings, isBottomSheet)

fun Navigator.showChildCategories(
    settings: ChildCategoriesScreenData,
    isBottomSheet: Boolean
) {
    push(getChildCategoriesScreen(settings, isBottomSheet))
}

@Composable
fun showChildCategories(
    settings: ChildCategoriesScreenData,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showChildCategories(settings, isBottomSheet)
}

/**
 * CatalogEvents gets the tab id along with its settings.
 */
fun getCatalogEventsScreen(
    settings: CatalogEventsScreenData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
): CatalogEvents = CatalogEvents(settings, isBottomSheet, fromTab)

fun Navigator.showCatalogEvents(
    settings: CatalogEventsScreenData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    push(getCatalogEventsScreen(settings, isBottomSheet, fromTab))
}

@Composable
fun showCatalogEvents(
    settings: CatalogEventsScreenData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    LocalNavigator.currentOrThrow.showCatalogEvents(settings, isBottomSheet, fromTab)
}

/**
 * EditProfileTextField is built from the field data and the flag.
 */
fun getEditProfileTextFieldScreen(
    settings: EditProfileTextFieldScreenData,
    isBottomSheet: Boolean
): EditProfileTextField = EditProfileTextField(settings, isBottomSheet)

fun Navigator.showEditProfileTextField(
    settings: EditProfileTextFieldScreenData,
    isBottomSheet: Boolean
) {
    push(getEditProfileTextFieldScreen(settings, isBottomSheet))
}

@Composable
fun showEditProfileTextField(
    settings: EditProfileTextFieldScreenData,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showEditProfileTextField(settings, isBottomSheet)
}

/**
 * PromoCode is built from the payment promo settings and the flag.
 */
fun getPromoCodeScreen(
    settings: PromoCodeScreenSettings,
    isBottomSheet: Boolean
): PromoCode = PromoCode(settings, isBottomSheet)

fun Navigator.showPromoCode(
    settings: PromoCodeScreenSettings,
    isBottomSheet: Boolean
) {
    push(getPromoCodeScreen(settings, isBottomSheet))
}

@Composable
fun showPromoCode(
    settings: PromoCodeScreenSettings,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showPromoCode(settings, isBottomSheet)
}

/**
 * ChangeTheme takes only the flag.
 */
fun getChangeThemeScreen(isBottomSheet: Boolean): ChangeTheme = ChangeTheme(isBottomSheet)

fun Navigator.showChangeTheme(isBottomSheet: Boolean) {
    push(getChangeThemeScreen(isBottomSheet))
}

@Composable
fun showChangeTheme(isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showChangeTheme(isBottomSheet)
}

/**
 * NewFeedback is built from the feedback settings and the flag.
 */
fun getNewFeedbackScreen(
    settings: NewFeedbackSettings,
    isBottomSheet: Boolean
): NewFeedback = NewFeedback(settings, isBottomSheet)

fun Navigator.showNewFeedback(
    settings: NewFeedbackSettings,
    isBottomSheet: Boolean
) {
    push(getNewFeedbackScreen(settings, isBottomSheet))
}

@Composable
fun showNewFeedback(settings: NewFeedbackSettings, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showNewFeedback(settings, isBottomSheet)
}

//Edit profile
fun getEditProfileScreen(settings: EditProfileData, isBottomSheet: Boolean) = EditProfile(settings, isBottomSheet)

fun Navigator.showEditProfile(settings: EditProfileData, isBottomSheet: Boolean) {
    // Pushes, so the screen that opened EditProfile stays below it on the stack.
    this.push(getEditProfileScreen(settings, isBottomSheet))
}

@Composable
fun showEditProfile(settings: EditProfileData, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showEditProfile(settings, isBottomSheet)
}

//Feedback page
fun getFeedbackScreen(settings: FeedbackSettings, isBottomSheet: Boolean) =
    Feedback(settings, isBottomSheet)

fun Navigator.showFeedback(settings: FeedbackSettings, isBottomSheet: Boolean) {
    // Pushes Feedback on top of the current stack.
    this.push(getFeedbackScreen(settings, isBottomSheet))
}

@Composable
fun showFeedback(settings: FeedbackSettings, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showFeedback(settings, isBottomSheet)
}

//Send Feedback page
fun getSendFeedbackScreen(data: SendFeedbackData, isBottomSheet: Boolean) =
    SendFeedback(data, isBottomSheet)

fun Navigator.showSendFeedback(data: SendFeedbackData, isBottomSheet: Boolean) {
    // Pushes SendFeedback built from the given data.
    this.push(getSendFeedbackScreen(data, isBottomSheet))
}

@Composable
fun showSendFeedback(data: SendFeedbackData, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showSendFeedback(data, isBottomSheet)
}

//Complaint page
fun getComplaintScreen(data: ComplaintSettings, isBottomSheet: Boolean) =
    Complaint(data, isBottomSheet)

fun Navigator.showComplaint(data: ComplaintSettings, isBottomSheet: Boolean) {
    // Pushes Complaint built from the given settings.
    this.push(getComplaintScreen(data, isBottomSheet))
}

@Composable
fun showComplaint(data: ComplaintSettings, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showComplaint(data, isBottomSheet)
}

//Map page
fun getMapScreen(list: List<NestedPlace>, selected: Int, isBottomSheet: Boolean) =
    Map(list, selected, isBottomSheet)

fun Navigator.showMap(list: List<NestedPlace>, selected: Int, isBottomSheet: Boolean) {
    // Pushes Map on top of the current stack.
    this.push(getMapScreen(list, selected, isBottomSheet))
}

@Composable
fun showMap(list: List<NestedPlace>, selected: Int, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showMap(list, selected, isBottomSheet)
}

//Media Album
fun getAlbumScreen(screenKey: String?, mode: Mode, isBottomSheet: Boolean) =
    Album(screenKey, mode, isBottomSheet)

fun Navigator.showAlbum(screenKey: String?, mode: Mode, isBottomSheet: Boolean) {
    // screenKey may be null and goes to Album as it is, together with mode.
    this.push(getAlbumScreen(screenKey, mode, isBottomSheet))
}

@Composable
fun showAlbum(screenKey: String?, mode: Mode, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showAlbum(screenKey, mode, isBottomSheet)
}

//Comments Album
fun getCommentsAlbumScreen(settings: CommentsAlbumSettings, isBottomSheet: Boolean) =
    CommentsAlbum(settings, isBottomSheet)

fun Navigator.showCommentsAlbum(settings: CommentsAlbumSettings, isBottomSheet: Boolean) {
    // Pushes CommentsAlbum on top of the current stack.
    this.push(getCommentsAlbumScreen(settings, isBottomSheet))
}

@Composable
fun showCommentsAlbum(settings: CommentsAlbumSettings, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showCommentsAlbum(settings, isBottomSheet)
}

//Place page
fun getPlaceScreen(
    placeId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) = Place(placeId, isBottomSheet, fromTab)

/**
 * Pushes Place with the place id and the calling tab's id.
 */
fun Navigator.showPLace(placeId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    this.push(getPlaceScreen(placeId, isBottomSheet, fromTab))
}

@Composable
fun showPLace(placeId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    LocalNavigator.currentOrThrow.showPLace(placeId, isBottomSheet, fromTab)
}

//Person page
fun getPersonScreen(
    personId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) = Person(personId, isBottomSheet, fromTab)

// Each screen gets a getter that builds it and a Navigator extension that opens it;
// most also get a composable that opens it on the current navigator.
fun Navigator.showPerson(personId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    // Pushes Person with the person id and the calling tab's id.
    push(getPersonScreen(personId, isBottomSheet, fromTab))
}

@Composable
fun showPerson(personId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    LocalNavigator.currentOrThrow.showPerson(personId, isBottomSheet, fromTab)
}


/**
 * Marked internal, so code outside this module can open Stories only through showStories and not
 * by building the screen here.
 */
internal fun getStoriesScreen(
    storyId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) = Stories(storyId, isBottomSheet, fromTab)


fun Navigator.showStories(
    storyId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    // Pushes Stories on top of the current stack.
    push(getStoriesScreen(storyId, isBottomSheet, fromTab))
}

@Composable
fun showStories(
    storyId: Int,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    LocalNavigator.currentOrThrow.showStories(storyId, isBottomSheet, fromTab)
}

/**
 * Payment takes its settings and the flag.
 */
fun getPaymentScreen(
    settings: PaymentScreenSettings,
    isBottomSheet: Boolean
) = Payment(settings, isBottomSheet)

fun Navigator.showPayment(
    settings: PaymentScreenSettings,
    isBottomSheet: Boolean
) {
    push(getPaymentScreen(settings, isBottomSheet))
}

@Composable
fun showPayment(
    settings: PaymentScreenSettings,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showPayment(settings, isBottomSheet)
}

/**
 * FixList receives the calling tab's id along with its data.
 */
fun getFixListScreen(
    settings: FixListData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) = FixList(settings, isBottomSheet, fromTab)

fun Navigator.showFixList(
    settings: FixListData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    push(getFixListScreen(settings, isBottomSheet, fromTab))
}

@Composable
fun showFixList(
    settings: FixListData,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    LocalNavigator.currentOrThrow.showFixList(settings, isBottomSheet, fromTab)
}

/**
 * SuccessPayment is built from its settings and the flag.
 */
fun getSuccessPaymentScreen(
    settings: SuccessScreenSettings,
    isBottomSheet: Boolean
) = SuccessPayment(settings, isBottomSheet)

fun Navigator.showSuccessPayment(
    settings: SuccessScreenSettings,
    isBottomSheet: Boolean
) {
    // Pushes, so the payment screens stay below it on the stack.
    push(getSuccessPaymentScreen(settings, isBottomSheet))
}

@Composable
fun showSuccessPayment(
    settings: SuccessScreenSettings,
    isBottomSheet: Boolean
) {
    LocalNavigator.currentOrThrow.showSuccessPayment(settings, isBottomSheet)
}

fun getVideoScreen(
    isBottomSheet: Boolean,
) = Video(isBottomSheet)

/**
 * Uses replace rather than push, so Video takes the place of the current top screen. For example,
 * [A, B] becomes [A, Video], and going back does not return to B.
 */
fun Navigator.showVideoScreen(
    isBottomSheet: Boolean,
) {
    replace(getVideoScreen(isBottomSheet))
}

@Composable
fun showVideoScreen(
    isBottomSheet: Boolean,
) {
    LocalNavigator.currentOrThrow.showVideoScreen(isBottomSheet)
}

/**
 * type is an Int limited by the Type.ScreenType annotation. onboardingResult has the same type
 * that the Otp, Notifications and Social screens take.
 */
fun getInputScreen(
    onboardingResult: OnboardingResult,
    @Type.ScreenType type: Int,
    isBottomSheet: Boolean,
) = Input(onboardingResult, type, isBottomSheet)

fun Navigator.showInputScreen(
    onboardingResult: OnboardingResult,
    @Type.ScreenType type: Int,
    isBottomSheet: Boolean,
) {
    // Pushes Input, so going back returns to the screen that opened it.
    push(getInputScreen(onboardingResult, type, isBottomSheet))
}

@Composable
fun showInputScreen(
    onboardingResult: OnboardingResult,
    @Type.ScreenType type: Int,
    isBottomSheet: Boolean,
) {
    LocalNavigator.currentOrThrow.showInputScreen(onboardingResult, type, isBottomSheet)
}

/**
 * Otp takes the onboarding result, the OtpResult and the flag.
 */
fun getOtpScreen(
    onboardingResult: OnboardingResult,
    data: OtpResult,
    isBottomSheet: Boolean,
) = Otp(onboardingResult, data, isBottomSheet)

fun Navigator.showOtpScreen(
    onboardingResult: OnboardingResult,
    data: OtpResult,
    isBottomSheet: Boolean,
) {
    // Pushes Otp on top of the current stack.
    push(getOtpScreen(onboardingResult, data, isBottomSheet))
}

@Composable
fun showOtpScreen(
    onboardingResult: OnboardingResult,
    data: OtpResult,
    isBottomSheet: Boolean,
) {
    LocalNavigator.currentOrThrow.showOtpScreen(onboardingResult, data, isBottomSheet)
}

/**
 * text goes to Captcha unchanged.
 */
fun getCaptchaScreen(
    text: String,
    isBottomSheet: Boolean,
) = Captcha(text, isBottomSheet)

fun Navigator.showCaptchaScreen(
    text: String,
    isBottomSheet: Boolean,
) {
    // Pushes Captcha on top of the current stack.
    push(getCaptchaScreen(text, isBottomSheet))
}

// Helpers that open, replace or pop screens on a navigator.
@Composable
fun showCaptchaScreen(text: String, isBottomSheet: Boolean) {
    // Resolves the nearest navigator first, which throws when no navigator is provided above this
    // call.
    val navigator = LocalNavigator.currentOrThrow

    navigator.showCaptchaScreen(text, isBottomSheet)
}

fun getWebScreen(settings: WebViewScreenSettings, isBottomSheet: Boolean) = Web(settings, isBottomSheet)
/**
 * This expression-bodied form returns the Unit from push and behaves the same as the block-bodied
 * extensions above.
 */
fun Navigator.showWebScreen(settings: WebViewScreenSettings, isBottomSheet: Boolean) =
    push(getWebScreen(settings, isBottomSheet))

@Composable
fun showWebScreen(settings: WebViewScreenSettings, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showWebScreen(settings, isBottomSheet)
}

/**
 * Notifications takes the onboarding result and the flag.
 */
fun getNotificationsScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    Notifications(onboardingResult, isBottomSheet)
/**
 * Pushes Notifications on top of the current stack.
 */
fun Navigator.showNotificationsScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    push(getNotificationsScreen(onboardingResult, isBottomSheet))

@Composable
fun showNotificationsScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showNotificationsScreen(onboardingResult, isBottomSheet)
}

/**
 * Geo takes only the flag.
 */
fun getGeoScreen(isBottomSheet: Boolean) = Geo(isBottomSheet)
fun Navigator.showGeoScreen(isBottomSheet: Boolean) =
    push(getGeoScreen(isBottomSheet))

@Composable
fun showGeoScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showGeoScreen(isBottomSheet)
}

/**
 * LocationChanged takes only the city and has no bottom-sheet flag.
 */
fun getLocationChangedScreen(city: City) = LocationChanged(city)
/**
 * Unlike the other helpers, this extends BottomSheetNavigator and calls show, so the screen goes
 * to the bottom-sheet navigator instead of a Navigator stack.
 */
fun BottomSheetNavigator.showLocationChangedScreen(city: City) =
    show(getLocationChangedScreen(city))

@Composable
fun showLocationChangedScreen(city: City) {
    // Reads LocalBottomSheetNavigator rather than LocalNavigator, so the caller must be composed
    // inside content that provides a bottom-sheet navigator.
    val navigator = LocalBottomSheetNavigator.current

    navigator.showLocationChangedScreen(city)
}

/**
 * Social receives the flag through the named parameter mIsBottomSheet.
 */
fun getSocialScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    Social(onboardingResult, mIsBottomSheet = isBottomSheet)
/**
 * Pushes Social, so the screens below it remain reachable with back.
 */
fun Navigator.showSocialScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    push(getSocialScreen(onboardingResult, isBottomSheet))

/**
 * Builds the same Social screen as showSocialScreen but adds it with replaceAll, which makes it
 * the whole stack. For example, [A, B, C] becomes [Social], and back has no earlier screen to
 * return to.
 */
fun Navigator.showAuth(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    replaceAll(getSocialScreen(onboardingResult, isBottomSheet))

@Composable
fun showSocialScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showSocialScreen(onboardingResult, isBottomSheet)
}

/**
 * Builds a new CitySelect each time it is called.
 */
fun getCitySelectScreen(isBottomSheet: Boolean) = CitySelect(isBottomSheet)
/**
 * Pops until a screen compares equal to a newly built CitySelect with the same flag, so whether it
 * stops on an existing CitySelect depends on how CitySelect defines equality.
 */
fun Navigator.popCitySelect(isBottomSheet: Boolean) =
    popUntil { it == getCitySelectScreen(isBottomSheet) }

/**
 * Uses replace, which swaps the current top for CitySelect: [A, B] becomes [A, CitySelect].
 */
fun Navigator.showCitySelect(isBottomSheet: Boolean) =
    replace(getCitySelectScreen(isBottomSheet))

/**
 * Returns whatever popUntil returns on the nearest navigator.
 */
@Composable
fun popCitySelect(isBottomSheet: Boolean) = LocalNavigator.currentOrThrow.popCitySelect(isBottomSheet)

@Composable
fun showCitySelect(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showCitySelect(isBottomSheet)
}

/**
 * TabNavigation takes only the flag.
 */
fun getTabNavigationScreen(isBottomSheet: Boolean) = TabNavigation(isBottomSheet)
/**
 * Uses replaceAll, which leaves TabNavigation as the only screen, so back cannot return to any
 * screen shown before it.
 */
fun Navigator.showTabNavigation(isBottomSheet: Boolean) =
    replaceAll(getTabNavigationScreen(isBottomSheet))

@Composable
fun showTabNavigation(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showTabNavigation(isBottomSheet)
}

fun getCommentDetailScreen(settings: CommentDetailSettings, isBottomSheet: Boolean) = CommentDetail(settings, isBottomSheet)
/**
 * This overload of showTabNavigation pushes a CommentDetail screen. Kotlin picks it over the
 * one-argument TabNavigation version because it takes a CommentDetailSettings as its first
 * parameter.
 */
fun Navigator.showTabNavigation(settings: CommentDetailSettings, isBottomSheet: Boolean) =
    push(getCommentDetailScreen(settings, isBottomSheet))

@Composable
fun showCommentDetail(settings: CommentDetailSettings, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    // The named arguments match the two-parameter overload, so this pushes CommentDetail and
    // leaves the stack below it as it is.
    navigator.showTabNavigation(
        settings = settings,
        isBottomSheet = isBottomSheet
    )
}

/**
 * This and the admin-area getters that follow use block bodies, take only the flag, and are paired
 * with extensions that push.
 */
fun getAdminScreen(isBottomSheet: Boolean): Admin {
    return Admin(isBottomSheet)
}

/**
 * Pushes Admin on top of the current stack.
 */
fun Navigator.showAdminScreen(isBottomSheet: Boolean) {
    push(getAdminScreen(isBottomSheet))
}

@Composable
fun showAdminScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showAdminScreen(isBottomSheet)
}

/**
 * TsNext takes only the flag.
 */
fun getTsNextScreen(isBottomSheet: Boolean): TsNext {
    return TsNext(isBottomSheet)
}

fun Navigator.showTsNextScreen(isBottomSheet: Boolean) {
    push(getTsNextScreen(isBottomSheet))
}

@Composable
fun showTsNextScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showTsNextScreen(isBottomSheet)
}

/**
 * Database takes only the flag.
 */
fun getDatabaseScreen(isBottomSheet: Boolean): Database {
    return Database(isBottomSheet)
}

fun Navigator.showDatabaseScreen(isBottomSheet: Boolean) {
    push(getDatabaseScreen(isBottomSheet))
}

@Composable
fun showDatabaseScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showDatabaseScreen(isBottomSheet)
}

/**
 * Api takes only the flag.
 */
fun getApiScreen(isBottomSheet: Boolean): Api {
    return Api(isBottomSheet)
}

fun Navigator.showApiScreen(isBottomSheet: Boolean) {
    push(getApiScreen(isBottomSheet))
}

@Composable
fun showApiScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showApiScreen(isBottomSheet)
}

/**
 * AppIcons takes only the flag.
 */
fun getAppIconsScreen(isBottomSheet: Boolean): AppIcons {
    return AppIcons(isBottomSheet)
}

fun Navigator.showAppIconsScreen(isBottomSheet: Boolean) {
    push(getAppIconsScreen(isBottomSheet))
}

@Composable
fun showAppIconsScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showAppIconsScreen(isBottomSheet)
}

/**
 * AdminProfile takes only the flag.
 */
fun getAdminProfileScreen(isBottomSheet: Boolean): AdminProfile {
    return AdminProfile(isBottomSheet)
}

fun Navigator.showAdminProfileScreen(isBottomSheet: Boolean) {
    push(getAdminProfileScreen(isBottomSheet))
}

@Composable
fun showAdminProfileScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showAdminProfileScreen(isBottomSheet)
}

/**
 * initiator is a String restricted by the InAppReviewInitiator annotation. Both arguments go
 * straight to showInAppReviewForm together with this activity.
 */
fun Activity.showInAppReview(@InAppReviewInitiator initiator: String, needShowMarket: Boolean) {
    showInAppReviewForm(this, initiator, needShowMarket)
}

// Returns null when no activity is available in the composition.
@Composable
fun showInAppReview(@InAppReviewInitiator initiator: String, needShowMarket: Boolean): Unit? {
    // LocalActivity.current is nullable, and the safe call skips the review form when it is null.
    val activity = LocalActivity.current
    return activity?.showInAppReview(initiator, needShowMarket)
}

/**
 * Tsl takes only the flag.
 */
fun getTslScreen(isBottomSheet: Boolean): Tsl {
    return Tsl(isBottomSheet)
}

fun Navigator.showTslScreen(isBottomSheet: Boolean) {
    push(getTslScreen(isBottomSheet))
}

@Composable
fun showTslScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showTslScreen(isBottomSheet)
}

/**
 * DropNavigation takes only the flag and is opened with a push like the other admin screens.
 */
fun getNavigationDropScreen(isBottomSheet: Boolean): DropNavigation {
    return DropNavigation(isBottomSheet)
}

fun Navigator.showNavigationDropScreen(isBottomSheet: Boolean) {
    push(getNavigationDropScreen(isBottomSheet))
}

@Composable
fun showNavigationDropScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showNavigationDropScreen(isBottomSheet)
}

/**
 * Logger takes only the flag.
 */
fun getLoggerScreen(isBottomSheet: Boolean): Logger {
    return Logger(isBottomSheet)
}

fun Navigator.showLoggerScreen(isBottomSheet: Boolean) {
    push(getLoggerScreen(isBottomSheet))
}

@Composable
fun showLoggerScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showLoggerScreen(isBottomSheet)
}

/**
 * Passes everything by name, and the flag goes to CollectionInfo's mIsBottomSheet parameter.
 */
fun getCollectionInfoScreen(
    collectionId: Int,
    title: String?,
    avatar: String?,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
): CollectionInfo {
    return CollectionInfo(
        collectionId = collectionId,
        title = title,
        avatar = avatar,
        mIsBottomSheet = isBottomSheet,
        fromTab = fromTab
    )
}

/**
 * title and avatar default to null, so a caller can open the screen with only the id, the flag and
 * the tab.
 */
fun Navigator.showCollectionInfo(
    collectionId: Int,
    title: String? = null,
    avatar: String? = null,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    // Pushes CollectionInfo on top of the current stack.
    push(getCollectionInfoScreen(collectionId, title, avatar, isBottomSheet, fromTab))
}

@Composable
fun showCollectionInfo(
    collectionId: Int,
    title: String? = null,
    avatar: String? = null,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    // Resolves the nearest navigator, which throws when none is provided above this call, and then
    // forwards all five arguments.
    val navigator = LocalNavigator.currentOrThrow
    navigator.showCollectionInfo(collectionId, title, avatar, isBottomSheet, fromTab)
}

@Composable
fun pop(): Boolean {
    val navigator = LocalNavigator.currentOrThrow
    return navigator.pop()
}

/**
 * Replaces the current top with a new Test() screen.
 */
fun Navigator.showTestScreen() {
    replace(Test())
}

/**
 * Runs in the given scope through execBackground. The link comes from
 * getDefaultTelegramSupportLink() with no config lookup, and success runs only once callTelegram
 * returns normally.
 */
fun showTelegramSupport(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        getDefaultTelegramSupportLink().callTelegram()
        success()
    }
}

/**
 * Opens the main-screen Telegram link taken from the user's config.
 */
fun showTelegramMain(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        // configDao() is nullable, and if it or any later step gives null, the rest of the chain
        // is skipped and success never runs. Otherwise the flow from
        // subscribeUserConfigEmbeddedById is wrapped in ShowTelegramMainCityFlow and mapped to a
        // flow of links that may be null.
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.let { ShowTelegramMainCityFlow(it) }
            ?.mapTelegramMainLink()
            ?.also { telegramLink ->
                val mainTelegramLink = telegramLink.first()
                // first() suspends until the first emission and then stops collecting, so a later
                // config change does not open the link again. When that first link is null,
                // nothing is opened and success is not called.
                if (mainTelegramLink != null) {
                    mainTelegramLink.callTelegram()
                    success()
                }
            }
    }
}

/**
 * Follows the same chain as showTelegramMain, but wraps the flow in ShowVkOnMainScreenCityFlow and
 * maps it to the VK link for the main screen.
 */
fun showVkOnMainScreen(scope: CoroutineScope, success: () -> Unit = {}) {
    // Runs inside the given scope through execBackground, like the other link helpers.
    scope.execBackground {
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.let { ShowVkOnMainScreenCityFlow(it) }
            ?.mapVkMainScreenLink()
            ?.also { vkLink ->
                vkLink.first()?.also { mainVkLink ->
                    mainVkLink.callVk()
                    // This point is reached only when the first emitted link is not null and
                    // callVk has returned, because the also after first() takes the place of an
                    // explicit null check.
                    success()
                }
            }
    }
}

/**
 * Follows the same chain, but with ShowVkSupportCityFlow and mapVkSupportLink. Only the first
 * emitted value is used.
 */
fun showVkSupport(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.let { ShowVkSupportCityFlow(it) }
            ?.mapVkSupportLink()
            ?.also { vkLink ->
                vkLink.first()?.also { mainVkLink ->
                    mainVkLink.callVk()
                    // success is called only after callVk returns for a link that is not null.
                    success()
                }
            }
    }
}

/**
 * Follows the same chain, but with ShowZenCityFlow and mapZenLink, and opens the link with
 * callZen.
 */
fun showZen(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.let { ShowZenCityFlow(it) }
            ?.mapZenLink()
            ?.also { zenLink ->
                zenLink.first()?.also { link ->
                    link.callZen()
                    // Skipped when configDao() or the first emitted link is null, so a caller
                    // cannot count on success being called.
                    success()
                }
            }
    }
}
