/*
 * Builds a tabbed screen on Voyager's TabNavigator. A Material3 Scaffold shows the current tab as
 * its content and, when the shared state holder allows it, a bottom bar whose entries are drawn by
 * TabNavigationItem. The bar's visibility comes from LiveData observed as Compose state. Each item
 * reads the navigator from LocalTabNavigator, so it must be composed inside the TabNavigator
 * block. Tapping another tab switches to it, and tapping the active tab calls dropNavigation.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.navigator.tab.CurrentTab
import cafe.adriel.voyager.navigator.tab.LocalTabNavigator
import cafe.adriel.voyager.navigator.tab.Tab
import cafe.adriel.voyager.navigator.tab.TabNavigator
import com.brimerex.gbapp.di.StateHolder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.compose.ui.resources.bottomNavigationHeight
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.tabs.MainTab
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.dropNavigation
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.state

@Composable
fun TabNavigationScreen(isBottomSheet: Boolean, colors: Colors.AppColors) {
    // remember keeps one StateHolder across recompositions, so state() runs only when this
    // composable enters the composition.
    val stateHolder: StateHolder = remember { state() }
    // With initial = false the bar stays hidden on the first frame until the LiveData has a value.
    val isBottomNavVisible by stateHolder.isBottomNavigationVisible.observeAsState(initial = false)
    val snackbarHostState = remember { SnackbarHostState() }

    // MainTab is the start tab; all five tabs are handed to TabDisposable for disposal.
    TabNavigator(
        tab = MainTab,
        tabDisposable = allTabsDisposable
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSizeSuitable(isBottomSheet),
            bottomBar = {
                if (isBottomNavVisible) {
                    // The background matches the Scaffold's containerColor and elevation is zero,
                    // so the bar has no edge against the content. navigationBarsPadding lifts it
                    // above the system navigation bar, and sizeIn keeps it at least
                    // bottomNavigationHeight tall.
                    BottomNavigation(
                        modifier = Modifier
                            .sizeIn(minHeight = bottomNavigationHeight)
                            .navigationBarsPadding(),
                        backgroundColor = colors.bg_level_2,
                        contentColor = colors.icon_tertiary,
                        elevation = 0.dp
                    ) {
                        tabBarItems()
                    }
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            containerColor = colors.bg_level_2
        ) {
            // Draws whichever tab the navigator currently holds, so assigning tabNavigator.current
            // in TabNavigationItem swaps this content.
            CurrentTab()
        }
    }
}

/**
 * Draws one bottom bar entry for tab inside the caller's RowScope. It works out selection from the
 * shared navigator rather than taking it as a parameter.
 */
@Composable
internal fun TabNavigationItem(scope: RowScope, tab: Tab) {
    val colors = rememberColors()

    val tabNavigator = LocalTabNavigator.current

    // Tabs are compared by key here, while the click handler compares tab objects with !=. If
    // reading the current tab throws, the entry simply shows as unselected.
    val isSelected = runCatching { tabNavigator.current.key == tab.key }.getOrDefault(false)
    val selectedColor = colors.value.icon_accent_inverse
    val unselectedColor = colors.value.icon_tertiary
    // Keyed on both navigator and tab, so the lambda is rebuilt only when either one changes.
    val onClick: () -> Unit = remember(tabNavigator, tab) {
        {
            //Навигация по табам
            if (tabNavigator.current != tab) {
                tabNavigator.current = tab
            } else {
                // Reselecting the active tab does not switch tabs; it calls dropNavigation
                // instead.
                dropNavigation()
            }
        }
    }

    // icon!! requires every tab passed in here to define options.icon. The tint and the label
    // colour both follow isSelected, so they change together.
    scope.BottomNavigationItem(
        selected = isSelected,
        onClick = onClick,
        icon = {
            val mergedColors = colors.value
            val icon = tab.options.icon

            Icon(
                painter = icon!!,
                contentDescription = tab.options.title,
                modifier = Modifier.size(28.dp),
                tint = if (isSelected) mergedColors.icon_accent_inverse else mergedColors.icon_tertiary
            )
        },
        selectedContentColor = selectedColor,
        unselectedContentColor = unselectedColor,
        alwaysShowLabel = true,
        label = {
            val title = tab.options.title
            val captionColors = rememberColors()
            CustomText()
                .newBuilder()
                .setText(title)
                .setColor(captionColors.value.text_primary)
                .setFontSize(11.sp)
                .setFontWeight(FontWeight.W600)
                .setLineHeight(13.sp)
                .setLetterSpacing(0.055.sp)
                .setMaxLines(1)
                .setTextOverflow(TextOverflow.Ellipsis)
                .setModifier(Modifier.padding(top = 2.dp))
                .setColor(if (isSelected) colors.value.text_accent_inverse else colors.value.text_tertiary)
                .build()
        }
    )
}
