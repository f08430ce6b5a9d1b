package com.brimerex.gbapp.util.extensions

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.inApp.review.InAppReviewInitiator
import com.brimerex.gbapp.inAppReview.showInAppReviewForm
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Admin
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AdminProfile
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Api
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.AppIcons
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Database
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.DropNavigation
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Logger
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.TsNext
import com.brimerex.gbapp.ui.compose.ui.screens.profile.admin.Tsl

@Composable
fun showCommentDetail(settings: CommentDetailSettings, isBottomSheet: Boolean) {
    // Throws when no Navigator is provided higher in the composition, so this must run inside a
    // Voyager Navigator's content; there is no silent fallback.
    val navigator = LocalNavigator.currentOrThrow
    navigator.showTabNavigation(
        settings = settings,
        isBottomSheet = isBottomSheet
    )
}

/**
 * Builds a new screen on each call without touching navigation, for callers that need the instance
 * itself rather than a push.
 */
fun getAdminScreen(isBottomSheet: Boolean): Admin {
    return Admin(isBottomSheet)
}

/**
 * Pushes onto the current stack, so back returns to the calling screen, and isBottomSheet reaches
 * the new Admin screen unchanged. The other Navigator.show* extensions below follow the same
 * pattern.
 */
fun Navigator.showAdminScreen(isBottomSheet: Boolean) {
    push(getAdminScreen(isBottomSheet))
}

/**
 * Composable form of the extension above: it takes the navigator from the composition and has the
 * same throwing rule as showCommentDetail.
 */
@Composable
fun showAdminScreen(isBottomSheet: Boolean) {
    val navigator = LocalNavigator.currentOrThrow
    navigator.showAdminScreen(isBottomSheet)
}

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

fun Activity.showInAppReview(@InAppReviewInitiator initiator: String, needShowMarket: Boolean) {
    showInAppReviewForm(this, initiator, needShowMarket)
}

// Returns null when no activity is available in the composition.
@Composable
fun showInAppReview(@InAppReviewInitiator initiator: String, needShowMarket: Boolean): Unit? {
    // When the composition has no hosting Activity, no review form is requested at all.
    val activity = LocalActivity.current
    return activity?.showInAppReview(initiator, needShowMarket)
}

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
