/*
 * Shows a screen for editing one profile text field, picked by `settings.type`, sends the trimmed
 * text to the view model and pops back with a result. Typed text lives in saveable state. Save
 * disables the button, shows its loader and calls `updateProfile`. The collected
 * `profileUpdateState` then either clears the input and shows an error banner, or pops with a
 * `Success` result carrying the type and trimmed text. Back pops with `NoChanges` for the same
 * type.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.editTextField

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.profile.edit.UpdateProfileResult
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showBottomBanner

@Composable
fun EditProfileTextFieldScreen(
	isBottomSheet: Boolean,
	settings: EditProfileTextFieldScreenData,
	viewModel: EditProfileTextFieldScreenViewModel,
	colors: Colors.AppColors
) {
	val navigator = LocalNavigator.currentOrThrow
	val onResult = rememberNavigationResultExtension()

	// Starts empty and is not prefilled from `settings`. `rememberSaveable` keeps it, the loader
	// flag and the enabled flag across configuration changes.
	var value by rememberSaveable { mutableStateOf("") }
	var isButtonLoaderVisible by rememberSaveable { mutableStateOf(false) }
	var isButtonEnabled by rememberSaveable { mutableStateOf(false) }

	// Collection runs only while the lifecycle is at least STARTED, so updates arriving while
	// stopped are seen when the screen resumes.
	val updateProfileResult by viewModel.profileUpdateState.collectAsStateWithLifecycle()

	LaunchedEffect(value) {
		// The button is enabled only for non-blank input
		isButtonEnabled = value.isNotBlank()
	}

	// Keyed on the collected state, so it runs on first composition with whatever state the view
	// model already holds, and again each time that state changes to an unequal value. Each run
	// hides the loader.
	LaunchedEffect(updateProfileResult) {
		isButtonLoaderVisible = false
		if (updateProfileResult is UpdateProfileResult.Error) {
			// Clearing the text also re-runs the effect keyed on `value`, which keeps Save
			// disabled until new non-blank text is typed.
			value = ""
			showBottomBanner(
				icon = Icon._20x20.AlertCircle,
				description = R.string.general_error.getString(App.context)
			)
		} else if (updateProfileResult is UpdateProfileResult.Success) {
			// Uses the same trimmed text that was sent. For example, "Anna " is stored after
			// `trimStart` and returned as "Anna".
			onResult.popWithResult(
				result = EditTextFieldResult.Success(
					type = settings.type,
					value = value.trim()
				),
				customNavigator = navigator
			)
		}
	}

	ConstraintLayout(
		modifier = Modifier
			.fillMaxSizeSuitable(isBottomSheet)
			.run {
				// The status bar inset is added only in full-screen mode. As a bottom sheet the
				// layout does not reach the status bar.
				if (!isBottomSheet) {
					statusBarsPadding()
				} else this
			}
			.navigationBarsPadding()
			.background(colors.bg_level_2)
			.keyboardPadding()
	) {
		// References are resolved across the whole layout, so the input can link to `title` even
		// though the title is emitted last.
		val (toolbar, title, input, button) = createRefs()

		// Any type other than first or last name gets an empty hint and an empty title.
		val hint = when (settings.type) {
			EditProfileFields.TYPE_FIRST_NAME -> stringResource(R.string.name_default)
			EditProfileFields.TYPE_LAST_NAME -> stringResource(R.string.surname_default)
			else -> ""
		}

		val titleHint = when (settings.type) {
			EditProfileFields.TYPE_FIRST_NAME -> stringResource(R.string.enter_name)
			EditProfileFields.TYPE_LAST_NAME -> stringResource(R.string.enter_surname)
			else -> ""
		}

		BackAppBar(
			modifier = Modifier.constrainAs(toolbar) {
				top.linkTo(parent.top)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
				width = Dimension.fillToConstraints
			},
			onBackClick = {
				onResult.popWithResult(EditTextFieldResult.NoChanges(settings.type), navigator)
			}
		)

		CustomInputBuilder()
			.setValue(value)
			.setModifier(
				modifier = Modifier.constrainAs(input) {
					// Input sits 8dp below the title and fills the width between 16dp side
					// margins.
					top.linkTo(title.bottom, margin = 8.dp)
					start.linkTo(parent.start, margin = 16.dp)
					end.linkTo(parent.end, margin = 16.dp)
					width = Dimension.fillToConstraints
				}
			)
			.setOnValueChange {
				// Leading whitespace is dropped on every keystroke, so the stored value never
				// starts with a space; trailing whitespace is removed when the value is sent.
				value = it.trimStart()
			}
			.setSingleLine(true)
			.setContentPadding(
				PaddingValues(
					start = 12.dp,
					top = 14.5.dp,
					end = 12.dp,
					bottom = 14.5.dp
				)
			)
			.setCornerRadius(12.dp)
			.setHint(hint)
			.setKeyboardOptions(
				KeyboardOptions(
					capitalization = KeyboardCapitalization.Words,
					autoCorrect = true,
					keyboardType = KeyboardType.Text
				)
			)
			.build()

		ButtonPrimaryFillM()
			.setModifier(
				modifier = Modifier
					.padding(
						start = 16.dp,
						top = 12.dp,
						end = 16.dp,
						bottom = 12.dp,
					)
					.constrainAs(button) {
						// Pinned to the parent bottom. The modifier chain's `keyboardPadding`
						// keeps the button above the soft keyboard.
						bottom.linkTo(parent.bottom)
						start.linkTo(parent.start)
						end.linkTo(parent.end)
					}
			)
			.setText(stringResource(R.string.save))
			.setLoaderVisible(isButtonLoaderVisible)
			.setIsEnabled(isButtonEnabled)
			.build {
				// Disabling before the call stops a second tap from sending another update while
				// the first is pending. The result effect hides the loader but leaves re-enabling
				// to the text effect.
				isButtonEnabled = false
				isButtonLoaderVisible = true
				viewModel.updateProfile(
					value = value.trim()
				)
			}

		// Inside this block `colors` means this value, not the parameter, so the title's text
		// colour comes from `rememberColors`.
		val colors by rememberColors()

		CustomText().newBuilder()
			.setText(titleHint)
			.setColor(colors.text_primary)
			.setFontSize(22.sp)
			.setFontWeight(FontWeight.W700)
			.setLineHeight(26.sp)
			.setModifier(
				modifier = Modifier.constrainAs(title) {
					// Title goes 12dp under the toolbar, and the input hangs from its bottom.
					top.linkTo(toolbar.bottom, margin = 12.dp)
					start.linkTo(parent.start, margin = 16.dp)
					end.linkTo(parent.end, margin = 16.dp)
					width = Dimension.fillToConstraints
				}
			)
			.build()
	}
}
