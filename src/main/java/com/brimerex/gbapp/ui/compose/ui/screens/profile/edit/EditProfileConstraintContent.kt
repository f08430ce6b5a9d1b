/*
 * Composes the edit-profile content inside a ConstraintLayout scope, then records the resulting
 * constraints. It resets the scope and creates one reference that FillParentConstraints stretches
 * over the parent. That reference holds a pull-to-refresh whose refresh runs UpdateProfileAction
 * and whose body is Content, fed the screen's state holders. After composition commits,
 * ApplyConstraintSet snapshots the scope's container into start and end or into contentChannel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.ui.components.ptr.CustomPullToRefresh
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.isLoading
import kotlinx.coroutines.channels.Channel

@Composable
fun EditProfileConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    constraintLayoutScope: ConstraintLayoutScope,
    contentChannel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    viewModel: EditProfileScreenViewModel,
    updateProfileUiState: State<UpdateProfileUiState>,
    isBottomSheet: Boolean,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    colors: Colors.AppColors,
    profileUiState: State<ProfileUiState>,
    showPhotoPicker: MutableState<Boolean>,
    settingOnboardingData: MutableState<EditProfileSettingOnboardingUiState>,
    isBottomSheetVisible: MutableState<Boolean>,
    isShowedDateSelector: MutableState<Boolean>,
    showSaveChangesDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
) {
    // This state is written on every run of this composable. The Unit value carries nothing; only
    // the write itself matters.
    contentTracker.value = Unit

    // Only an Unknown source is replaced, so a source that is already set stays as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    with(constraintLayoutScope) {
        // reset() runs before createRefs, so each composition builds its references and
        // constraints from scratch instead of adding to the previous run's.
        reset()

        val (content) = createRefs()

        val constraintLayoutModifier = Modifier.constrainAs(content, FillParentConstraints)

        // The update state's isLoading() drives the refresh indicator.
        val loading = updateProfileUiState.value.isLoading()
        // Keyed on viewModel, so onRefresh stays the same instance across recompositions until the
        // view model changes.
        val onRefresh = remember(viewModel) {
            UpdateProfileAction(viewModel)
        }

        CustomPullToRefresh(
            isRefreshing = loading,
            onRefresh = onRefresh,
            modifier = constraintLayoutModifier,
            pullContent = {
                Content(
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator,
                    colors = colors,
                    profileUiState = profileUiState,
                    showPhotoPicker = showPhotoPicker,
                    settingOnboardingData = settingOnboardingData,
                    isBottomSheetVisible = isBottomSheetVisible,
                    isShowedDateSelector = isShowedDateSelector,
                    showSaveChangesDialog = showSaveChangesDialog,
                    isLoading = isLoading,
                )
            },
        )
    }

    // Keyed on the scope and the channel only. start and end are captured when the instance is
    // created.
    val applyConstraintSet = remember(constraintLayoutScope, contentChannel) {
        ApplyConstraintSet(
            constraintLayoutScope = constraintLayoutScope,
            start = start,
            end = end,
            contentChannel = contentChannel,
        )
    }

    // SideEffect runs after each successful composition, so the snapshot includes the constraints
    // recorded above.
    SideEffect(applyConstraintSet)
}
