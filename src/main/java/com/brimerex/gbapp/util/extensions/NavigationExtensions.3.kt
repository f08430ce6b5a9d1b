package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.compose.ui.screens.album.Album
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbum
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.Complaint
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.NewFeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedback
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.create.SendFeedbackData
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.Feedback
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.view.FeedbackSettings
import com.brimerex.gbapp.ui.compose.ui.screens.map.Map
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.screens.person.Person
import com.brimerex.gbapp.ui.compose.ui.screens.place.Place
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfile
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.EditProfileData

/**
 * Resolves the Navigator from the current composition, so it can only be called from composable
 * code. currentOrThrow throws when no Navigator is provided above this point. The other composable
 * show* functions below work the same way.
 */
@Composable
fun showNewFeedback(settings: NewFeedbackSettings, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showNewFeedback(settings, isBottomSheet)
}

//Edit profile
fun getEditProfileScreen(settings: EditProfileData, isBottomSheet: Boolean) = EditProfile(settings, isBottomSheet)

/**
 * push keeps the current screen on the stack under the new one, so going back returns to it. Every
 * Navigator.show* here uses the same push.
 */
fun Navigator.showEditProfile(settings: EditProfileData, isBottomSheet: Boolean) {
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
    this.push(getComplaintScreen(data, isBottomSheet))
}

@Composable
fun showComplaint(data: ComplaintSettings, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showComplaint(data, isBottomSheet)
}

//Map page
fun getMapScreen(list: List<NestedPlace>, selected: Int, isBottomSheet: Boolean) =
    Map(list, selected, isBottomSheet)

/**
 * The list and selected are passed to Map unchanged, and nothing here checks that selected is a
 * valid position in list.
 */
fun Navigator.showMap(list: List<NestedPlace>, selected: Int, isBottomSheet: Boolean) {
    this.push(getMapScreen(list, selected, isBottomSheet))
}

@Composable
fun showMap(list: List<NestedPlace>, selected: Int, isBottomSheet: Boolean) {
    LocalNavigator.currentOrThrow.showMap(list, selected, isBottomSheet)
}

//Media Album
fun getAlbumScreen(screenKey: String?, mode: Mode, isBottomSheet: Boolean) =
    Album(screenKey, mode, isBottomSheet)

/**
 * A null screenKey is passed to Album as is; this function does not replace or reject it.
 */
fun Navigator.showAlbum(screenKey: String?, mode: Mode, isBottomSheet: Boolean) {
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

fun Navigator.showPLace(placeId: Int, isBottomSheet: Boolean, @Tab.Name fromTab: Int) {
    this.push(getPlaceScreen(placeId, isBottomSheet, fromTab))
}

/**
 * Same lookup as the other composable wrappers; it throws when the composition has no Navigator.
 */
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
