/*
 * Shows a photo picker that first settles media read access and then lets the user select photos.
 * Every permission request goes through one launcher, which hands the grant map to
 * viewModel.checkMediaPermissions. The screen then redraws from the permissionState the view model
 * exposes: a grid for the access codes, a rationale for the rationale codes, and a dialog for
 * denial. askPermissions and the resume effect share actionsCounter, so a resume caused by the
 * screen's own request skips the extra check. ShowPhotos holds the selection list that the grid
 * content, the counter bar, the album result and the drop dialog read or change.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.appBar.CustomAppBar
import com.brimerex.gbapp.ui.components.customText.Footnote1Regular
import com.brimerex.gbapp.ui.components.customText.TextWithStyle
import com.brimerex.gbapp.ui.components.customText.annotatedString
import com.brimerex.gbapp.ui.components.customText.getSpanStyle
import com.brimerex.gbapp.ui.components.customText.getTextWithStyleList
import com.brimerex.gbapp.ui.components.dialogs.AccessDeniedDialog
import com.brimerex.gbapp.ui.components.dialogs.DropSelectionDialog
import com.brimerex.gbapp.ui.components.dialogs.permissions.MediaFilesPermissionShowRationale
import com.brimerex.gbapp.ui.components.sort.rememberMutableArrayListOf
import com.brimerex.gbapp.ui.compose.ui.screens.album.Album
import com.brimerex.gbapp.ui.compose.ui.screens.album.Result
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.Close
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showSystemSettings
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlin.annotation.AnnotationTarget
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Integer access codes carried in PermissionState.state. The screen groups the four access codes
 * and the three rationale codes, and handles ACCESS_DENIED and REQUEST_PERMISSION on their own;
 * UNDEFINED, INIT and any other value leave the body empty.
 */
object PhotoScreen {
    const val UNDEFINED = 0
    const val INIT = -1
    const val ACCESS_DENIED = 1
    const val FULL_ACCESS_API_33 = 2
    const val PARTIAL_ACCESS_API_34 = 3
    const val FULL_ACCESS_API_34 = 4
    const val FULL_ACCESS_API_32 = 5
    const val SHOW_RATIONALE_API_33 = 6
    const val SHOW_RATIONALE_API_34 = 7
    const val SHOW_RATIONALE_API_32 = 8
    const val REQUEST_PERMISSION = 9


    /**
     * Kept at runtime and allowed on value parameters and types; in the shown code it only marks
     * Int values that hold the codes above.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class PhotoAccess
}

/**
 * Hosts the app bar and a body chosen from permissionState; mode, screenKey and isBottomSheet are
 * passed through to ShowPhotos.
 */
@Composable
fun PhotoScreen(
    screenKey: String?,
    isBottomSheet: Boolean,
    viewModel: PhotoScreenViewModel,
    colors: Colors.AppColors,
    mode: SelectPhotoMode
) {
    val context = LocalContext.current
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // Controls the access-denied dialog drawn after the layout. It is set true only in the
    // ACCESS_DENIED branch, and rememberSaveable keeps it across configuration changes.
    var shouldShowDialog by rememberSaveable {
        mutableStateOf(false)
    }

    val permissionState by viewModel.permissionState.collectAsStateWithLifecycle()
    // Counts the screen's own permission requests plus pauses since the last resume; the resume
    // effect reads it to decide whether to re-check permissions.
    var actionsCounter by rememberSaveable {
        mutableIntStateOf(0)
    }

    // The system's grant map goes to the one-argument checkMediaPermissions; the resume effect
    // uses the no-argument call.
    val multiplePermissionResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { state -> viewModel.checkMediaPermissions(state) }
    )

    // Raises actionsCounter before launching so the following resume skips its own check. It
    // requests images plus user-selected visual media from API 34, images alone on API 33, and
    // external storage read below that.
    fun askPermissions() {
        actionsCounter += 1
        // Branches are tested top to bottom, so the API 34 test must come first, because an API 34
        // device also passes the API 33 test.
        when (true) {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) -> {
                multiplePermissionResultLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                )
            }

            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) -> {
                multiplePermissionResultLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                    )
                )
            }

            else -> {
                multiplePermissionResultLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                    )
                )
            }
        }
    }

    // Re-check permissions on resume unless the return comes right after our own permission request
    LifecycleResumeEffect(key1 = Unit) {
        // Example: a request sets the counter to 1, the system dialog's pause adds 1, and the
        // resume sees 2 and skips, leaving the check to the launcher result. A plain background
        // and return gives 1, so the check runs.
        if (actionsCounter <= 1) {
            viewModel.checkMediaPermissions()
        }
        // Reset on every resume so the next pause counts from zero.
        actionsCounter = 0
        onPauseOrDispose {
            // Runs on both pause and disposal.
            actionsCounter += 1
        }
    }

    LaunchedEffect(key1 = permissionState) {
        // The effect reruns only when permissionState changes to an unequal value, so
        // REQUEST_PERMISSION triggers one request per change into it, not one per recomposition.
        if (permissionState.state == PhotoScreen.REQUEST_PERMISSION) {
            // Hides the denied dialog before the system request appears.
            shouldShowDialog = false
            askPermissions()
        }
    }

    // Status-bar padding is added only in the full-screen form; navigation-bar padding applies in
    // both forms.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_2)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
    ) {
        val (appBar, body) = createRefs()

        CustomAppBar.Builder(title = com.brimerex.gbapp.R.string.photo.getString(App.context))
            .setModifier(Modifier.constrainAs(appBar) {
                top.linkTo(parent.top)
                linkTo(start = parent.start, end = parent.end)
                width = Dimension.fillToConstraints
            })
            .setTitleColor(colors.text_primary)
            .setSecondRightButtonIcon(Icon._24x24.Close)
            .setOnSecondRightButtonClick {
                pop(isBottomSheet, navigator, bottomSheetNavigator)
            }
            .build()

        Box(
            modifier = Modifier.constrainAs(body) {
                // The body fills all space between the app bar's bottom and the parent's bottom.
                linkTo(top = appBar.bottom, bottom = parent.bottom)
                linkTo(start = parent.start, end = parent.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            when {
                // Denied access shows the access-denied dialog below the layout and leaves the
                // body empty.
                permissionState.state == PhotoScreen.ACCESS_DENIED -> {
                    shouldShowDialog = true
                }

                // The access states show the grid. The raw state is passed down so that partial
                // access adds the partial-access line.
                listOf(PhotoScreen.FULL_ACCESS_API_33, PhotoScreen.PARTIAL_ACCESS_API_34, PhotoScreen.FULL_ACCESS_API_34, PhotoScreen.FULL_ACCESS_API_32).contains(permissionState.state) -> {
                    shouldShowDialog = false

                    ShowPhotos(
                        screenKey = screenKey,
                        isBottomSheet = isBottomSheet,
                        mode = mode,
                        images = viewModel.imagesFlow(context.contentResolver),
                        permissionResult = permissionState.state,
                        colors = colors,
                        navigator = navigator,
                        askPermissions = {
                            askPermissions()
                        }
                    )
                }

                // The rationale states show the rationale. Its confirm button requests permissions
                // again, and its other button leaves the screen.
                listOf(PhotoScreen.SHOW_RATIONALE_API_33, PhotoScreen.SHOW_RATIONALE_API_34, PhotoScreen.SHOW_RATIONALE_API_32).contains(permissionState.state) -> {
                    shouldShowDialog = false

                    MediaFilesPermissionShowRationale(
                        {
                            shouldShowDialog = false
                            askPermissions()
                        },
                        {
                            pop(isBottomSheet, navigator, bottomSheetNavigator)
                        }
                    )
                }

                else -> Unit
            }
        }
    }

    // Dismiss leaves the screen. Ok calls showSystemSettings, and on return the resume effect
    // re-checks, because the pause alone leaves the counter at 1.
    if (shouldShowDialog) {
        AccessDeniedDialog(
            dismiss = {
                shouldShowDialog = false
                pop(isBottomSheet, navigator, bottomSheetNavigator)
            },
            ok = {
                shouldShowDialog = false
                context.showSystemSettings()
            }
        )
    }
}

/**
 * Renders the photo grid, with an optional partial-access prompt on top and, in Multi mode, an
 * animated selection bar at the bottom.
 */
@Composable
fun ShowPhotos(
    screenKey: String?,
    isBottomSheet: Boolean,
    mode: SelectPhotoMode,
    images: MutableStateFlow<ResultList<Media>>,
    @PhotoScreen.PhotoAccess permissionResult: Int,
    colors: Colors.AppColors,
    navigator: Navigator,
    askPermissions: () -> Unit,
) {
    // The start items are copied into a new ArrayList, so the selection begins with the Multi
    // mode's preselected items and is empty in any other mode.
    val selectedPhotosList = rememberMutableArrayListOf(
        ArrayList((mode as? SelectPhotoMode.Multi)?.selected ?: emptyList())
    )
    val media = images.collectAsStateWithLifecycle()
    val onResult = rememberNavigationResultExtension()
    // Reads the one-shot Result.Multi stored under the key of an Album built from this screenKey
    // and isBottomSheet.
    val selectedScreen by onResult.getOneShotResult<Result.Multi>(
        Album(screenKey, mIsBottomSheet = isBottomSheet).key
    )
    var isInfoVisible by rememberSaveable { mutableStateOf(false) }
    // Kept as a State object so PhotoSelectionContent can receive it; the delegate below reads and
    // writes the same state.
    val shouldShowDialogState = rememberSaveable { mutableStateOf(false) }
    var shouldShowDialog by shouldShowDialogState
    // Both banner states are passed as State objects to the grid content, and in Multi mode the
    // description is rewritten on every composition.
    val isBottomBannerVisible = rememberSaveable { mutableStateOf(false) }
    val bottomBannerDescriptionState = rememberSaveable { mutableStateOf("") }
    var bottomBannerDescription by bottomBannerDescriptionState

    // Keyed on the size, so the bar shows once one photo is selected and hides when the list
    // empties. Replacing items without changing the count does not rerun it.
    LaunchedEffect(key1 = selectedPhotosList.size) {
        isInfoVisible = selectedPhotosList.size > 0
    }

    // A non-null album result replaces the whole selection with the album's list, while the
    // initial null leaves it unchanged.
    LaunchedEffect(key1 = selectedScreen) {
        selectedScreen
            ?.let {
                selectedPhotosList.clear()
                selectedPhotosList.addAll(it.selectedImagesList)
            }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.bg_level_2)
    ) {
        val (photoAccess, photosWindow, photoCounter) = createRefs()

        // Ограниченный доступ
        if (permissionResult == PhotoScreen.PARTIAL_ACCESS_API_34) {
            // askPermissions is handed to NoRippleClickableFactory for the whole text, and the
            // trailing change word is drawn in the accent color.
            Text(
                modifier = Modifier.constrainAs(photoAccess) {
                    top.linkTo(parent.top)
                    linkTo(start = parent.start, end = parent.end, bias = 0.5f)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }.let { with(NoRippleClickableFactory(true, askPermissions)) { it.build() } },
                text = getTextWithStyleList(
                    com.brimerex.gbapp.R.string.photos_partial_access,
                    Footnote1Regular("").setColor(colors.text_secondary).getSpanStyle(),
                    arrayOf(
                        TextWithStyle(
                            text = stringResource(id = com.brimerex.gbapp.R.string.change),
                            style = Footnote1Regular("").setColor(colors.text_accent).getSpanStyle()
                        )
                    )
                ).annotatedString(),
            )
        }

        // Фотографии
        LazyVerticalGrid(
            modifier = Modifier.constrainAs(photosWindow) {
                // While the counter bar is visible the grid ends at its top, so the bar does not
                // cover the last row; otherwise the grid reaches the parent's bottom.
                val bottomAnchor = if (isInfoVisible) photoCounter.top else parent.bottom
                when (permissionResult) {
                    // Bias 0 pins the grid to its top anchor when its content is shorter than the
                    // space. Partial access starts it below the partial-access text.
                    PhotoScreen.PARTIAL_ACCESS_API_34 -> linkTo(top = photoAccess.bottom, bottom = bottomAnchor, bias = 0f)
                    else -> linkTo(top = parent.top, bottom = bottomAnchor, bias = 0f)
                }

                linkTo(start = parent.start, end = parent.end, bias = 0.5f)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            content = ShowPhotosGridContent(
                media, mode, selectedPhotosList, bottomBannerDescriptionState, isBottomBannerVisible, navigator,
                screenKey ?: "", isBottomSheet
            )
        )

        // Лимит количество фотографий
        (mode as? SelectPhotoMode.Multi)?.let { selectPhotoMode ->
            bottomBannerDescription = String.format(stringResource(id = com.brimerex.gbapp.R.string.photos_limit_error_description), selectPhotoMode.count)

            // Fades in and out with isInfoVisible and sits above the navigation bar through its
            // padding.
            AnimatedVisibility(
                modifier = Modifier
                    .navigationBarsPadding()
                    .constrainAs(photoCounter) {
                        bottom.linkTo(parent.bottom)
                        linkTo(start = parent.start, end = parent.end, bias = 0.5f)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                visible = isInfoVisible,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Receives shouldShowDialogState, the same State the drop dialog below reads,
                // along with onResult, media and navigator.
                PhotoSelectionContent(
                    selectedPhotosList, selectPhotoMode, colors, shouldShowDialogState, onResult, media, navigator
                ).run { Content() }
            }
        }
    }

    // Диалог сброса всех фотографий
    if (shouldShowDialog) {
        // Ok empties the selection, which through the size effect also hides the counter bar;
        // dismiss only closes the dialog.
        DropSelectionDialog(
            dismiss = {
                shouldShowDialog = false
            },
            ok = {
                shouldShowDialog = false
                selectedPhotosList.clear()
            },
        )
    }
}
