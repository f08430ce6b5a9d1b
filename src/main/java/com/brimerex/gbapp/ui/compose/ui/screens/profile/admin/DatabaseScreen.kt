/*
 * Renders an admin screen for editing locally stored data: a length limit for horizontal lists, a
 * button that clears the viewed-items store, and the stored authorization tokens with a field for
 * overwriting one of them. DatabaseScreen collects two flows from AdminScreenViewModel, the
 * in-progress flag for the clear and the token list, and keeps the typed text in saveable local
 * state. The limit and token edits are written directly through db() DAOs inside execBackground
 * blocks, while the clear goes through the view model. Each token value is drawn by printItem,
 * which copies the value to the clipboard when tapped.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.extensions.toIntSafe
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.customText.Body2Bold
import com.brimerex.gbapp.ui.components.customText.Caption1Regular
import com.brimerex.gbapp.ui.components.customText.Title1Semibold
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.components.mainScreenCollections.horizontalListMaxCount
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.AlertCircle
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Close
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Info
import com.brimerex.gbapp.util.extensions.showBottomBanner
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.pop
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.delay

/**
 * Draws one label and value row for the token card; the value text can be tapped only when there
 * is something to copy.
 */
@Composable
private fun printItem(componentColors: Colors.AppColors, clipboardManager: ClipboardManager, name: String, value: String?) {
    Row(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
    ) {
        Body2Bold("$name: ")
            .setColor(componentColors.text_primary)
            .setModifier(Modifier.align(Alignment.CenterVertically))
            .build()
        // A null value is displayed as "-", and the click is disabled both for null and for a
        // literal "-" value, so the placeholder is never copied; a real value is copied as plain
        // AnnotatedString text.
        Caption1Regular(value ?: "-")
            .setColor(componentColors.text_secondary)
            .setModifier(Modifier
                .align(Alignment.CenterVertically).clickable(enabled = value != null && value != "-") {
                    if (value != null) {
                        clipboardManager.setText(AnnotatedString(value))
                        // The confirmation banner reuses the row label, so tapping the row
                        // labelled 'Access' токен 3 reports that same label as copied.
                        showBottomBanner(
                            icon = Icon._20x20.Info,
                            title = "$name скопирован"
                        )
                    }
                })
            .build()
    }
}
/**
 * isBottomSheet chooses both the sizing and how back navigation pops; the shared admin view model
 * supplies the flows that drive the clear loader and the token rows.
 */
@Composable
fun DatabaseScreen(isBottomSheet: Boolean, colors: Colors.AppColors, viewModel: AdminScreenViewModel) {
    // currentOrThrow means this screen needs a Voyager Navigator in the composition and throws
    // when none is provided.
    val nav = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    //collect
    val isDropViewedDbInProgress = viewModel.isDropViewedDbInProgress.collectAsStateWithLifecycle()
    // Collected with the lifecycle, so the token rows recompose on every new list the view model
    // emits and collection pauses while the screen is below STARTED.
    val tokens = viewModel.tokens.collectAsStateWithLifecycle()

    //local
    val isLimitSaveInProgress = remember { mutableStateOf(false) }
    // Observable stored limit; its value is both the baseline that the save button compares
    // against and the source text for the limit field.
    val horizontalListMaxCount = horizontalListMaxCount()
    // Kept as a String so the field can be empty or partly typed; it is parsed with toIntSafe only
    // when enabling and saving.
    val inputCount = rememberSaveable { mutableStateOf("") }
    val tokenInput = rememberSaveable { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Keyed on the stored limit, so it runs on first composition and after every change of that
    // value, overwriting the field with the number. Any unsaved typing is therefore replaced when
    // the limit changes. Text restored by rememberSaveable after recreation is replaced as well,
    // because the effect runs again.
    LaunchedEffect(horizontalListMaxCount.value) {
        inputCount.value = horizontalListMaxCount.value.toString()
    }

    //ui
    LazyColumn(
        Modifier
            .fillMaxSizeSuitable(isBottomSheet = isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding()
            .keyboardPadding()
    ) {
        // Pinned header: the app bar stays at the top while the cards scroll, and back goes
        // through pop with isBottomSheet and both navigators.
        stickyHeader {
            BackAppBar(modifier = Modifier.fillMaxWidth(), title = "Database") {
                pop(isBottomSheet, nav, bottomSheetNavigator)
            }
        }
        // Card for the list-length limit, holding a numeric field and its save button.
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(colors.bg_level_2, shape = RoundedCornerShape(8.dp))
                    .padding(16.dp),
            ) {
                Title1Semibold("Лимит длины горизонтальных списков")
                    .setColor(colors.text_primary)
                    .build()
                // Asks for a number keyboard and sets a maximum length of 2; the trailing close
                // icon empties the text through the clear callback.
                CustomInputBuilder()
                    .setModifier(
                        Modifier
                            .padding(top = 8.dp)
                            .height(48.dp)
                            .fillMaxWidth()
                    )
                    .setValue(inputCount.value)
                    .setOnValueChange {
                        inputCount.value = it
                    }
                    .setEnabled(true)
                    .setReadOnly(false)
                    .setSingleLine(true)
                    .setMaxLines(1)
                    .setMinLines(1)
                    .setMaxLength(2)
                    .setHint("Лимит")
                    .setClearTextCallback { inputCount.value = "" }
                    .setTrailingIcon(rememberVectorPainter(Icon._20x20.Close))
                    .setContentPadding(
                        PaddingValues(start = 14.dp, top = 10.5.dp, end = 10.dp, bottom = 10.5.dp)
                    )
                    .setCornerRadius(24.dp)
                    .setKeyboardOptions(KeyboardOptions(keyboardType = KeyboardType.Number))
                    .build()
                // Enabled only for a positive parsed value that differs from the stored one. For
                // example, with a stored limit of 10, typing 12 enables the button, while typing
                // 10 or 0 leaves it disabled.
                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(top = 8.dp))
                    .setLoaderVisible(isLimitSaveInProgress.value)
                    .setIsEnabled(
                        inputCount.value.toIntSafe() > 0 && inputCount.value.toIntSafe() != horizontalListMaxCount.value,
                    )
                    .setText("Сохранить")
                    .build {
                        // The block calls delay, so execBackground runs it as a suspending
                        // coroutine body; the loader flag is set to true before the write and back
                        // to false after it.
                        execBackground {
                            isLimitSaveInProgress.value = true
                            keyboardController?.hide()
                            // Positivity is checked again at click time rather than relying on the
                            // enabled state, and a null configDao skips the write through the safe
                            // call.
                            inputCount.value.toIntSafe().takeIf { it > 0 }?.let {
                                db().configDao()?.updateHorizontalListMaxCount(it)
                            }
                            // Holds the loader for 300 ms so it stays visible even when the
                            // database write returns at once.
                            delay(300)
                            isLimitSaveInProgress.value = false
                            showBottomBanner(
                                icon = Icon._20x20.Info,
                                title = "Изменения успешно сохранены"
                            )
                        }
                    }
            }
        }
        // The clear runs in the view model, and the view model's in-progress flow drives this
        // button's loader.
        item {
            ButtonPrimaryFillM()
                .setModifier(Modifier.padding(8.dp))
                .setLoaderVisible(isDropViewedDbInProgress.value)
                .setText("Очистить 'Вы смотрели'")
                .build {
                    viewModel.dropViewedDB()
                }
        }
        // Token card: one pair of rows per stored token, then a single text field whose value
        // either save button can write.
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .background(colors.bg_level_2, shape = RoundedCornerShape(8.dp))
                    .padding(16.dp),
            ) {
                Title1Semibold("Токены авторизации")
                    .setColor(colors.text_primary).setModifier(Modifier.padding(bottom = 16.dp))
                    .build()
                // Each stored entry yields an access row and a refresh row, both labelled with its
                // id; an empty list shows only the title, the field and the buttons.
                tokens.value.forEach {
                    printItem(colors, clipboardManager, "'Access' токен ${it.id}", it.access)
                    printItem(colors, clipboardManager, "'Refresh' токен ${it.id}", it.refresh)
                }
                // Unlike the limit field, this field has no length cap or keyboard type because
                // tokens are free text, and it keeps its text after a save.
                CustomInputBuilder()
                    .setModifier(
                        Modifier
                            .padding(top = 8.dp)
                            .height(48.dp)
                            .fillMaxWidth()
                    )
                    .setValue(tokenInput.value)
                    .setOnValueChange {
                        tokenInput.value = it
                    }
                    .setEnabled(true)
                    .setReadOnly(false)
                    .setSingleLine(true)
                    .setMaxLines(1)
                    .setMinLines(1)
                    .setHint("Токен")
                    .setClearTextCallback { tokenInput.value = "" }
                    .setTrailingIcon(rememberVectorPainter(Icon._20x20.Close))
                    .setContentPadding(
                        PaddingValues(start = 14.dp, top = 10.5.dp, end = 10.dp, bottom = 10.5.dp)
                    )
                    .setCornerRadius(24.dp)
                    .build()
                // Enabled only while the field holds non-whitespace text.
                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(8.dp))
                    .setLoaderVisible(isDropViewedDbInProgress.value)
                    .setText("СОХРАНИТЬ 'access' токен")
                    .setIsEnabled(tokenInput.value.isNotBlank())
                    .build {
                        execBackground {
                            // A null tokenCreateResponseDao also makes the whole let null, which
                            // sends control to the error banner.
                            db().tokenCreateResponseDao()?.let {
                                // Keeps a single row: the stored refresh token is reused, the
                                // table is cleared, then one row is inserted with the typed access
                                // token. If no row or no refresh token exists, nothing is written and
                                // the let gives null, so the error banner below shows.
                                val token = it.getById()
                                // The row is read before nuke runs, so the refresh value it holds
                                // survives the clearing of the table.
                                token?.refresh?.let { r ->
                                    it.nuke()
                                    // Only access and refresh are passed by name, so every other
                                    // constructor parameter of TokenCreateResponseDB takes its
                                    // default value.
                                    it.insert(TokenCreateResponseDB(access = tokenInput.value, refresh = r))
                                    showBottomBanner(
                                        icon = Icon._20x20.Info,
                                        title = "'access' токен успешно сохранен"
                                    )
                                }

                            } ?: run {
                                // The error text is resolved from string resources with the
                                // context captured during composition.
                                showBottomBanner(
                                    icon = Icon._20x20.AlertCircle,
                                    title = R.string.general_error.getString(context)
                                )
                            }
                        }
                    }
                // Mirror of the access button, enabled by the same non-blank rule and sharing the
                // same text field.
                ButtonPrimaryFillM()
                    .setModifier(Modifier.padding(8.dp))
                    .setLoaderVisible(isDropViewedDbInProgress.value)
                    .setText("СОХРАНИТЬ 'refresh' токен")
                    .setIsEnabled(tokenInput.value.isNotBlank())
                    .build {
                        execBackground {
                            db().tokenCreateResponseDao()?.let {
                                // Same as the access path with roles swapped: the stored access
                                // token is kept and the typed text becomes the refresh token.
                                // Without a stored access token nothing is written and the error
                                // banner shows.
                                val token = it.getById()
                                // The stored access value is captured before nuke deletes the row
                                // that holds it.
                                token?.access?.let { a ->
                                    it.nuke()
                                    it.insert(TokenCreateResponseDB(access = a, refresh = tokenInput.value))
                                    showBottomBanner(
                                        icon = Icon._20x20.Info,
                                        title = "'refresh' токен успешно сохранен"
                                    )
                                }

                            } ?: run {
                                showBottomBanner(
                                    icon = Icon._20x20.AlertCircle,
                                    title = R.string.general_error.getString(context)
                                )
                            }
                        }
                    }
            }
        }
    }
}
