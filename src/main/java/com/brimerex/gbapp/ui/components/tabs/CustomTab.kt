/*
 * Draws a row of text tabs with a bar under the selected one. CustomTab picks a Material3
 * ScrollableTabRow or a fixed TabRow based on isScrollable. Both rows get the same slots:
 * TabIndicator for the bar, TabDivider for the divider and Tabs for the cells. The caller owns the
 * selection: selectedTabIndex comes in, clicks go out through onTabClick, and the bar moves only
 * when the caller recomposes with a new index.
 */
package com.brimerex.gbapp.ui.components.tabs

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.compose.ui.resources.tabBarHeight
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

object CustomTab {
    /**
     * Applied to both sides of each label box and of the indicator bar, so the bar is 32dp
     * narrower than its tab.
     */
    val SIDE_PADDING = 16.dp
}

@Composable
fun CustomTab(
    modifier: Modifier = Modifier,
    height: Dp = tabBarHeight,
    background: Color = colors.bg_level_2,
    selectedTabIndex: Int,
    indicatorColor: Color = colors.border_accent,
    indicatorShape: Shape = RoundedCornerShape(4.dp),
    indicatorHeight: Dp = 2.dp,
    tabs: List<String> = emptyList(),
    tabTextResumeColor: Color = colors.text_secondary,
    tabTextSelectedColor: Color = colors.text_primary,
    isScrollable: Boolean,
    onTabClick: (index: Int) -> Unit = {},
) {
    // The scrollable row sizes tabs to their content and scrolls sideways, and edgePadding 0
    // starts the first tab at the row's edge; the fixed row below splits the width equally among
    // tabs.
    if (isScrollable) {
        // selectedTabIndex must index an existing tab, because the indicator reads
        // tabPositions[selectedTabIndex]; an empty tabs list or an out-of-range index fails there.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier
                .height(height)
                .background(background),
            containerColor = background,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabIndicator(
                    indicatorColor = indicatorColor,
                    indicatorShape = indicatorShape,
                    indicatorHeight = indicatorHeight,
                    getTabPosition = { tabPositions[selectedTabIndex] }
                )
            },
            divider = TabDivider(),
            tabs = Tabs(
                tabs = tabs,
                selectedTabIndex = selectedTabIndex,
                height = height,
                tabTextResumeColor = tabTextResumeColor,
                tabTextSelectedColor = tabTextSelectedColor,
                onTabClick = onTabClick
            )
        )
    } else {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier
                .height(height)
                .background(background),
            containerColor = background,
            indicator = { tabPositions ->
                TabIndicator(
                    indicatorColor = indicatorColor,
                    indicatorShape = indicatorShape,
                    indicatorHeight = indicatorHeight,
                    getTabPosition = { tabPositions[selectedTabIndex] }
                )
            },
            divider = TabDivider(),
            tabs = Tabs(
                tabs = tabs,
                selectedTabIndex = selectedTabIndex,
                height = height,
                tabTextResumeColor = tabTextResumeColor,
                tabTextSelectedColor = tabTextSelectedColor,
                onTabClick = onTabClick
            )
        )
    }
}

/**
 * tabIndicatorOffset pins the box to the bottom of the row at the selected tab's offset and width,
 * fillMaxWidth fills that width, and only then does the padding inset the bar; for example, a
 * 120dp tab gets an 88dp bar.
 */
@Composable
private fun TabIndicator(
    indicatorColor: Color,
    indicatorShape: Shape,
    indicatorHeight: Dp,
    getTabPosition: () -> TabPosition
) {
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .tabIndicatorOffset(getTabPosition())
            .fillMaxWidth()
            .padding(
                start = CustomTab.SIDE_PADDING,
                end = CustomTab.SIDE_PADDING
            )
            .height(indicatorHeight)
            .background(indicatorColor, indicatorShape)
    )
}

/**
 * Returns an empty composable, so neither row draws a divider line.
 */
@Composable
private fun TabDivider(): @Composable () -> Unit = {
}

/**
 * Emits one Tab per title in list order, and onTabClick receives that title's position in tabs.
 * Each Tab gets its own remembered NoInteraction, so press and focus interactions never reach the
 * Tab's indication.
 */
@Composable
private fun Tabs(
    tabs: List<String>,
    selectedTabIndex: Int,
    height: Dp,
    tabTextResumeColor: Color,
    tabTextSelectedColor: Color,
    onTabClick: (index: Int) -> Unit = {},
): @Composable () -> Unit = {
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = index == selectedTabIndex,
            onClick = {
                onTabClick(index)
            },
            interactionSource = remember { NoInteraction() },
        ) {
            // The label box takes the row's height and centers the title between the side insets.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .height(height)
                    .padding(
                        start = CustomTab.SIDE_PADDING,
                        end = CustomTab.SIDE_PADDING
                    )
            ) {
                // The last color passed depends on selection: the selected title uses
                // tabTextSelectedColor and the others use tabTextResumeColor.
                CustomText()
                    .newBuilder()
                    .setText(title)
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(19.sp)
                    .setModifier(Modifier.align(Alignment.Center))
                    .setColor(if (index == selectedTabIndex) tabTextSelectedColor else tabTextResumeColor)
                    .build()
            }
        }
    }
}
