/*
 * Builds the edit-profile screen inside a ConstraintLayout scope: a back bar, an avatar with a
 * camera badge, two rounded cards of editable profile cells, a delete button and, while loading, a
 * loader that covers everything. The suppression lets this file reach members of
 * ConstraintLayoutScope that are not public, such as helpersHashCode and reset. The class only
 * holds the states and navigators passed in. invoke reads profile and isLoading to draw, and its
 * cells and buttons either set shared MutableState flags or call action objects built from the
 * navigators. Each pass resets the scope, creates fresh refs, links each child to earlier ones,
 * and then reports any change in the scope's helpers through onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonMutedFillM
import com.brimerex.gbapp.ui.components.cell.configurable.CellEditData
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.CircleShadow
import com.brimerex.gbapp.util.extensions.beautyPhone
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.printGender

/**
 * Every state it touches comes from outside, so the flags set here (photo sheet, gender sheet,
 * date selector, delete dialog) are read by whoever created them, and nothing in this class sets
 * them back to false.
 */
class EditProfileConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val profile: State<UserProfileResponse?>,
    private val showPhotoBottomSheet: MutableState<Boolean>,
    private val onboardingData: MutableState<OnboardingResult>,
    private val showBottomSheet: MutableState<Boolean>,
    private val isDateSelectorVisible: MutableState<Boolean>,
    private val shouldShowDialog: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) {
    /**
     * Must be called from composition inside the ConstraintLayout that owns constraintScope,
     * because the children use constrainAs on that scope's refs.
     */
    @Composable
    operator fun invoke() {
        // Assigns the tracker each time this content composes; whether readers are notified
        // depends on that state's equality policy, since the value written is always Unit.
        contentTracker.value = Unit
        // Read before reset so the value from the previous pass survives for the comparison at the
        // end of invoke.
        val helpersHashCode = constraintScope.helpersHashCode
        // Clears what the previous pass recorded, so constraints are rebuilt from scratch rather
        // than piling up across recompositions.
        constraintScope.reset()
        val scope = constraintScope
        with(scope) {
            // Seven refs are made on every pass, but default_loader is only attached to a child
            // while isLoading is true.
            val (default_back_button, default_avatar, default_sh, default_summary, default_details, default_delete, default_loader) =
                scope.createRefs()
            BackAppBar(
                modifier =
                    Modifier.constrainAs(default_back_button) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                title = stringResource(R.string.edit_profile_title),
                onBackClick =
                    remember(this@EditProfileConstraintContent.isBottomSheet, this@EditProfileConstraintContent.navigator, this@EditProfileConstraintContent.bottomSheetNavigator) {
                        // Keyed on all three values it is built from, so a new navigator or a
                        // change of presentation mode rebuilds the back handler.
                        PopAction(isBottomSheet, navigator, bottomSheetNavigator)
                    },
            )
            // With no profile yet, the initials fall back to empty strings and the avatar value is
            // null.
            AvatarBuilder(profile.value?.avatar)
                .setModifier(
                    Modifier
                        .constrainAs(default_avatar) {
                            top.linkTo(default_back_button.bottom)
                            centerHorizontallyTo(parent)
                        }.composed {
                            // Click without a ripple indication
                            Modifier.clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                            ) {
                                // A tap only raises the flag, and the photo sheet itself is shown
                                // by whoever observes showPhotoBottomSheet.
                                showPhotoBottomSheet.value = true
                            }
                        },
                ).setSize(7)
                .setInitials(
                    firstName = profile.value?.first_name ?: "",
                    lastName = profile.value?.last_name ?: "",
                ).setIsSkeleton(false)
                .build()
            // Its bottom and end edges are pinned to the avatar's, so the camera badge sits on the
            // avatar's lower-end corner and moves with it.
            CircleShadow(
                modifier =
                    Modifier.constrainAs(default_sh) {
                        bottom.linkTo(default_avatar.bottom)
                        end.linkTo(default_avatar.end)
                    },
                content = { with(CameraAddIcon(colors)) { Content() } },
            )
            // Padding comes before background, so the rounded fill is inset 16dp at the sides and
            // starts 24dp below the avatar instead of touching it.
            Column(
                modifier =
                    Modifier
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                        ).background(colors.bg_level_2, RoundedCornerShape(16.dp))
                        .constrainAs(default_summary) {
                            top.linkTo(default_avatar.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // fillToConstraints stretches the card between the parent's start and
                            // end links, so its width follows the screen, not its contents.
                            width = Dimension.fillToConstraints
                        },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The value is null when there is no profile or no phone number, and otherwise the
                // number goes through beautyPhone for display.
                CellEditData(
                    modifier = Modifier.fillMaxWidth(),
                    isSkeleton = false,
                    isNeedDivider = true,
                    hint = stringResource(R.string.mobile_phone),
                    value = profile.value?.phone_number?.beautyPhone(),
                    onClick =
                        remember(navigator, onboardingData, isBottomSheet) {
                            // Keyed on navigator, onboardingData and isBottomSheet;
                            // bottomSheetNavigator is not used by this action.
                            ShowPhoneInputAction(navigator, isBottomSheet, onboardingData)
                        },
                )
                CellEditData(
                    modifier = Modifier.fillMaxWidth(),
                    isSkeleton = false,
                    isNeedDivider = true,
                    hint = stringResource(R.string.e_mail),
                    value = profile.value?.email,
                    onClick =
                        remember(navigator, onboardingData, isBottomSheet) {
                            // Same keys as the phone cell, and it shares the same onboardingData
                            // state with it.
                            ShowEmailInputAction(navigator, isBottomSheet, onboardingData)
                        },
                )
            }
            // A separate card hung from the summary card's bottom with an 8dp gap, built the same
            // way with padding before background and a full-width fill.
            Column(
                modifier =
                    Modifier
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                        ).background(colors.bg_level_2, RoundedCornerShape(16.dp))
                        .constrainAs(default_details) {
                            top.linkTo(default_summary.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CellEditData(
                    modifier = Modifier.fillMaxWidth(),
                    isSkeleton = false,
                    isNeedDivider = true,
                    hint = stringResource(R.string.user_name),
                    value = profile.value?.first_name,
                    onClick =
                        remember(navigator, isBottomSheet) {
                            // Needs no onboarding state, so only navigator and isBottomSheet are
                            // keys.
                            OpenFirstNameFieldAction(navigator, isBottomSheet)
                        },
                )
                CellEditData(
                    modifier = Modifier.fillMaxWidth(),
                    isSkeleton = false,
                    isNeedDivider = true,
                    hint = stringResource(R.string.user_last_name),
                    value = profile.value?.last_name,
                    onClick =
                        remember(navigator, isBottomSheet) {
                            // Built like the first-name action, with the same two keys.
                            OpenLastNameFieldAction(navigator, isBottomSheet)
                        },
                )
                // The remember below has no keys, so the lambda from the first composition, and
                // the state object it captured, stays for as long as this call site is composed;
                // the birthday and delete handlers work the same way.
                CellEditData(
                    modifier = Modifier.fillMaxWidth(),
                    isSkeleton = false,
                    isNeedDivider = true,
                    hint = stringResource(R.string.user_gender),
                    value = profile.value?.gender?.printGender(),
                    onClick =
                        remember {
                            { showBottomSheet.value = true }
                        },
                )
                // Reformats the stored birthday: a value shaped like 1990-03-05 is read with
                // yyyy-MM-dd and shown with d MMMM yyyy, giving 5 March 1990 under an English
                // locale. A null anywhere in the chain leaves the cell with no value.
                CellEditData(
                    modifier = Modifier.fillMaxWidth(),
                    isSkeleton = false,
                    isNeedDivider = true,
                    hint = stringResource(R.string.user_birthday),
                    value =
                        profile.value
                            ?.date_of_birth
                            ?.let { date_of_birth ->
                                date_of_birth.parseDate(
                                    dateFormat = "yyyy-MM-dd",
                                    locale = currentLocale(),
                                )
                            }?.let { it.format(format = "d MMMM yyyy", locale = currentLocale()) },
                    onClick =
                        remember {
                            { isDateSelectorVisible.value = true }
                        },
                )
            }
            // Hung below the details card and centered. A tap only raises shouldShowDialog, so the
            // deletion itself runs wherever that dialog is handled.
            ButtonMutedFillM(
                modifier =
                    Modifier.constrainAs(default_delete) {
                        top.linkTo(default_details.bottom)
                        centerHorizontallyTo(parent)
                    },
                title = stringResource(R.string.delete_profile),
                onClick =
                    remember {
                        { shouldShowDialog.value = true }
                    },
            )
            // Declared last so that, while loading, it is drawn over every other child.
            if (isLoading.value) {
                Box(
                    modifier =
                        Modifier
                            .constrainAs(default_loader) {
                                // Centered on parent with both dimensions set to
                                // fillToConstraints, so the box spans the whole layout.
                                centerTo(parent)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }.clickable { },
                ) {
                    // The empty clickable on the box takes taps meant for the cells and buttons
                    // below it, so nothing underneath reacts while the loader shows.
                    PanelLoader(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
        // Compares the helper hash from before reset with the one after this pass, and calls back
        // only when the set of helpers has changed.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            // Wrapped in SideEffect so the callback runs after this composition is applied, not
            // while the layout is still being built.
            SideEffect(onHelpersChanged)
        }
    }
}
