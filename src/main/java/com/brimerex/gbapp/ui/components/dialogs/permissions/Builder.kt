/*
 * Renders the permission rationale screen for media files and for location. Each composable fills
 * a ShowRationaleBuilder with its own title, description and icon from resources, and passes the
 * caller's two callbacks through unchanged. The allow and later button labels stay at the
 * builder's defaults.
 */
package com.brimerex.gbapp.ui.components.dialogs.permissions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Location
import com.brimerex.gbapp.ui.resource.icons.icon.different.MediaFile

@Composable
fun MediaFilesPermissionShowRationale(
    onAskPermissionsClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // The chain must end with build(). It is the only call that emits UI; every setter before it
    // only stores a value.
    ShowRationaleBuilder()
        .setTitle(stringResource(id = R.string.media_files_permissions_title))
        .setDescription(
            stringResource(id = R.string.gallery_permissions_description)
        )
        .setImage(Icon.Different.MediaFile)
        .onAskPermissionsClicked(onAskPermissionsClicked)
        .onBackClicked(onBackClicked)
        .build()
}

@Composable
fun GeoPermissionShowRationale(
    onAskPermissionsClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    ShowRationaleBuilder()
        .setTitle(stringResource(id = R.string.geo_title))
        .setDescription(
            stringResource(id = R.string.geo_description)
        )
        .setImage(Icon.Different.Location)
        .onAskPermissionsClicked(onAskPermissionsClicked)
        .onBackClicked(onBackClicked)
        .build()
}
