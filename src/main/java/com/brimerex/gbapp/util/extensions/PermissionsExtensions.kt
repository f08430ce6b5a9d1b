package com.brimerex.gbapp.util.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.brimerex.gbapp.ui.components.dialogs.GeoDeniedDialog
import com.brimerex.gbapp.ui.components.sort.rememberMutableArrayListOf

fun Context.showSystemSettings() {
    // ACTION_APPLICATION_DETAILS_SETTINGS - это системное действие для открытия
    // экрана с настройками для указанного пакета (приложения).
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // Создаем URI, который идентифицирует наше приложение
    // "package:$packageName" - это специальный формат URI, который понимает система
    val uri = Uri.fromParts("package", packageName, null)

    // Without NEW_TASK, starting an activity from a non-Activity context throws, so this extension
    // works with any Context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = uri

    // Запускаем новый Activity, перенося пользователя в настройки.
    startActivity(intent)
}

@ExperimentalPermissionsApi
@Composable
fun geoPermissions(
    allGranted: () -> Unit = {}
): ICheckGeoPermissions {
    val context = LocalContext.current
    // Starts from the current system status instead of assuming not granted.
    val isAllGrantedState = remember { mutableStateOf(context.isGeoGranted()) }
    // rememberSaveable keeps the denied dialog open across configuration changes.
    val shouldShowDialog = rememberSaveable { mutableStateOf(false) }
// Инициализируем состояние списка разрешений с начальным списком
    val permissionsList = rememberMutableArrayListOf(ArrayList(geoLocation().permissionsList))
    val permissionsResultState = remember { mutableStateOf(PermissionsStateResult()) }

    // Стабильный onResult, который обновляет состояние списка и результата
    val onResult: (Map<String, Boolean>) -> Unit = remember(permissionsList) {
        { result: Map<String, Boolean> ->
            // Обновляем состояние результата запросов
            permissionsResultState.value = PermissionsStateResult(list = result.toList())
            // Удаляем из списка пустые и все не отклоненные разрешения
            permissionsList.removeIf { permission ->
                permission == null || kotlin.run {
                    // Keeps only permissions this result denied, so the next request asks just for
                    // those again; granted ones and nulls are dropped.
                    result.filterValues { it.not() }.keys.contains(permission).not()
                }
            }
        }
    }
    val permissions = rememberMultiplePermissionsState(
        permissions = permissionsList.toList().filterNotNull(),
        onPermissionsResult = onResult
    )
    val result = permissionsResultState.value

    // Обрабатываем результаты запросов разрешений
    LaunchedEffect(result) {
        // Skips the initial empty result, so nothing runs until a request has returned.
        if (permissionsResultState.value.list.isNotEmpty()) {
            isAllGrantedState.value = permissionsResultState.value.list.all { it.second }

            if (permissionsResultState.value.list.any { it.second }) { // Если хотя бы одно разрешение было предоставлено
                if (permissionsResultState.value.list.all { it.second }.not()) { // Если хотя бы одно разрешение в категории не было предоставлено
                    // Partial grant: asks again, now only for the denied permissions left in
                    // permissionsList.
                    permissions.launchMultiplePermissionRequest() // Запрашиваем только для отклоненных разрешений
                } else { // Все разрешения в категориях были предоставлены
                    allGranted()
                }
            } else {
                // Все разрешения были отклонены
                shouldShowDialog.value = true
            }
        }
    }

    // Используем LifecycleResumeEffect для проверки при возврате
    val onResume: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult = remember(context, allGranted) {
        {
            if (isAllPermissionsGranted(context, isAllGrantedState)) {
                allGranted()
            }
            onPauseOrDispose {
                // Этот блок может быть пустым или содержать логику очистки
            }
        }
    }

    // Keyed on Unit so the effect stays registered; every resume, including returning from system
    // settings, re-reads the real status and may call allGranted again.
    LifecycleResumeEffect(Unit, effects = onResume)

    if (shouldShowDialog.value) {
        val onDismiss = remember(shouldShowDialog) { { shouldShowDialog.value = false } }
        val onSettings = remember(shouldShowDialog, context) { {
            shouldShowDialog.value = false
            context.showSystemSettings()
        } }
        GeoDeniedDialog(onDismiss, onSettings)
    }

    return object : ICheckGeoPermissions {
        override val isAllGrantedState = isAllGrantedState
        override fun check() {
            permissions.launchMultiplePermissionRequest()
        }

        /**
         * Reads live permission status, while isAllGrantedState changes only after a request
         * result or a resume.
         */
        override val isAllGranted: Boolean
            get() = context.isGeoGranted()
    }
}

/**
 * Besides returning the status, writes it into isAllGrantedState so observers recompose.
 */
private fun isAllPermissionsGranted(
    context: Context,
    isAllGrantedState: MutableState<Boolean>
): Boolean {
    val isGranted = context.isGeoGranted()
    isAllGrantedState.value = isGranted
    return isGranted
}

fun Context.isGeoGranted(): Boolean {
    // all on an empty permission list returns true, so no required permissions counts as granted.
    return geoLocation()
        .permissionsList
        .map { it to (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED) }
        .all { it.second }
}

@Composable
fun isGeoGranted(): Boolean {
    val context = LocalContext.current
    return context.isGeoGranted()
}
