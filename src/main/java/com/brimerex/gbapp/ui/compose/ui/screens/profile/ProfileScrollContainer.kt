/*
 * Hosts the profile body in a ConstraintLayout and gives its content class the bookkeeping a
 * constraint-layout content block uses: a content tracker, a composition source, a conflated
 * channel of constraint sets and start and end set holders, along with the screen's state and
 * sheet controls. Each of these is remembered, so the content object built on every pass keeps
 * working with the same instances. The file-level suppression lets the code name ConstraintLayout
 * members that are not public, such as CompositionSource.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.ClipboardManager
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The profile's scrollable body: a ConstraintLayout whose children (account header, menu card, logout
 * and admin buttons, build label, loader) come from [ProfileScreenConstraintLayoutContent].
 */
@Composable
internal fun ProfileScrollContainer(
    colors: Colors.AppColors,
    shouldShowDialog: MutableState<Boolean>,
    clipboardManager: ClipboardManager,
    profile: State<UserProfileResponse?>,
    isBottomBannerVisible: MutableState<Boolean>,
    navigator: Navigator,
    isBottomSheet: Boolean,
    isAuthorized: MutableState<Boolean>,
    scope: CoroutineScope,
    authTypeSheetState: SheetState,
    authUser: State<AuthorizedUserIdDB?>,
    showAuthTypeBottomSheet: MutableState<Boolean>,
    contactsSheetState: SheetState,
    showContactsBottomSheet: MutableState<Boolean>,
    isAdminAvailable: State<Boolean>,
    isLoading: MutableState<Boolean>,
    modifier: Modifier = Modifier,
) {
    // With neverEqualPolicy, every write of Unit counts as a change, so readers are invalidated
    // each time the content sets it.
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    // Starts as Unknown, the value the content blocks check before marking the source as Content.
    val compositionSource = remember { Ref<CompositionSource>().apply { value = CompositionSource.Unknown } }
    // CONFLATED keeps only the newest constraint set, so sending never suspends and older unread
    // sets are replaced.
    val channel = remember { Channel<ConstraintSet>(Channel.CONFLATED) }
    // Stays null until something stores a constraint set in it.
    val start = remember { mutableStateOf<ConstraintSet?>(null) }
    val end = remember { mutableStateOf<ConstraintSet?>(null) }
    ConstraintLayout(modifier) {
        // A new content object is built on each composition and invoked at once. The this passed
        // in is the ConstraintLayoutScope, which the content resets and fills with refs.
        ProfileScreenConstraintLayoutContent(
            contentTracker, compositionSource, this, channel, start, end, colors, shouldShowDialog,
            clipboardManager, profile, isBottomBannerVisible, navigator, isBottomSheet, isAuthorized, scope,
            authTypeSheetState, authUser, showAuthTypeBottomSheet, contactsSheetState, showContactsBottomSheet,
            isAdminAvailable, isLoading
        )()
    }
}
