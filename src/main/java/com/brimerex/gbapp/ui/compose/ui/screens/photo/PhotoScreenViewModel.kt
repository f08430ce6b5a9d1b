/*
 * A screen model for the photo screen. It reads the device's images from MediaStore, newest first,
 * and hands them to the UI through a state flow. It also turns the media read permissions into a
 * PermissionState, which it emits on permissionState. One permission check works from a map of
 * request results. The other asks the system what is granted and whether to show a rationale. The
 * Activity comes from the caller through Factory and may be null, in which case the rationale
 * branches are skipped.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.models.data.Media
import com.brimerex.gbapp.utils.dataHolder.ResultList
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context

/**
 * mContext is the application context, used only for the grant checks. activity is needed only for
 * rationale queries.
 */
class PhotoScreenViewModel @AssistedInject constructor(
    @ApplicationContext private val mContext: Context,
    @Assisted("activity") val activity: Activity?
) : ScreenModel {

    /**
     * INIT marks that no permission check has run yet.
     */
    var permissionState: MutableStateFlow<PermissionState> = MutableStateFlow(PhotoScreen.INIT.state())

    /**
     * Each call makes a new flow and starts a new query. The query coroutine is tied to
     * screenModelScope, so it is cancelled when the screen model is disposed.
     */
    fun imagesFlow(contentResolver: ContentResolver) = MutableStateFlow(ResultList<Media>()).apply {
        screenModelScope.launch {
            val result = getImages(contentResolver)
            // tryEmit on a MutableStateFlow always succeeds, so the loaded list replaces the
            // initial empty ResultList in one step.
            this@apply.tryEmit(ResultList(list = result, isResponse = true))
        }
    }

    /**
     * Runs the query on the IO dispatcher, so callers may suspend on it from the main thread.
     */
    suspend fun getImages(contentResolver: ContentResolver): List<Media> = withContext(Dispatchers.IO) {

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
        )

        // From API 29 the external volume URI is built explicitly. Older releases use the fixed
        // EXTERNAL_CONTENT_URI constant.
        val queryUri = if (SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Sorts by DATE_ADDED descending, so the newest images come first in the list.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        return@withContext mutableListOf<Media>().apply {
            // A null cursor skips the block and yields an empty list. use closes the cursor even
            // if reading fails.
            contentResolver.query(
                queryUri,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                // getColumnIndexOrThrow throws IllegalArgumentException if a projected column is
                // missing, which aborts the whole load.
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getLong(sizeColumn)
                    val type = cursor.getString(typeColumn)
                    // Builds each item's URI by appending its row id to the query URI; for
                    // example, id 42 gives the query URI followed by "/42".
                    val contentUri: Uri = ContentUris.withAppendedId(
                        queryUri,
                        id
                    )
                    add(Media(contentUri.toString(), name, size, type))
                }
            }
        }
    }

    /**
     * Maps permission-request results to a state. The branches are tested in order, so a full
     * grant wins over a partial one. A key missing from the map compares as null, not true, and
     * counts as not granted. For example, on API 34 the map {READ_MEDIA_IMAGES=false,
     * READ_MEDIA_VISUAL_USER_SELECTED=true} gives PARTIAL_ACCESS_API_34.
     */
    fun checkMediaPermissions(state: Map<String, Boolean>) {
        permissionState.tryEmit(
            when {
                (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && state[Manifest.permission.READ_MEDIA_IMAGES] == true) -> {
                    PhotoScreen.FULL_ACCESS_API_34.state()
                }
                (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && state[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true) -> {
                    PhotoScreen.PARTIAL_ACCESS_API_34.state()
                }
                (SDK_INT >= Build.VERSION_CODES.TIRAMISU && (state[Manifest.permission.READ_MEDIA_IMAGES] == true || state[Manifest.permission.READ_MEDIA_VIDEO] == true)) -> {
                    PhotoScreen.FULL_ACCESS_API_33.state()
                }
                (state[Manifest.permission.READ_EXTERNAL_STORAGE] == true) -> {
                    PhotoScreen.FULL_ACCESS_API_32.state()
                }
                else -> {
                    PhotoScreen.ACCESS_DENIED.state()
                }
            }
        )
    }

    /**
     * Uses the same grant order as the map overload, but checks the permissions actually held
     * through the application context. If nothing is granted, it asks the Activity whether to show
     * a rationale.
     */
    fun checkMediaPermissions() {
        permissionState.tryEmit(
            when {
                (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PERMISSION_GRANTED) -> {
                    PhotoScreen.FULL_ACCESS_API_34.state()
                }

                (SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                ) == PERMISSION_GRANTED) -> {
                    PhotoScreen.PARTIAL_ACCESS_API_34.state()
                }

                (SDK_INT >= Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) == PERMISSION_GRANTED)) -> {
                    PhotoScreen.FULL_ACCESS_API_33.state()
                }

                (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PERMISSION_GRANTED) -> {
                    PhotoScreen.FULL_ACCESS_API_32.state()
                }

                ((activity != null) && SDK_INT >= Build.VERSION_CODES.TIRAMISU && (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_MEDIA_VIDEO
                ))) -> {
                    PhotoScreen.SHOW_RATIONALE_API_33.state()
                }

                ((activity != null) && SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )) -> {
                    PhotoScreen.SHOW_RATIONALE_API_34.state()
                }

                ((activity != null) && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )) -> {
                    PhotoScreen.SHOW_RATIONALE_API_32.state()
                }
                else -> {
                    // Reached when nothing is granted and no rationale applies, or when there is
                    // no activity.
                    PhotoScreen.REQUEST_PERMISSION.state()
                }
            }
        )
    }

    /**
     * Hilt supplies the context; the caller passes the Activity, or null.
     */
    @AssistedFactory
    interface Factory : ScreenModelFactory {
        fun create(@Assisted("activity") activity: Activity?): PhotoScreenViewModel
    }

}

// Wraps a permission status code into a PermissionState.
fun Int.state(): PermissionState = PermissionState(this)
