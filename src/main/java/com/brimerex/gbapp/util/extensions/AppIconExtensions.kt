/*
 * Switches the launcher icon by enabling one component and returning the previously enabled one to
 * its manifest default. getClassByType maps an icon type to a component class suffix, and
 * changeIcon uses it both to find the currently enabled component and to build the component names
 * it toggles. The two Activity helpers set fixed components directly.
 */
package com.brimerex.gbapp.util.extensions

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * Any type not listed, including DEFAULT, maps to the config activity, e.g. 0 gives
 * "util.changeIcon.config.ConfigActivity".
 */
fun Int.getClassByType(): String =
    when (this) {
        AppIcons.HAPPY_NEW_YEAR -> "HappyNewYear"
        AppIcons.THEATRE -> "Theatre"
        AppIcons.MAY -> "May"
        AppIcons.BEGINNING_OF_NAVIGATION -> "BeginningOfNavigation"
        AppIcons.REST -> "Rest"
        AppIcons.AUTUMN -> "Autumn"
        AppIcons.HAPPY_BIRTHDAY -> "HappyBirthday"
        AppIcons.BLACK_FRIDAY -> "BlackFriday"
        else -> "util.changeIcon.config.ConfigActivity"
    }


fun Context.changeIcon(@AppIcons.Types iconType: Int = AppIcons.DEFAULT) {
    val packageManager = packageManager
    val packageName = packageName
    var currentType = AppIcons.DEFAULT
    // Scans ALL_ALIAS in order and stops at the first component explicitly ENABLED; a component
    // left at its manifest default does not count, and if none match, currentType stays DEFAULT.
    for (i in AppIcons.ALL_ALIAS) {
        val icon = packageManager.getComponentEnabledSetting(ComponentName(this, "$packageName.${i.getClassByType()}"))
        if (icon == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            currentType = i
            break
        }
    }
    // Compares class names rather than ints, so two types that map to the same class are treated
    // as already applied.
    if (iconType.getClassByType() != currentType.getClassByType()) {
        // The requested component is enabled before the current one is reset to its default state;
        // DONT_KILL_APP keeps the process running.
        val componentsToChange = listOf(iconType to PackageManager.COMPONENT_ENABLED_STATE_ENABLED, currentType to PackageManager.COMPONENT_ENABLED_STATE_DEFAULT)
        for ((componentType, componentState) in componentsToChange) {
            packageManager.setComponentEnabledSetting(
                ComponentName(this, "$packageName.${componentType.getClassByType()}"),
                componentState,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}

fun Activity.enableMainActivity() = packageManager.setComponentEnabledSetting(
    ComponentName(this, "$packageName.util.changeIcon.config.ConfigActivity"),
    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
    PackageManager.DONT_KILL_APP
)

fun Activity.disableConfigActivity() = packageManager.setComponentEnabledSetting(
    ComponentName(this, "$packageName.ui.compose.ui.screens.navigation.NavigationActivity"),
    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
    PackageManager.DONT_KILL_APP
)
