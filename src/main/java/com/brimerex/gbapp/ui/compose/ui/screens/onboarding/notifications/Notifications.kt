/*
 * Shows the onboarding step that asks for permission to post notifications and then moves on to
 * the social screen. Notifications carries an OnboardingResult and the bottom-sheet flag, parcels
 * them in that order and passes both to NotificationsScreen. NotificationsScreen keeps its own
 * saveable copy of the result and hands it to showSocialScreen on every path. It reads the
 * permission status on each recomposition: granted leads straight on, otherwise a back bar, an
 * illustration and two buttons are drawn. The turn-on button first uses the system dialog and,
 * once that can no longer be shown, opens the app's notification settings; the later button moves
 * on without the permission.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.buttons.toButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.cell.illustration.MessagesPlaceholderIllustration
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.showSocialScreen

class Notifications(
    private val onboardingResult: OnboardingResult,
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(mIsBottomSheet = mIsBottomSheet), Parcelable {

    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications {
            // Reads in the order that writeToParcel writes: the OnboardingResult first, then the
            // flag as an int where non-zero means true. Changing one order without the other
            // misreads the Parcel.
            val onboardingResult = OnboardingResult.CREATOR.createFromParcel(parcel)
            val isBottomSheet = parcel.readInt() != 0
            return Notifications(onboardingResult, isBottomSheet)
        }

        override fun newArray(size: Int): Array<Notifications?> = arrayOfNulls(size)
    }
    override val screenName: String = "notifications_screen"

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        NotificationsScreen(
            isBottomSheet = isBottomSheet,
            data = onboardingResult,
            colors = colors,
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The result's own fields go first so that CREATOR can hand the same Parcel to
            // OnboardingResult.CREATOR before it reads the flag.
            onboardingResult.writeToParcel(dest, flags)
            writeInt(if (mIsBottomSheet) 1 else 0)
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationsScreen(isBottomSheet: Boolean, data: OnboardingResult, colors: Colors.AppColors) {

    val navigator = LocalNavigator.currentOrThrow
    val context = LocalContext.current
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Only the first data value is used. The copy survives recreation because OnboardingResult is
    // Parcelable, and a later data argument does not replace it.
    val onboardingResult = rememberSaveable { mutableStateOf(data) }

    // The status is read afresh on each recomposition, so returning from the dialog or from
    // settings with the permission granted switches to the granted branch.
    val notificationPermissionState = rememberPermissionState(permission = android.Manifest.permission.POST_NOTIFICATIONS)

    // Whether the system dialog has been asked for at least once on this screen.
    val permissionRequested = rememberSaveable { mutableStateOf(false) }

    // Checked on every recomposition, so the switch to the social screen happens as soon as the
    // status turns granted, e.g. after the system dialog; the push runs once as an effect.
    if(notificationPermissionState.status.isGranted) {
        // Keyed on Unit, the push runs once while the granted branch stays composed, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            navigator.showSocialScreen(onboardingResult.value, isBottomSheet)
        }
    } else {
        ConstraintLayout(modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_2)
            .let {
                // Only the full-screen layout adds status bar padding; in a bottom sheet none is
                // added.
                if (!isBottomSheet) it.statusBarsPadding() else it
            }
            .navigationBarsPadding()
        ) {
            val (backAppBar, illustration, primaryButton, secondaryButton) = createRefs()

            BackAppBar(
                modifier = Modifier.constrainAs(backAppBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                onBackClick = {
                    pop(isBottomSheet, navigator, bottomSheetNavigator)
                }
            )

            Modifier
                .fillMaxWidth()
                .constrainAs(illustration) {
                    // A bias of 0.364 leaves about 36% of the free height between the app bar and
                    // the primary button above the illustration. The side margins of 18 and 17 dp
                    // differ by one.
                    linkTo(top = backAppBar.bottom, bottom = primaryButton.top, bias = 0.364f)
                    start.linkTo(parent.start, margin = 18.dp)
                    end.linkTo(parent.end, margin = 17.dp)
                    width = Dimension.fillToConstraints
                }.MessagesPlaceholderIllustration()

            ButtonPrimaryFillM()
                .setModifier(Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)
                    .constrainAs(primaryButton) {
                        bottom.linkTo(secondaryButton.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
                .setText(stringResource(R.string.turn_on_notifications))
                .build {
                    // While the system dialog can still be shown, ask through it; once it is no longer shown, open the app's notification settings instead
                    if (!permissionRequested.value || notificationPermissionState.status.shouldShowRationale) {
                        // Set before the request so the next click can tell a first ask from a
                        // repeat. While shouldShowRationale is true, each click asks again; with
                        // requested true and the rationale false, a Denied status goes to
                        // settings.
                        permissionRequested.value = true
                        notificationPermissionState.launchPermissionRequest()
                    } else if (notificationPermissionState.status is PermissionStatus.Denied) {
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not
                        // an Activity, and EXTRA_APP_PACKAGE names the app whose notification
                        // settings should open.
                        context
                            .startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, "com.brimerex.gbapp"))
                    }
                }


            // Later button: moves on with the held result whether or not the permission was given.
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                .constrainAs(secondaryButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .toButtonSecondaryFillM(
                    title = stringResource(R.string.afterwards),
                    onClick = {
                        navigator.showSocialScreen(onboardingResult.value, isBottomSheet)
                    }
                )

        }
    }



}
