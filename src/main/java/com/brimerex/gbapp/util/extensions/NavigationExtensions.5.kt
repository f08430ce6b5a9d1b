package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetail
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.ui.compose.ui.screens.geo.LocationChanged
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.TabNavigation
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.city.CitySelect
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.geo.Geo
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.notifications.Notifications
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.Social
import com.brimerex.gbapp.ui.compose.ui.web.Web
import com.brimerex.gbapp.ui.compose.ui.web.WebViewScreenSettings

// Helpers that open, replace or pop screens on a navigator.
@Composable
fun showCaptchaScreen(text: String, isBottomSheet: Boolean) {
    // currentOrThrow throws when no Navigator is provided in the composition.
    val navigator = LocalNavigator.currentOrThrow

    navigator.showCaptchaScreen(text, isBottomSheet)
}

fun getWebScreen(settings: WebViewScreenSettings, isBottomSheet: Boolean) = Web(settings, isBottomSheet)
fun Navigator.showWebScreen(settings: WebViewScreenSettings, isBottomSheet: Boolean) =
    push(getWebScreen(settings, isBottomSheet))

@Composable
fun showWebScreen(settings: WebViewScreenSettings, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showWebScreen(settings, isBottomSheet)
}

fun getNotificationsScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    Notifications(onboardingResult, isBottomSheet)
fun Navigator.showNotificationsScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    push(getNotificationsScreen(onboardingResult, isBottomSheet))

@Composable
fun showNotificationsScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showNotificationsScreen(onboardingResult, isBottomSheet)
}

fun getGeoScreen(isBottomSheet: Boolean) = Geo(isBottomSheet)
fun Navigator.showGeoScreen(isBottomSheet: Boolean) =
    push(getGeoScreen(isBottomSheet))

@Composable
fun showGeoScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showGeoScreen(isBottomSheet)
}

fun getLocationChangedScreen(city: City) = LocationChanged(city)
/**
 * Uses show rather than push, so the screen opens in the bottom sheet.
 */
fun BottomSheetNavigator.showLocationChangedScreen(city: City) =
    show(getLocationChangedScreen(city))

@Composable
fun showLocationChangedScreen(city: City) {
    // This screen is always shown through the bottom sheet navigator and takes no isBottomSheet
    // flag.
    val navigator = LocalBottomSheetNavigator.current

    navigator.showLocationChangedScreen(city)
}

fun getSocialScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    Social(onboardingResult, isBottomSheet = isBottomSheet)
fun Navigator.showSocialScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    push(getSocialScreen(onboardingResult, isBottomSheet))

/**
 * replaceAll leaves the Social screen as the only entry, so back cannot return to earlier screens.
 */
fun Navigator.showAuth(onboardingResult: OnboardingResult, isBottomSheet: Boolean) =
    replaceAll(getSocialScreen(onboardingResult, isBottomSheet))

@Composable
fun showSocialScreen(onboardingResult: OnboardingResult, isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showSocialScreen(onboardingResult, isBottomSheet)
}

fun getCitySelectScreen(isBottomSheet: Boolean) = CitySelect(isBottomSheet)
/**
 * The match uses ==, so a screen counts only if it equals a CitySelect newly built with the same
 * isBottomSheet flag.
 */
fun Navigator.popCitySelect(isBottomSheet: Boolean) =
    popUntil { it == getCitySelectScreen(isBottomSheet) }

/**
 * replace swaps out only the top screen, so the stack depth stays the same.
 */
fun Navigator.showCitySelect(isBottomSheet: Boolean) =
    replace(getCitySelectScreen(isBottomSheet))

@Composable
fun popCitySelect(isBottomSheet: Boolean) = LocalNavigator.currentOrThrow.popCitySelect(isBottomSheet)

@Composable
fun showCitySelect(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow

    navigator.showCitySelect(isBottomSheet)
}

fun getTabNavigationScreen(isBottomSheet: Boolean) = TabNavigation(isBottomSheet)
/**
 * replaceAll makes TabNavigation the only entry; earlier screens are dropped from the stack.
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
 * Unlike the one-argument overload, this pushes a CommentDetail screen on top and keeps the
 * screens below it.
 */
fun Navigator.showTabNavigation(settings: CommentDetailSettings, isBottomSheet: Boolean) =
    push(getCommentDetailScreen(settings, isBottomSheet))
