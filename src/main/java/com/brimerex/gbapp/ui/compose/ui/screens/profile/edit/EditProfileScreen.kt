/*
 * Renders the profile editing screen and connects it to EditProfileScreenViewModel and to results
 * returned by other screens. Results from the text field editor, album, captcha and OTP screens
 * arrive as one-shot navigation results, and each is watched by its own LaunchedEffect that either
 * calls the view model or shows a bottom banner. The view model's profile, auth, update and city
 * flows drive the loading flag and the pull-to-refresh indicator. Local remembered flags control
 * the gender sheet, the photo sheet, the date picker and the camera and delete dialogs. The same
 * state holders are handed to EditProfileConstraintContent, so the list it draws can open these
 * overlays.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

import androidx.compose.runtime.neverEqualPolicy
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.bottomSheet.BottomSheetWithStatistics
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryWrapS
import com.brimerex.gbapp.ui.components.cell.bottomSheet.BottomSheetTitle
import com.brimerex.gbapp.ui.components.cell.configurable.CellDefault
import com.brimerex.gbapp.ui.components.cell.configurable.ConfigurableCellTypes
import com.brimerex.gbapp.ui.components.dialogs.CameraDeniedDialog
import com.brimerex.gbapp.ui.components.dialogs.DeleteProfileDialog
import com.brimerex.gbapp.ui.components.ptr.CustomPullToRefresh
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.album.Album
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.ui.compose.ui.screens.album.Result
import com.brimerex.gbapp.ui.compose.ui.screens.auth.captcha.Captcha
import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type
import com.brimerex.gbapp.ui.compose.ui.screens.auth.otp.Otp
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.OnboardingResult
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.social.SocialAuthState
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoMode
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileFields
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextField
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditProfileTextFieldScreenData
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField.EditTextFieldResult
import com.brimerex.gbapp.ui.compose.ui.web.Result.SuccessCaptcha
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.generateScreenKey
import com.brimerex.gbapp.util.extensions.isLoading
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showAddPhoto
import com.brimerex.gbapp.util.extensions.showAlbum
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.showCaptchaScreen
import com.brimerex.gbapp.util.extensions.showSystemSettings
import com.brimerex.gbapp.util.photos.ComposeFileProvider
import java.util.Calendar
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import com.brimerex.gbapp.ui.compose.ui.screens.album.FROM_EDIT_PROFILE

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(isBottomSheet: Boolean, viewModel: EditProfileScreenViewModel, colors: Colors.AppColors, settings: EditProfileData) {
    // Each one-shot result below is looked up under the key of a screen instance built here, so
    // these constructor arguments have to give the same key as the screen that is actually shown.
    val navigationResult = rememberNavigationResultExtension()

    val editTextFieldResult = navigationResult.getOneShotResult<EditTextFieldResult>(EditProfileTextField(EditProfileTextFieldScreenData(), isBottomSheet).key)
    val screenContext = LocalContext.current

    // profileState is kept as a State object, not only delegated, because it is also passed on to
    // EditProfileConstraintContent below.
    val profileState = viewModel.profile.instance.subscribeOnProfile()
    val profile by profileState
    // The album key depends on the profile's screen key, so it changes when the profile changes;
    // while the profile is null, null is passed.
    val anonToAuthResult = navigationResult.getOneShotResult<Result>(Album(profile?.generateScreenKey(), mIsBottomSheet = isBottomSheet).key)
    val captchaResult = navigationResult.getOneShotResult<com.brimerex.gbapp.ui.compose.ui.web.Result>(Captcha("", isBottomSheet).key)
    val authState = viewModel.authState.collectAsStateWithLifecycle()
    val otpResult = navigationResult.getOneShotResult<com.brimerex.gbapp.ui.compose.ui.screens.auth.otp.LoginChangedResult>(Otp(mIsBottomSheet = isBottomSheet).key)
    val updateState = viewModel.updateState.collectAsStateWithLifecycle()

    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // This flag is set when the user is sent to system settings from the camera-denied dialog, and
    // the resume effect reads it to retry the camera flow.
    var isCameraPermissionRequested by remember { mutableStateOf(false) }
    // Several flags are kept both as a State object and as a delegated var. The State is passed to
    // EditProfileConstraintContent so the list can open the matching overlay, and the var is used
    // locally.
    val isDeleteProfileDialogVisibleState = remember { mutableStateOf(false) }
    var isDeleteProfileDialogVisible by isDeleteProfileDialogVisibleState
    var isCameraPermissionDenied by remember { mutableStateOf(false) }
    val isLoadingState = remember { mutableStateOf(false) }
    var isLoading by isLoadingState
    // This is true while auth is starting, waiting for a captcha or in progress; the profile
    // update on first composition is skipped while it is set.
    val disableUpdateProfile = remember { mutableStateOf(false) }
    val isBottomSheetVisibleState = remember { mutableStateOf(false) }
    var isBottomSheetVisible by isBottomSheetVisibleState
    val isPhotoEditingBottomSheetVisibleState = remember { mutableStateOf(false) }
    var isPhotoEditingBottomSheetVisible by isPhotoEditingBottomSheetVisibleState
    val selectGenderSheetState = rememberModalBottomSheetState()
    val selectPhotoSheetState = rememberModalBottomSheetState()

    // Holds the local gender choice for the sheet. It starts from the profile's gender, may be
    // null before the profile loads, and is synced again by an effect whenever that gender
    // changes.
    val selectedGender = rememberSaveable { mutableStateOf(profile?.gender) }
    val profileUpdateResult = viewModel.profileUpdateState.collectAsStateWithLifecycle()
    val isDateSelectorVisibleState = remember { mutableStateOf(false) }
    var isDateSelectorVisible by isDateSelectorVisibleState
    val selectedCity = viewModel.selectedCity.collectAsStateWithLifecycle()

    // Holds the payload for the anonymous auth calls. Its city follows selectedCity through an
    // effect below, and the delete dialog switches its authType to anon.
    val onboardingResult = rememberSaveable {
        mutableStateOf(
            OnboardingResult(
                city = selectedCity.value,
                from = 3
            )
        )
    }
    // The DatePicker expects the selected date as UTC midnight millis. The stored yyyy-MM-dd
    // string is parsed into a calendar and its fields are copied into a LocalDate. The month is
    // raised by one because Calendar months start at zero: a stored day in May reads as MONTH 4
    // and becomes LocalDate(year, 5, day), then the millis of that day at 00:00 UTC.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = profile?.date_of_birth?.let {
            it.parseDate("yyyy-MM-dd", locale = currentLocale())
        }?.let {
            LocalDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
                .atStartOfDayIn(TimeZone.UTC)
                .toEpochMilliseconds()
        },
        initialDisplayedMonthMillis = if (profile?.date_of_birth == null) {
            //дата которую показываем пользователю по умолчанию
            val calendar = Calendar.getInstance()
            // Subtracting 16 years from now only sets the month the picker opens on; no date is
            // preselected in this case.
            calendar.add(Calendar.YEAR, -16)
            calendar.timeInMillis
        } else {
            // The displayed month uses the parsed calendar's own millis in the device zone, not
            // the UTC conversion used for the selection; only the month shown depends on this
            // value.
            profile?.date_of_birth?.let {
                it.parseDate("yyyy-MM-dd", locale = currentLocale())
            }?.timeInMillis
        },
    )
    // The camera writes into this URI. It stays set after capture so the effect below can pass it
    // to the album.
    var pendingAvatarPhotoUri by remember { mutableStateOf<Uri?>(null) }
    var isCameraLaunchRequested by remember { mutableStateOf(false) }

    // The callback only records whether capture succeeded; a cancelled or failed capture leaves
    // the flag false, so the album is not opened.
    val takePictureLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { success ->
        isCameraLaunchRequested = success
    }
    // A fresh file URI is stored before launching, so it is already in state when the capture
    // result arrives.
    fun launchCameraForAvatar() {
        val uri = ComposeFileProvider.getImageUri(screenContext)
        pendingAvatarPhotoUri = uri
        takePictureLauncher.launch(uri)
    }

    // Only the CAMERA entry of the result map is checked; a missing or false entry counts as a
    // denial and shows CameraDeniedDialog instead of the camera.
    val requestPermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val cameraGranted = permissions[Manifest.permission.CAMERA] == true
        if (cameraGranted) {
            launchCameraForAvatar()
        } else {
            isCameraPermissionDenied = true
        }
    }
    // Re-checks the camera permission after returning from the system settings
    LifecycleResumeEffect(null) {
        // The flag is cleared first, so only the first resume after leaving for settings acts and
        // later resumes do nothing. If the permission is still missing, the system request is
        // shown again.
        if (isCameraPermissionRequested) {
            isCameraPermissionRequested = false
            val hasPermissions = ContextCompat.checkSelfPermission(
                screenContext,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermissions) {
                launchCameraForAvatar()
            } else {
                requestPermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
        // LifecycleResumeEffect needs a pause-or-dispose handler, and this one has nothing to
        // undo.
        onPauseOrDispose {}
    }

    // This effect runs when either the URI or the success flag changes, and both must be set.
    // Clearing the flag before navigating stops a later restart of this effect from opening the
    // album twice for the same photo.
    LaunchedEffect(pendingAvatarPhotoUri, isCameraLaunchRequested) {
        val photoUri = pendingAvatarPhotoUri
        if (photoUri != null && isCameraLaunchRequested) {
            isCameraLaunchRequested = false
            navigator.showAlbum(
                profile?.generateScreenKey(),
                mode = Mode.SelectorSinglePhoto(
                    listOf(photoUri.toString()),
                    from = FROM_EDIT_PROFILE
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }

    // Only Result.Single is handled. images.first() needs a non-empty image list; the offsets and
    // selector size are passed on unchanged.
    LaunchedEffect(anonToAuthResult.value) {
        when (val res = anonToAuthResult.value) {
            is Result.Single -> {
                isLoading = true
                viewModel.sendAvatar(res.images.first(), res.offsetsPercent, res.selectorSize)
            }

            else -> {}
        }
    }
    // On each resume this effect's scope and the view model go to OnPauseOrDisposeViewModelResult,
    // whose return value supplies the pause-or-dispose handler the effect requires.
    LifecycleResumeEffect(null) {
        OnPauseOrDisposeViewModelResult(this, viewModel)
    }
    // A successful captcha carries a token that is sent with the current onboarding payload to
    // anonAuth; other results are ignored.
    LaunchedEffect(captchaResult.value) {
        when (val res = captchaResult.value) {
            is SuccessCaptcha -> {
                isLoading = true
                viewModel.anonAuth(onboardingResult.value, res.token)
            }

            else -> {}
        }
    }

    // disableUpdateProfile is recomputed on every auth state change, before the branch runs, so it
    // is true exactly for ProgressStart, Captcha and InProgress.
    LaunchedEffect(authState.value) {
        disableUpdateProfile.value =
            authState.value is SocialAuthState.ProgressStart || authState.value is SocialAuthState.Captcha || authState.value is SocialAuthState.InProgress
        when (authState.value) {
            is SocialAuthState.Start -> {
                isLoading = false
            }

            is SocialAuthState.Cancel -> {
                isLoading = false
            }

            is SocialAuthState.ProgressStart -> {
                isLoading = true
            }

            is SocialAuthState.Captcha -> {
                // After the captcha screen opens, the state moves to InProgress, so this branch
                // does not run again for the same captcha step; the return value of tryEmit is
                // ignored.
                isLoading = true
                navigator.showCaptchaScreen("", isBottomSheet = isBottomSheet)
                viewModel.authState.tryEmit(SocialAuthState.InProgress())
            }

            is SocialAuthState.AuthSuccess -> {
                isLoading = false
                // On success the screen closes with a Logout result, and then the auth state is
                // reset to Start.
                navigationResult.popWithResult(
                    EditProfileResult.Logout(),
                    navigator
                )
                viewModel.authState.tryEmit(SocialAuthState.Start())
            }

            is SocialAuthState.InProgress -> {
                isLoading = true
            }

            is SocialAuthState.DeleteProfileFailed -> {
                isLoading = false
            }
        }
    }

    // Keeps the city in the saveable onboarding payload in step with the view model's selection;
    // copy keeps the other fields.
    LaunchedEffect(selectedCity.value) {
        onboardingResult.value = onboardingResult.value.copy(city = selectedCity.value)
    }

    LaunchedEffect(profile?.gender) {
        selectedGender.value = profile?.gender
    }

    // This runs for every value, including the first, so the loading flag is cleared on any
    // emission of the update state, not only on Error or Success.
    LaunchedEffect(profileUpdateResult.value) {
        isLoading = false
        when (val res = profileUpdateResult.value) {
            is UpdateProfileResult.Error -> {
                showBottomBanner(
                    icon = Icon._20x20.AlertCircle,
                    description = R.string.general_error.getString(App.context)
                )
            }

            is UpdateProfileResult.Success -> {
                // updatedField codes map to banners as listed. Any other code, for example
                // INTERESTS, maps to null, and no banner is shown.
                when (res.updatedField) {
                    UpdatedField.PHONE -> R.string.phone_changed.getString(App.context)
                    UpdatedField.EMAIL -> R.string.email_changed.getString(App.context)
                    UpdatedField.NAME -> R.string.name_changed.getString(App.context)
                    UpdatedField.SURNAME -> R.string.surname_changed.getString(App.context)
                    UpdatedField.GENDER -> R.string.gender_changed.getString(App.context)
                    UpdatedField.BIRTH_DAY -> R.string.birthday_changed.getString(App.context)
                    UpdatedField.AVATAR -> R.string.avatar_changed.getString(App.context)
                    else -> null
                }?.let {
                    showBottomBanner(
                        icon = Icon._20x20.Info,
                        description = it
                    )
                }
            }

            else -> null
        }
        // This is called on every run of the effect, after any banner has been shown.
        viewModel.dropProfileUpdateResult()
    }

    // Runs once on first composition; the pull-to-refresh handler below calls the same method with
    // true.
    LaunchedEffect(Unit) {
        if (!disableUpdateProfile.value) viewModel.updateProfile(false)
    }

    // An OTP result reports a changed login: EMAIL and PHONE each get their banner, and any other
    // type shows none.
    LaunchedEffect(otpResult.value) {
        otpResult.value?.let { result ->
            when (result.type) {
                Type.EMAIL -> R.string.email_changed.getString(App.context)
                Type.PHONE -> R.string.phone_changed.getString(App.context)
                else -> null
            }?.let {
                showBottomBanner(
                    icon = Icon._20x20.Info,
                    description = it
                )
            }
        }
    }

    LaunchedEffect(editTextFieldResult.value) {
        // Only Success results can produce a banner; every other result is ignored.
        when (val res = editTextFieldResult.value) {
            is EditTextFieldResult.Success -> {
                when (res.type) {
                    // Only name and surname have banners. Other field types finish
                    // silently.
                    EditProfileFields.TYPE_FIRST_NAME -> R.string.name_changed.getString(App.context)
                    EditProfileFields.TYPE_LAST_NAME -> R.string.surname_changed.getString(App.context)

                    else -> null
                }?.let {
                    showBottomBanner(
                        icon = Icon._20x20.Info,
                        description = it
                    )
                }
            }

            else -> {}
        }
    }

    // In full-screen use the layout adds status-bar padding and leaves room for the bottom
    // navigation. Inside a bottom sheet both are skipped, and only navigation-bar padding applies.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
            .padding(bottom = if (isBottomSheet) 0.dp else bottomNavigationHeight)
    ) {
        val (settingsList) = createRefs()

        // The refresh indicator follows updateState rather than the local isLoading flag.
        CustomPullToRefresh(
            isRefreshing = updateState.value.isLoading(),
            onRefresh = {
                viewModel.updateProfile(true)
            },
            modifier = Modifier.constrainAs(settingsList) {
            }
        ) {
            // neverEqualPolicy makes every write count as a change even though the value is always
            // Unit, so writing it makes its readers recompose.
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            ConstraintLayout(Modifier.fillMaxWidth()) {
                // EditProfileConstraintContent returns a composable lambda that is invoked at once
                // inside this ConstraintLayout scope. The states passed here are the same ones
                // that control the sheets and dialogs below.
                EditProfileConstraintContent(
                    contentTracker, this, {}, isBottomSheet, navigator, bottomSheetNavigator, colors, profileState,
                    isPhotoEditingBottomSheetVisibleState, onboardingResult, isBottomSheetVisibleState,
                    isDateSelectorVisibleState, isDeleteProfileDialogVisibleState, isLoadingState
                )()
            }
        }
    }

    // Confirming sets isCameraPermissionRequested before opening system settings, so the resume
    // effect retries the camera on return.
    if (isCameraPermissionDenied) {
        CameraDeniedDialog(
            dismiss = { isCameraPermissionDenied = false },
            ok = {
                isCameraPermissionDenied = false
                isCameraPermissionRequested = true
                screenContext.showSystemSettings()
            }
        )
    }

    if (isDeleteProfileDialogVisible) {
        // Confirming deletion switches the onboarding payload to anon and starts anonymous auth
        // without a captcha token. The assignment comes first so anonAuth reads the updated value.
        DeleteProfileDialog(dismiss = {
            isDeleteProfileDialogVisible = false
        }, ok = {
            isDeleteProfileDialogVisible = false
            isLoading = true
            onboardingResult.value = onboardingResult.value.copy(
                authType = "anon"
            )
            viewModel.anonAuth(onboardingResult.value)
        }
        )
    }
    // The gender choice is sent only on dismiss and only if it differs from the profile's gender;
    // the request carries just the gender field.
    if (isBottomSheetVisible) {
        BottomSheetWithStatistics(
            tag = "select_gender_bottom_sheet",
            onDismissRequest = {
                isBottomSheetVisible = false
                if (selectedGender.value != profile?.gender) {
                    isLoading = true
                    viewModel.updateProfile(
                        UserProfileResponse(
                            gender = selectedGender.value
                        )
                    )
                }
            },
            sheetState = selectGenderSheetState,
            modifier = Modifier.navigationBarsPadding(),
            containerColor = colors.bg_level_3
        ) {
            BottomSheetTitle(
                title = stringResource(R.string.select_gender)
            )

            // Gender is stored as the literal strings female and male, and these strings also
            // decide which radio button is selected.
            CellDefault(
                modifier = Modifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_RADIO,
                title = stringResource(R.string.i_am_female),
                leftIcon = null,
                isSelected = selectedGender.value == "female",
                rightTypeText = "",
                onClick = {
                    selectedGender.value = "female"
                }
            )

            CellDefault(
                modifier = Modifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_RADIO,
                title = stringResource(R.string.i_am_male),
                leftIcon = null,
                isSelected = selectedGender.value == "male",
                rightTypeText = "",
                onClick = {
                    selectedGender.value = "male"
                }
            )
        }
    }

    if (isPhotoEditingBottomSheetVisible) {
        // Every action in this sheet hides the sheet before doing its work.
        BottomSheetWithStatistics(
            tag = "select_photo_bottom_sheet",
            onDismissRequest = {
                isPhotoEditingBottomSheetVisible = false
            },
            sheetState = selectPhotoSheetState,
            modifier = Modifier.navigationBarsPadding(),
            containerColor = colors.bg_level_3
        ) {
            BottomSheetTitle(
                title = stringResource(R.string.photo_edit)
            )

            ButtonSecondaryFillM(
                onClick = debouncedClick {
                    isPhotoEditingBottomSheetVisible = false
                    // Gallery selection asks for a single photo, and this is the only button here
                    // that is debounced against repeated taps.
                    navigator.showAddPhoto(
                        profile?.generateScreenKey(),
                        SelectPhotoMode.Single(1),
                        isBottomSheet
                    )
                },
                title = stringResource(R.string.select_from_gallery),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            // Taking a photo starts with the permission request, and a grant launches the camera
            // through the launcher callback above.
            ButtonSecondaryFillM(
                onClick = {
                    isPhotoEditingBottomSheetVisible = false
                    requestPermissionsLauncher.launch(
                        arrayOf(
                            Manifest.permission.CAMERA
                        )
                    )
                },
                title = stringResource(R.string.take_photo),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
            )

            // Deleting the avatar turns on the loading flag before the view model call.
            ButtonSecondaryFillM(
                onClick = {
                    isPhotoEditingBottomSheetVisible = false
                    isLoading = true
                    viewModel.deleteAvatar()
                },
                title = stringResource(R.string.delete),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
            )
        }
    }

    if (isDateSelectorVisible) {
        val currentLocale = currentLocale()
        DatePickerDialog(
            onDismissRequest = { isDateSelectorVisible = false },
            confirmButton = {
                ButtonTertiaryWrapS(
                    title = stringResource(R.string.ok)
                ) {
                    // The picker's selection is in UTC midnight millis, so the day is read in a
                    // UTC calendar and copied into a cleared local calendar before formatting.
                    // Reading it in the device zone could shift the day, for example to the
                    // previous day in a zone behind UTC.
                    isLoading = true
                    val selection = datePickerState.selectedDateMillis
                    if (selection != null) {
                        val utcCalendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
                        utcCalendar.timeInMillis = selection
                        val calendar = Calendar.getInstance()
                        // clear() removes the current time of day so only year, month and day are
                        // set; MONTH is copied as is because both calendars count it from zero.
                        calendar.clear()
                        calendar.set(utcCalendar.get(Calendar.YEAR), utcCalendar.get(Calendar.MONTH), utcCalendar.get(Calendar.DAY_OF_MONTH))

                        viewModel.updateProfile(
                            UserProfileResponse(
                                date_of_birth = calendar.format("yyyy-MM-dd", currentLocale)
                            )
                        )
                    } else {
                        // With no selection the loading flag set above is turned back off, and an
                        // error banner is shown instead.
                        isLoading = false
                        showBottomBanner(
                            icon = Icon._20x20.AlertCircle,
                            description = R.string.incorrect_date.getString(App.context)
                        )
                    }

                    // The dialog closes in both branches, whether or not a date was selected.
                    isDateSelectorVisible = false
                }
            },
            dismissButton = {
                ButtonTertiaryWrapS(
                    title = stringResource(R.string.cancellation)
                ) {
                    isDateSelectorVisible = false
                }
            },
        ) {
            DatePicker(
                state = datePickerState
            )
        }
    }
}
