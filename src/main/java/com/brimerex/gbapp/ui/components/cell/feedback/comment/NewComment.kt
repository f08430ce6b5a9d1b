/*
 * A composable form for writing a comment with photos attached: a row of photo slots capped at
 * Settings.COMMENT_MAX_PHOTOS_COUNT, then a multi-line input capped at
 * Settings.COMMENT_MAX_SYMBOL_COUNT. Photos are picked on a separate SelectPhoto screen opened
 * through the navigator. The picker's answer comes back as a one-shot navigation result, read
 * under the key of a SelectPhoto built from the same screen key. A LaunchedEffect copies that
 * answer into local state and reports it through onPhotosSelected. The caller owns the text: the
 * field shows commentText and sends every edit to onTextChanged.
 */
package com.brimerex.gbapp.ui.components.cell.feedback.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.ui.components.buttons.iconButtons.CustomIconButtonBuilder
import com.brimerex.gbapp.ui.components.cell.headers.GroupHeaderBuilder
import com.brimerex.gbapp.ui.components.input.CustomInputBuilder
import com.brimerex.gbapp.ui.components.sort.rememberMutableArrayListOf
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhoto
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoMode
import com.brimerex.gbapp.ui.compose.ui.screens.photo.SelectPhotoResult
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._24x24
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.CameraAdd
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import com.brimerex.gbapp.util.extensions.showAddPhoto

/**
 * screenKey may be null; it only feeds generateScreenKey, so null still yields a usable key.
 * bringIntoViewRequester has no default and must come from the caller, which owns it.
 */
@Composable
internal fun NewComment(
    screenKey: String?,
    isBottomSheet: Boolean,
    modifier: Modifier,
    title: String,
    onTextChanged: (TextFieldValue) -> Unit,
    commentText: TextFieldValue = TextFieldValue(""),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onPhotosSelected: (List<Media>) -> Unit = {},
    bringIntoViewRequester: BringIntoViewRequester,
) {
    // Colors are read through .value on every use, so draw and build calls pick up the current
    // palette.
    val localColors = rememberColors()
    val extension = rememberNavigationResultExtension()
    // Deriving the key from screenKey keeps results apart between forms. For example, screenKey
    // "A" gives "NewComment_A", and another form with "B" reads a different result.
    val screenKeyForSelectPhoto = screenKey.generateScreenKey()
    // The SelectPhoto is built here only to get its key. The screen key and isBottomSheet given
    // here match those passed to showAddPhoto below, and they must stay in step for the result to
    // be found.
    val selectPhotoResult = extension.getOneShotResult<SelectPhotoResult>(
        screenKey = SelectPhoto(
            screenKey = screenKeyForSelectPhoto,
            mIsBottomSheet = isBottomSheet,
        ).key,
    )
    // currentOrThrow throws if no navigator is provided above this composable.
    val localNavigator = LocalNavigator.currentOrThrow
    // The selection is remembered across recompositions. Each picker result replaces it rather
    // than adding to it, because the picker is handed the current selection and returns the full
    // set.
    val photos = rememberMutableArrayListOf<Media>()

    // Keying on the result value means the effect reruns only when a new result arrives, not on
    // every recomposition.
    LaunchedEffect(key1 = selectPhotoResult.value) {
        // Results in any mode other than MultiMode are ignored.
        when (val result = selectPhotoResult.value) {
            is SelectPhotoResult.MultiMode -> {
                // A null list leaves the current photos untouched, while an empty list clears
                // them.
                result.list?.let { list ->
                    photos.clear()
                    photos.addAll(list)
                    // The caller receives the picker's list itself, not the copy stored in photos.
                    onPhotosSelected(list)
                }
            }

            else -> Unit
        }
    }

    // The rounded background is appended to the caller's modifier, so any size or padding from the
    // caller applies outside it.
    Column(
        modifier = modifier.background(
            color = localColors.value.bg_level_2,
            shape = RoundedCornerShape(16.dp),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The limit shown here is the same COMMENT_MAX_PHOTOS_COUNT as the add-button check, the
        // picker limit and the slot count below.
        GroupHeaderBuilder()
            .setModifier(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
            )
            .setTitle(stringResource(id = R.string.photos))
            .setSize(size = 1)
            .setRightText(stringResource(id = R.string.photos_limit).format(Settings.COMMENT_MAX_PHOTOS_COUNT))
            .build()

        // The row holds, in order, a leading spacer, the optional add button, a fixed number of
        // slots, and a trailing spacer.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Together with the 8dp spacing between items, the first button or slot starts 12dp
            // from the row's edge.
            item { Spacer(modifier = Modifier.width(4.dp)) }
            // When photos.size reaches the limit, the add button is left out, so no further picks
            // can be started from here.
            if (photos.size < Settings.COMMENT_MAX_PHOTOS_COUNT) {
                // The button appears in front of the slots rather than replacing one of them.
                item {
                    CustomIconButtonBuilder()
                        .setSize(size = 1)
                        .setStyle(style = 1)
                        .setIconSize(iconSize = 2)
                        .setBgType(bgType = 1)
                        .setIconColor(localColors.value.icon_primary)
                        .setBgColor(localColors.value.button_secondary)
                        .setIcon(icon = Icon._24x24.CameraAdd)
                        .setOnClickListener {
                            // Photos without a uri are dropped, so the picker is only told about
                            // selections it can mark.
                            val urisFromPhotos = photos.mapNotNull { photo -> photo.uri }
                            // The picker is opened in Multi mode with the same limit, so it can
                            // cap the total itself.
                            localNavigator.showAddPhoto(
                                screenKey = screenKey.generateScreenKey(),
                                mode = SelectPhotoMode.Multi(
                                    count = Settings.COMMENT_MAX_PHOTOS_COUNT,
                                    selected = urisFromPhotos,
                                ),
                                isBottomSheet,
                            )
                        }.build()
                }
            }
            // Fixed number of slots: selected photos first, the rest drawn as dashed placeholders
            items(count = Settings.COMMENT_MAX_PHOTOS_COUNT) { index ->
                photos.getOrNull(index = index).let {
                    // getOrNull returns null for indices past the selection. With two photos,
                    // slots 0 and 1 show those photos and every later slot shows a placeholder.
                    if (it == null) {
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .drawBehind {
                                    // The dash pattern is 6dp drawn and 2dp skipped. Sizes are
                                    // converted with toPx inside the draw scope so they follow
                                    // screen density.
                                    drawRoundRect(
                                        color = localColors.value.border_primary,
                                        style = Stroke(
                                            width = Settings.emptyPhotoBorderWidth.toPx(),
                                            pathEffect = PathEffect.dashPathEffect(
                                                floatArrayOf(6.dp.toPx(), 2.dp.toPx()),
                                                phase = 0f,
                                            ),
                                        ),
                                        cornerRadius = CornerRadius(16.dp.toPx()),
                                    )
                                },
                        )
                    } else {
                        // Deleting removes the first element equal to this photo and hands the
                        // rest to the screen.
                        NewCommentPhotoBuilder(model = it.uri)
                            .onDeleteClickListener(onClick = {
                                photos.remove(element = it)
                                onPhotosSelected(photos.toList())
                            }).build()
                    }
                }
            }
            // With the 8dp spacing, this trailing spacer leaves 20dp after the last slot.
            item { Spacer(modifier = Modifier.width(12.dp)) }
        }

        // The count picks the plural form for the limit shown, the same COMMENT_MAX_SYMBOL_COUNT
        // as setMaxLength below.
        GroupHeaderBuilder()
            .setModifier(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )
            .setTitle(title)
            .setSize(size = 1)
            .setRightText(
                pluralStringResource(
                    id = R.plurals.comment_length,
                    count = Settings.COMMENT_MAX_SYMBOL_COUNT,
                    Settings.COMMENT_MAX_SYMBOL_COUNT,
                ),
            ).build()

        // The requester is attached to this field, so the caller can scroll the input into view,
        // for example when the keyboard opens. The text shown always comes from commentText and is
        // never held here.
        CustomInputBuilder()
            .setTextFieldValue(commentText)
            .setModifier(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    )
                    .bringIntoViewRequester(bringIntoViewRequester = bringIntoViewRequester),
            )
            .setOnTextFieldValueChange(onTextChanged)
            .setSingleLine(false)
            .setOnTextLayout(onTextLayout = onTextLayout)
            .setContentPadding(
                contentPadding = PaddingValues(
                    start = 12.dp,
                    end = 12.dp,
                    top = 15.dp,
                    bottom = 14.dp,
                ),
            )
            .setMaxLength(Settings.COMMENT_MAX_SYMBOL_COUNT)
            .setCornerRadius(cornerRadius = 8.dp)
            .setHint(hint = stringResource(id = R.string.add_comment_hint))
            .setKeyboardOptions(
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    autoCorrectEnabled = true,
                    keyboardType = KeyboardType.Text,
                ),
            ).build()
    }
}

/**
 * The string template turns a null receiver into "null", so a null screenKey and the literal
 * "null" produce the same key.
 */
private fun String?.generateScreenKey(): String {
    return "NewComment_$this"
}
