/*
 * Builds the edit-profile screen as the body of a ConstraintLayout and drives the layout scope by
 * hand instead of through a content lambda. The visibility suppressions let the file use library
 * members that are not meant for outside use, such as the scope's reset. The caller supplies all
 * shared state: invoke reads profile and isLoading to fill the screen, and passes the MutableState
 * flags to action objects that set them to open sheets, the date selector or the delete dialog.
 * Each pass runs in a fixed order: tracker write, source mark, scope reset, ref creation,
 * constrained children, then a side effect that receives the scope, start, end and channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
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
import com.brimerex.gbapp.util.extensions.noRippleClickable
import com.brimerex.gbapp.util.extensions.printGender

import kotlinx.coroutines.channels.Channel

// Content of the ConstraintLayout on the edit profile screen
internal class EditProfileConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Dp?>,
    private val end: MutableState<Dp?>,
    private val isBottomSheet: Boolean,
    private val navigator: Navigator,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val colors: Colors.AppColors,
    private val profile: State<UserProfileResponse?>,
    private val showPhotoBottomSheet: MutableState<Boolean>,
    private val onboardingData: MutableState<com.brimerex.gbapp.models.ui.OnboardingDataUiModel?>,
    private val showBottomSheet: MutableState<Boolean>,
    private val isDateSelectorVisible: MutableState<Boolean>,
    private val shouldShowDialog: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) {
    /**
     * Runs as the layout's content. Because it reads profile.value and isLoading.value, a change
     * to either state recomposes the whole body.
     */
    @Composable
    operator fun invoke() {
        // This write happens on every composition so that readers of contentTracker are notified
        // in the same pass as this content. Since Unit is the only value, the write only counts as
        // a change if the state was created with a policy that treats every write as new.
        contentTracker.value = Unit
        // The source is marked only while it is still Unknown, so a source recorded earlier is
        // never overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the scope collected in the previous pass, so that createRefs and constrainAs
        // below start over and do not pile up on old references.
        scope.reset()

        // Destructuring yields exactly seven references. The one named for email actually anchors
        // the column with the name, last name, gender and birthday cells.
        val (ref_titleAppBar, ref_avatar, ref_avatarShadow, ref_section_info, ref_section_email, ref_btn_delete, ref_loader) = scope.createRefs()

        scope.apply {

        // Pinned to the parent's top and to both of its sides. Everything else hangs below it
        // through the avatar.
        BackAppBar(
            modifier = Modifier.constrainAs(ref_titleAppBar) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            title = stringResource(id = R.string.edit_profile_title),
            back = remember(isBottomSheet, navigator, bottomSheetNavigator) {
                BackClickAction(
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator,
                )
            }
        )

        // Initials fall back to empty strings while the profile is null. The avatar is placed 16dp
        // from the start and 24dp below the app bar.
        AvatarBuilder(avatar = profile.value?.avatar)
            .setModifier(
                modifier = Modifier
                    .constrainAs(ref_avatar) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(ref_titleAppBar.bottom, margin = 24.dp)
                }.noRippleClickable {
                    // Tapping the avatar only raises the flag. Whatever observes
                    // showPhotoBottomSheet opens the photo sheet.
                    showPhotoBottomSheet.value = true
                }
            )
            .setSize(size = 7)
            .setInitials(
                firstName = profile.value?.first_name ?: "",
                lastName = profile.value?.last_name ?: ""
            )
            .setIsSkeleton(state = false)
            .build()

        // Anchoring both the end and the bottom to the avatar puts the edit badge on the avatar's
        // bottom-end corner.
        CircleShadow(
            modifier = Modifier.constrainAs(ref_avatarShadow) {
                end.linkTo(ref_avatar.end)
                bottom.linkTo(ref_avatar.bottom)
            },
        ) {
            EditPhotoBadge(colors = colors)
        }

        // Padding is applied before background, so the 16dp sides and the 24dp top act as an outer
        // margin around the rounded panel, not as inner spacing.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                )
                .background(
                    color = colors.bg_level_2,
                    shape = RoundedCornerShape(16.dp)
                )
                .constrainAs(ref_section_info) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(ref_avatar.bottom)
            },
        ) {
            CellEditData(
                modifier = Modifier
                    .fillMaxWidth(),
                addRoundBorder = false,
                addDivider = true,
                title = stringResource(id = R.string.mobile_phone),
                subtitle = profile.value?.phone_number?.let { phone -> phone.beautyPhone() },
                action = remember(navigator, onboardingData, isBottomSheet) {
                    // The action is remembered per navigator, onboardingData and isBottomSheet. A
                    // change to any of these builds a new action.
                    PhoneEditAction(
                        navigator = navigator,
                        isBottomSheet = isBottomSheet,
                        onboardingData = onboardingData,
                    )
                }
            )

            CellEditData(
                modifier = Modifier
                    .fillMaxWidth(),
                addRoundBorder = false,
                addDivider = true,
                title = stringResource(id = R.string.e_mail),
                subtitle = profile.value?.email,
                action = remember(navigator, onboardingData, isBottomSheet) {
                    EmailEditAction(
                        navigator = navigator,
                        isBottomSheet = isBottomSheet,
                        onboardingData = onboardingData,
                    )
                }
            )

        }

        // Sits 8dp under the phone and email panel, because its top is linked to that panel's
        // bottom and its padding comes before its background.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                )
                .background(
                    color = colors.bg_level_2,
                    shape = RoundedCornerShape(16.dp)
                )
                .constrainAs(ref_section_email) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(ref_section_info.bottom)
                },
        ) {
            CellEditData(
                modifier = Modifier
                    .fillMaxWidth(),
                addRoundBorder = false,
                addDivider = true,
                title = stringResource(id = R.string.user_name),
                subtitle = profile.value?.first_name,
                action = remember(navigator, isBottomSheet) {
                    // Keyed only on navigator and isBottomSheet. Unlike the phone and email
                    // actions, the name actions never receive onboardingData.
                    NameEditAction(
                        navigator = navigator,
                        isBottomSheet = isBottomSheet
                    )
                }
            )

            CellEditData(
                modifier = Modifier
                    .fillMaxWidth(),
                addRoundBorder = false,
                addDivider = true,
                title = stringResource(id = R.string.user_last_name),
                subtitle = profile.value?.last_name,
                action = remember(navigator, isBottomSheet) {
                    LastNameEditAction(
                        navigator = navigator,
                        isBottomSheet = isBottomSheet
                    )
                }
            )

            CellEditData(
                modifier = Modifier
                    .fillMaxWidth(),
                addRoundBorder = false,
                addDivider = true,
                title = stringResource(id = R.string.user_gender),
                subtitle = profile.value?.gender?.let { gender -> printGender(gender) },
                action = remember {
                    // This remember has no keys, so the first showBottomSheet state passed in
                    // stays bound for as long as this call site lives.
                    GenderEditAction(
                        showBottomSheet = showBottomSheet
                    )
                }
            )

            // The stored date is parsed as yyyy-MM-dd and shown as d MMMM yyyy in the current
            // locale. For example, 1990-03-05 becomes 5 March 1990 in English. A missing date, or
            // a parse that yields null, leaves the subtitle null.
            CellEditData(
                modifier = Modifier
                    .fillMaxWidth(),
                addRoundBorder = false,
                addDivider = true,
                title = stringResource(id = R.string.user_birthday),
                subtitle = profile.value?.date_of_birth?.let { date ->
                    parseDate(date, "yyyy-MM-dd", currentLocale())
                }?.let { parsedDate ->
                    format(
                        parsedDate,
                        "d MMMM yyyy",
                        currentLocale(),
                    )
                },
                action = remember {
                    // Created once with no keys, like the gender and delete actions. It only
                    // receives isDateSelectorVisible to toggle.
                    BirthdayEditAction(
                        isDateSelectorVisible = isDateSelectorVisible
                    )
                }
            )
        }

        // Centred horizontally under the second panel, with no vertical margin of its own.
        ButtonMutedFillM(
            modifier = Modifier.constrainAs(ref_btn_delete) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(ref_section_email.bottom)
            },
            title = stringResource(id = R.string.delete_profile),
            action = remember {
                // Deleting goes through a confirmation: the action is handed only
                // shouldShowDialog, not the navigator or the profile.
                DeleteAction(
                    shouldShowDialog = shouldShowDialog
                )
            }
        )

        // The overlay exists only while loading. It is emitted last so that it is drawn above
        // every other child.
        if (isLoading.value) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .constrainAs(ref_loader) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Matching the parent in both directions makes the box cover the whole
                        // layout. Its empty clickable then absorbs taps, so the cells underneath
                        // cannot be used during loading.
                        width = Dimension.matchParent
                        height = Dimension.matchParent
                    }
                    .clickable {}
            ) {
                // The Box is aligned to the top start, but the spinner is aligned to the centre on
                // its own.
                PanelLoader(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
        // Sits outside scope.apply and runs after every successful composition, once the
        // constraints above have been collected.
        SideEffect(
            effect = remember(scope, channel) {
                // Remembered per scope and channel, so the same object is reused across passes as
                // long as neither one changes. The start and end Dp states are passed through to
                // it as they are.
                ConstraintSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
