/*
 * Draws the profile screen's box content: a full-size constraint layout holding the scroll
 * container and, on top of it, a logout dialog and an auth-type bottom sheet that appear only
 * while their shared flags are true. All state comes in at construction as State or MutableState
 * objects. The container writes the same instances that this class reads, so a flag set by a click
 * there adds the dialog or sheet on the next recomposition. The class keeps no state of its own
 * beyond these references.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.dialogs.LogoutDialog
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.coroutines.CoroutineScope

// Content of the profile's pull-to-refresh box: the profile layout, the logout dialog and the auth type sheet
class ProfileScreenBoxContent(
    private val shouldShowDialogDelegate: MutableState<Boolean>,
    private val onboardingDataDelegate: MutableState<OnboardingResult?>,
    private val viewModel: ProfileScreenViewModel,
    private val colors: Colors.AppColors,
    private val authTypeSheetState: SheetState,
    private val clipboardManager: ClipboardManager,
    private val profileDelegate: State<UserProfileResponse?>,
    private val isBottomBannerVisibleDelegate: MutableState<Boolean>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val isAuthorizedDelegate: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val authUserDelegate: State<AuthorizedUserIdDB?>,
    private val showAuthTypeBottomSheetDelegate: MutableState<Boolean>,
    private val contactsSheetState: SheetState,
    private val showContactsBottomSheetDelegate: MutableState<Boolean>,
    private val isAdminAvailableDelegate: State<Boolean>,
    private val isLoadingDelegate: MutableState<Boolean>,
) {
    /**
     * Emits the layout, then the dialog when shouldShowDialogDelegate is true, then the sheet when
     * showAuthTypeBottomSheetDelegate is true; the two checks are independent, so both overlays
     * can be present at once.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // Modifier order matters: the vertical 24.dp padding comes first and navigation bar insets
        // are added only when isBottomSheet is true, so in sheet mode the bottom gap is 24.dp plus
        // the inset.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // One reference is enough because the scroll container is the only constrained child.
            val container = createRef()
            // The container gets the shared states themselves, so its clicks update the dialog, sheets
            // and banner that this content draws. The profile is passed as a `State`, so the child
            // does the read.
            ProfileScrollContainer(
                colors = colors,
                shouldShowDialog = shouldShowDialogDelegate,
                clipboardManager = clipboardManager,
                profile = profileDelegate,
                isBottomBannerVisible = isBottomBannerVisibleDelegate,
                navigator = navigator,
                isBottomSheet = isBottomSheet,
                isAuthorized = isAuthorizedDelegate,
                scope = scope,
                authTypeSheetState = authTypeSheetState,
                authUser = authUserDelegate,
                showAuthTypeBottomSheet = showAuthTypeBottomSheetDelegate,
                contactsSheetState = contactsSheetState,
                showContactsBottomSheet = showContactsBottomSheetDelegate,
                isAdminAvailable = isAdminAvailableDelegate,
                isLoading = isLoadingDelegate,
                modifier = Modifier
                    .constrainAs(container) {
                        // Linking all four edges to the parent bounds the container by the parent,
                        // and those bounds are what fillToConstraints uses for its width.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // The pull-to-refresh list around this content scrolls it, so the
                        // container keeps its content's height.
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxSize()
                    .padding(vertical = 24.dp)
                    .then(if (isBottomSheet) Modifier.navigationBarsPadding() else Modifier)
            )
        }
        // Reading value here subscribes this composable, so setting the flag to false removes the
        // dialog on the next recomposition.
        if (shouldShowDialogDelegate.value) {
            // Dismissing only hides the dialog; no view model call or sign-in happens on this
            // path.
            val onDismiss = { shouldShowDialogDelegate.value = false }
            // Signs in anonymously with a copy of the onboarding data (authType "anon"), keeping its city.
            val onConfirm = SignInAnonymouslyAction(viewModel, shouldShowDialogDelegate, isLoadingDelegate, onboardingDataDelegate)
            LogoutDialog(
                dismiss = onDismiss,
                ok = onConfirm
            )
        }
        // Closing goes through onClose, which only clears the flag; the authTypeSheetState object
        // passed in is not reset here, so the same instance is reused the next time the sheet
        // opens.
        if (showAuthTypeBottomSheetDelegate.value) {
            val onClose = {
                showAuthTypeBottomSheetDelegate.value = false
            }
            BottomSheetWithStatistics(
                "select_auth_type_bottom_sheet",
                onClose,
                Modifier.navigationBarsPadding(),
                authTypeSheetState,
                containerColor = colors.bg_level_3,
            ) {
                // The sheet content gets the same onboarding data state object that the anonymous
                // sign-in action above receives, so both work on one shared instance.
                SelectAuthTypeContent(
                    onboardingDataDelegate = onboardingDataDelegate,
                    navigator = navigator,
                    isBottomSheet = isBottomSheet,
                )
            }
        }
    }
}
