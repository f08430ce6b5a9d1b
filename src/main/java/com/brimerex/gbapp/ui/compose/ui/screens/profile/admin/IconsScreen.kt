/*
 * A Compose screen for choosing the app's launcher icon. It shows a back bar, then a checkbox
 * bound to the view model's `isAppIconPreselected` flow, and, only while that flag is true, a grid
 * of the supplied icons. The local `selected` holds an icon type, not a list index. It is seeded
 * once from `PackageManager` by finding the first icon whose launcher component is enabled, and it
 * is changed by tapping a grid item, which also calls `changeIcon`. A loader overlay appears
 * whenever `isLoaderVisible` is true; that state object is shared with the checkbox handler.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.customText.Caption1Regular
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.changeIcon
import com.brimerex.gbapp.util.extensions.getClassByType

@Composable
fun AppIconsScreen(
    isBottomSheet: Boolean,
    colors: Colors.AppColors,
    viewModel: AdminScreenViewModel,
    icons: List<AppIconInfo>
) {
    // `currentOrThrow` throws if no navigator is provided, so the screen must be hosted inside a
    // Voyager navigator even when it is shown as a bottom sheet.
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current

    // The state object itself, not its value, is passed to `AppIconPreselectionToggle`, so that
    // handler can change what the loader check further down reads.
    val isLoaderVisible = remember { mutableStateOf(false) }
    // Starts at 0 until the launch effect finds an enabled component. If none is enabled, it stays
    // 0, and only an icon whose type is 0 would be highlighted.
    var selected by remember { mutableIntStateOf(0) }

    // Because it is collected with the lifecycle, the checkbox state and the grid's visibility
    // follow the flow only while the lifecycle is at least started.
    val isAppIconPreselected = viewModel.isAppIconPreselected.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // An icon counts as selected when its launcher component is enabled
    fun isSelected(type: Int, context: Context): Boolean {
        // The component checked is the package name, a dot and the class name from
        // `getClassByType`; for package `p` and class `C` it is `p.C`. A component left in its
        // manifest default reports `COMPONENT_ENABLED_STATE_DEFAULT`, so it does not count as
        // selected.
        val packageManager: PackageManager = context.packageManager
        val packageName = context.packageName
        return packageManager.getComponentEnabledSetting(
            ComponentName(context, packageName + "." + type.getClassByType())
        ) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    }

    // The key is the constant `null`, so this runs once when the screen enters composition, not
    // when `icons` changes. The list is scanned in order and the first enabled component wins, so
    // if several are enabled, the earliest in `icons` is shown as selected.
    LaunchedEffect(null) {
        icons.firstOrNull { isSelected(it.type, context) }?.let { selected = it.type }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .background(colors.bg_level_1)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // `appBar` and `loader` get empty constraint blocks, so both sit at the layout's top
        // start. Only `appIconState` and `iconsGrid` are chained downward.
        val (appBar, appIconState, iconsGrid, loader) = createRefs()
        // Back closes the bottom sheet in sheet mode; otherwise it pops the screen off the
        // navigator stack.
        BackAppBar(
            modifier = Modifier.constrainAs(appBar) {},
            title = "Иконка приложения",
            onBackClick = {
                if (isBottomSheet) bottomSheetNavigator.hide() else navigator.pop()
            }
        )
        Box(
            modifier = Modifier
                .constrainAs(appIconState) { top.linkTo(appBar.bottom) }
                .fillMaxWidth(fraction = 1f)
                .padding(8.dp)
                .background(
                    colors.bg_level_2,
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp)
        ) {
            Row {
                // Checking the box does not set `isAppIconPreselected` here. The new value comes
                // back only through the view model flow, via whatever the handler from
                // `AppIconPreselectionToggle` does.
                Checkbox(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    checked = isAppIconPreselected.value,
                    onCheckedChange = AppIconPreselectionToggle(isLoaderVisible, isAppIconPreselected),
                )
                Caption1Regular(text = "Предустановить иконку приложения")
                    .setColor(colors.text_primary)
                    .setModifier(Modifier.align(alignment = Alignment.CenterVertically))
                    .build()
            }
        }

        // The grid is composed only while preselection is on; unchecking removes it entirely
        // rather than hiding it.
        if(isAppIconPreselected.value) {
            // With columns of a fixed 110dp each, as many fit as the width allows, and
            // `Arrangement.Center` centers them. For example, 360dp of content width gives three
            // columns with 30dp left over.
            LazyVerticalGrid(
                modifier = Modifier
                    .constrainAs(iconsGrid) { top.linkTo(appIconState.bottom) }
                    .fillMaxWidth(fraction = 1f)
                    .padding(8.dp)
                    .background(
                        colors.bg_level_2,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                columns = GridCells.FixedSize(110.dp),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Center
            ) {
                // No key is given, so items are tracked by position; reordering `icons` would
                // reuse item state by index.
                items(icons) { icon ->
                    val isSelected = selected == icon.type

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(4.dp)
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(16.dp))
                            .background(colors.bg_level_4)
                            .clickable {
                                // Setting `selected` first moves the highlight and labels at once,
                                // and `changeIcon` then receives that same type.
                                selected = icon.type
                                context.changeIcon(selected)
                            }
                            .padding(12.dp)
                    ) {
                        Box(
                            modifier = Modifier
                                .size(54.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(colors.acent)
                        ) {
                            Image(
                                painter = BitmapPainter(icon.icon!!.toBitmap().asImageBitmap()),
                                contentDescription = "appIconPreview",
                                modifier = Modifier.fillMaxSize()
                            )
                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        CustomText().newBuilder()
                            .setText(icon.title)
                            .setColor(colors.text_primary)
                            .setModifier(Modifier.align(Alignment.CenterHorizontally))
                            .build()

                        Spacer(modifier = Modifier.height(4.dp))

                        // The selected item gets a 1dp border in the accent color; every other
                        // item gets a 0.5dp border in gray.
                        val borderColor = if (isSelected) colors.acent else colors.gray_1
                        val borderWidth = if (isSelected) 1.dp else 0.5.dp

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .border(width = borderWidth, color = borderColor, shape = RoundedCornerShape(16.dp))
                                .padding(vertical = 8.dp, horizontal = 12.dp)
                        ) {
                            // The first label is used for the selected icon and the second for all
                            // others. Text color also swaps, so the unselected label reads in the
                            // accent color.
                            val buttonText = if(isSelected) {
                                "Применена"
                            } else {
                                "Поменять на иконку"
                            }

                            CustomText().newBuilder()
                                .setText(buttonText)
                                .setColor(if (isSelected) colors.text_primary else colors.acent)
                                .build()
                        }
                    }
                }
            }
        }
        if(isLoaderVisible.value) {
            // The empty `clickable` consumes taps that land on the loader box itself; the box is
            // sized only by its content.
            Box(
                modifier = Modifier
                    .constrainAs(loader) {}
                    .clickable {}
            ) {
                PanelLoader(modifier = Modifier.align(alignment = Alignment.Center))
            }
        }
    }
}
