package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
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
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoMode
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextField
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.profile.theme.ChangeTheme
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCode
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode.PromoCodeScreenSettings

// Composable forms open the screen on the current navigator from the composition.
@Composable
fun showAddPhoto(
    screenKey: String?,
    mode: SelectPhotoMode,
    isBottomSheet: Boolean
) {
    // currentOrThrow throws when no Navigator is provided in this composition, so this must be
    // called under a Navigator.
    LocalNavigator.currentOrThrow.showAddPhoto(screenKey, mode, isBottomSheet)
}

/**
 * Builds the screen without navigating, for callers that place it themselves. The show functions
 * below build screens through these getters too.
 */
fun getBaseInterestsScreen(
    settings: AreasOfInterestsSettings,
    isBottomSheet: Boolean
): BaseInterests = BaseInterests(settings, isBottomSheet)

fun Navigator.showInterests(
    settings: AreasOfInterestsSettings,
    isNeedReplace: Boolean = false,
    isBottomSheet: Boolean
) {
    val screen = getBaseInterestsScreen(settings, isBottomSheet)
    // Replace swaps out the top screen, so Back skips the screen that opened interests. Push keeps
    // it on the stack, and that is the default.
    if (isNeedReplace) replace(screen) else push(screen)
}

@Composable
fun showInterests(
    settings: AreasOfInterestsSettings,
    isNeedReplace: Boolean = false,
    isBottomSheet: Boolean
) {
    // Same default as the Navigator form: without isNeedReplace the screen is pushed.
    LocalNavigator.currentOrThrow.showInterests(settings, isNeedReplace, isBottomSheet)
}

/**
 * fromTab must be one of the Tab.Name constants. It is handed to the screen unchanged, and nothing
 * here checks it.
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
 * fromTab follows the same Tab.Name rule as for collections and is passed through unchanged.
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
 * The theme screen takes no settings, only whether it is shown as a bottom sheet.
 */
fun getChangeThemeScreen(isBottomSheet: Boolean): ChangeTheme = ChangeTheme(isBottomSheet)

fun Navigator.showChangeTheme(isBottomSheet: Boolean) {
    push(getChangeThemeScreen(isBottomSheet))
}

@Composable
fun showChangeTheme(isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showChangeTheme(isBottomSheet)
}

fun getNewFeedbackScreen(
    settings: NewFeedbackSettings,
    isBottomSheet: Boolean
): NewFeedback = NewFeedback(settings, isBottomSheet)

/**
 * Always pushes, so the current screen stays beneath the feedback form.
 */
fun Navigator.showNewFeedback(
    settings: NewFeedbackSettings,
    isBottomSheet: Boolean
) {
    push(getNewFeedbackScreen(settings, isBottomSheet))
}
