/*
 * Defines ready-made confirmation and permission dialogs as composables, each resolving its texts
 * with stringResource and feeding them to a builder before calling build(). Plain confirmations go
 * through CustomAlertDialogBuilder, while the permission-denied ones use AccessDialogBuilder and
 * add an illustration built by BigImageBuilder. In every function the dismiss request and the
 * first button share the dismiss callback and only the second button runs ok, so the caller
 * decides what each choice does. Each dialog passes a distinct dialog name string, and because
 * stringResource is composable, these functions can only be called from composition.
 */
package com.brimerex.gbapp.ui.components.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.cell.illustration.BigImageBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.CameraSmall
import com.brimerex.gbapp.ui.resource.icons.icon.different.LocationSmall
import com.brimerex.gbapp.ui.resource.icons.icon.different.MediaFileSmall

/**
 * Combines the attention title with the change-time explanation; the second button is labelled
 * with the ok string and is the only one that triggers ok.
 */
@Composable
fun ChangeTimeAlertDialog(dismiss: () -> Unit, ok: () -> Unit) {
    CustomAlertDialogBuilder()
        .setTitle(stringResource(id = R.string.attention))
        .setText(stringResource(id = R.string.change_time_text))
        .setFirstButtonTitle(stringResource(id = R.string.cancel))
        .setSecondButtonTitle(stringResource(id = R.string.ok))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setDialogName("change_time_alert_dialog")
        .build()
}

/**
 * Sets no body text, so the logout question is carried by the title alone.
 */
@Composable
fun LogoutDialog(dismiss: () -> Unit, ok: () -> Unit) {
    CustomAlertDialogBuilder()
        .setTitle(stringResource(id = R.string.logout_ask))
        .setFirstButtonTitle(stringResource(id = R.string.cancellation))
        .setSecondButtonTitle(stringResource(id = R.string.go_out))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setDialogName("logout_dialog")
        .build()
}

/**
 * Pairs a title with a description, and the confirming button uses the delete string.
 */
@Composable
fun DeleteProfileDialog(dismiss: () -> Unit, ok: () -> Unit) {
    CustomAlertDialogBuilder()
        .setTitle(stringResource(id = R.string.delete_profile_dialog_title))
        .setText(stringResource(id = R.string.delete_profile_dialog_description))
        .setFirstButtonTitle(stringResource(id = R.string.cancellation))
        .setSecondButtonTitle(stringResource(id = R.string.delete))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setDialogName("delete_profile_dialog")
        .build()
}

/**
 * Photos variant of the access-denied layout: shared title, photo-specific description, a
 * media-file illustration, and an allow button.
 */
@Composable
fun AccessDeniedDialog(dismiss: () -> Unit, ok: () -> Unit) {
    AccessDialogBuilder()
        .setTitle(stringResource(id = R.string.access_denied_title))
        .setText(stringResource(id = R.string.photos_access_denied_description))
        .setFirstButtonTitle(stringResource(id = R.string.cancel))
        .setSecondButtonTitle(stringResource(id = R.string.allow))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setPainterBuilder(BigImageBuilder().setImageVector(Icon.Different.MediaFileSmall))
        .setDialogName("photos_access_denied_dialog")
        .build()
}

/**
 * Same layout as the photos dialog, but the second button uses the show_settings string and the
 * illustration is the location icon.
 */
@Composable
fun GeoDeniedDialog(dismiss: () -> Unit, ok: () -> Unit) {
    AccessDialogBuilder()
        .setTitle(stringResource(id = R.string.access_denied_title))
        .setText(stringResource(id = R.string.geo_access_denied_description))
        .setFirstButtonTitle(stringResource(id = R.string.cancel))
        .setSecondButtonTitle(stringResource(id = R.string.show_settings))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setPainterBuilder(BigImageBuilder().setImageVector(Icon.Different.LocationSmall))
        .setDialogName("geo_access_denied_dialog")
        .build()
}

/**
 * Yes/no question with no body text; the no button maps to dismiss and yes maps to ok.
 */
@Composable
fun DropSelectionDialog(dismiss: () -> Unit, ok: () -> Unit) {
    CustomAlertDialogBuilder()
        .setTitle(stringResource(id = R.string.drop_selection))
        .setFirstButtonTitle(stringResource(id = R.string.no))
        .setSecondButtonTitle(stringResource(id = R.string.yes))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setDialogName("drop_selected_photos_dialog")
        .build()
}

/**
 * This passes its own dialog name string, so it is told apart from DropSelectionDialog by that
 * name.
 */
@Composable
fun CameraDeniedDialog(dismiss: () -> Unit, ok: () -> Unit) {
    // Camera variant of the access-denied layout, with a camera illustration and an allow button.
    AccessDialogBuilder()
        .setTitle(stringResource(id = R.string.access_denied_title))
        .setText(stringResource(id = R.string.camera_access_denied_description))
        .setFirstButtonTitle(stringResource(id = R.string.cancel))
        .setSecondButtonTitle(stringResource(id = R.string.allow))
        .setPainterBuilder(BigImageBuilder().setImageVector(Icon.Different.CameraSmall))
        .setOnDismissRequest(dismiss)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setDialogName("camera_access_denied_dialog")
        .build()
}

/**
 * isChild selects the body text, and isInProgress switches the dialog into a busy state; for
 * example, isInProgress = true passes null as the first button title and turns on the loaders of
 * both buttons, while dismiss stays wired to the dismiss request.
 */
@Composable
fun DeleteCommentDialog(
    isChild: Boolean,
    isInProgress: Boolean,
    dismiss: () -> Unit,
    ok: () -> Unit
) {
    val builder = CustomAlertDialogBuilder()
        .setOnDismissRequest(dismiss)
        .setTitle(stringResource(id = R.string.attention))
        .setText(
            stringResource(id = if (isChild) R.string.delete_comment_text else R.string.delete_feedback_text)
        )
    // Resolved before the condition, so the resource lookup runs on every composition whether or
    // not the title is used.
    val cancelTitle = stringResource(id = R.string.cancel)
    // While in progress, null is passed in place of the cancel title.
    builder.setFirstButtonTitle(if (isInProgress) null else cancelTitle)
        .setSecondButtonTitle(stringResource(id = R.string.ok))
        .setFirstButtonLoaderVisible(isInProgress)
        .setSecondButtonLoaderVisible(isInProgress)
        .setOnFirstButtonClicked(dismiss)
        .setOnSecondButtonClicked(ok)
        .setDialogName("delete_comment_dialog")
        .build()
}
