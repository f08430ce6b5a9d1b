/*
 * Lays out the photo screen as two stacked slots: an app bar pinned to the top, and a content box
 * filling the rest whose body depends on the current permission state. In the access states, the
 * view model builds an images flow from the context's content resolver and hands it to ShowPhotos.
 * The rationale states show MediaFilesPermissionShowRationale, and the denied state only sets
 * shouldShowDialog, which the caller owns along with requestPermissions and actionsCounter. Both
 * close paths go through pop with isBottomSheet and both navigators, so the screen dismisses
 * itself the same way as a bottom sheet or a pushed screen. permissionState is read during
 * composition, so a change to it recomposes the box into another branch.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.dialogs.permissions.MediaFilesPermissionShowRationale
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun PhotoScreenConstraintLayoutContent(
    screenKey: String,
    isBottomSheet: Boolean,
    mode: SelectPhotoMode,
    viewModel: PhotoScreenViewModel,
    context: Context,
    colors: Colors.AppColors,
    navigator: Navigator,
    bottomSheetNavigator: BottomSheetNavigator,
    actionsCounter: MutableIntState,
    requestPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    shouldShowDialog: MutableState<Boolean>,
    permissionState: State<PermissionState>,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {

        // component1 is the app bar and component2 the content box, whose top is anchored to
        // component1's bottom.
        val (component1, component2) = createRefs()

        //region AppBar
        CustomAppBar.Builder(title = R.string.photo.getString(App.context))
            .setModifier(
                Modifier.constrainAs(component1) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            )
            .setTitleColor(colors.text_primary)
            .setSecondRightButtonIcon(Icon._24x24.Close)
            .setOnSecondRightButtonClick {
                // The close icon sits in the second right slot and dismisses through pop, which is
                // given isBottomSheet and both navigators.
                pop(isBottomSheet, navigator, bottomSheetNavigator)
            }
            .build()
        //endregion

        Box(
            modifier = Modifier.constrainAs(component2) {
                top.linkTo(component1.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints stretches the box from the app bar's bottom to the parent's
                // bottom, so the content gets exactly the remaining height rather than its own
                // measured height.
                height = Dimension.fillToConstraints
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // Permission request states: denied shows the dialog, access states show the photos,
            // the rationale states show the rationale
            if (permissionState.value.state == PhotoScreen.ACCESS_DENIED) {
                // Denied access only raises the flag and leaves this box empty; a state no branch
                // lists also shows nothing and leaves the flag unchanged.
                shouldShowDialog.value = true
            }
            else if (permissionState.value.state in listOf(PhotoScreen.FULL_ACCESS_API_33, PhotoScreen.PARTIAL_ACCESS_API_34, PhotoScreen.FULL_ACCESS_API_34, PhotoScreen.FULL_ACCESS_API_32)) {
                // Cleared so the access-denied dialog does not stay up once photos are shown.
                shouldShowDialog.value = false

                // This runs again on every recomposition of this branch, so what each call returns
                // is up to the view model.
                val imagesFlow: MutableStateFlow<ResultList<Media>> =
                    viewModel.imagesFlow(context.contentResolver)

                ShowPhotos(
                    screenKey,
                    isBottomSheet,
                    mode,
                    imagesFlow,
                    permissionState.value.state,
                    colors,
                    navigator
                ) {
                    // The trailing lambda lets the photo content launch the permission request
                    // again, passing actionsCounter along with the launcher.
                    askPermissions(requestPermissions, actionsCounter)
                }
            }
            else if (permissionState.value.state in listOf(PhotoScreen.SHOW_RATIONALE_API_33, PhotoScreen.SHOW_RATIONALE_API_34, PhotoScreen.SHOW_RATIONALE_API_32)) {
                // Keeping the flag false here stops the denied dialog from showing on top of the
                // rationale.
                shouldShowDialog.value = false

                MediaFilesPermissionShowRationale(
                    {
                        // The first action clears the flag before launching the system request
                        // again through askPermissions.
                        shouldShowDialog.value = false
                        askPermissions(requestPermissions, actionsCounter)
                    },
                    {
                        // The second action leaves the screen the same way as the app bar's close
                        // button.
                        pop(isBottomSheet, navigator, bottomSheetNavigator)
                    }
                )
            }
        }
    }
}
