// Replacement of voyager's bottom-sheet navigator (the only served build, 1.0.0-rc03, does not link against the
// served Compose and voyager 1.1.0-beta03), for ConfigActivity and the app's screens: a voyager Navigator whose
// screens are shown in a material ModalBottomSheetLayout over the app's content.
package cafe.adriel.voyager.navigator.bottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

val LocalBottomSheetNavigator: ProvidableCompositionLocal<BottomSheetNavigator> =
    staticCompositionLocalOf { error("No BottomSheetNavigator above this composable") }

/** The sheet's stack while it is hidden: a 1dp spacer, as the sheet layout needs some content to measure. */
private object HiddenSheetScreen : Screen {
    private fun readResolve(): Any = HiddenSheetScreen

    @Composable
    override fun Content() {
        Spacer(Modifier.height(1.dp))
    }
}

/** Shows [content] with a modal bottom sheet over it; screens are put into the sheet with [BottomSheetNavigator.show]. */
@Composable
fun BottomSheetNavigator(
    sheetShape: Shape,
    content: @Composable (bottomSheetNavigator: BottomSheetNavigator) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    Navigator(HiddenSheetScreen, onBackPressed = null, key = "bottomSheetNavigator") { navigator ->
        val bottomSheetNavigator = remember(navigator, sheetState, coroutineScope) {
            BottomSheetNavigator(navigator, sheetState, coroutineScope)
        }
        // A sheet dismissed by a swipe or a scrim tap drops its screens too.
        LaunchedEffect(bottomSheetNavigator) {
            snapshotFlow { sheetState.isVisible }.drop(1).filter { !it }.collect {
                navigator.replaceAll(HiddenSheetScreen)
            }
        }
        CompositionLocalProvider(LocalBottomSheetNavigator provides bottomSheetNavigator) {
            ModalBottomSheetLayout(
                sheetState = sheetState,
                sheetShape = sheetShape,
                sheetContent = { CurrentScreen() },
                content = { content(bottomSheetNavigator) },
            )
        }
        BackHandler(enabled = sheetState.isVisible) {
            if (bottomSheetNavigator.canPop) bottomSheetNavigator.pop() else bottomSheetNavigator.hide()
        }
    }
}

class BottomSheetNavigator internal constructor(
    private val navigator: Navigator,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
) {
    val isVisible: Boolean
        get() = sheetState.isVisible

    val canPop: Boolean
        get() = navigator.canPop

    val lastItemOrNull: Screen?
        get() = navigator.lastItemOrNull

    /** Puts [screen] alone into the sheet and opens the sheet. */
    fun show(screen: Screen) {
        navigator.replaceAll(screen)
        coroutineScope.launch { sheetState.show() }
    }

    /** Closes the sheet, then empties it. */
    fun hide() {
        coroutineScope.launch {
            if (sheetState.isVisible) sheetState.hide()
            navigator.replaceAll(HiddenSheetScreen)
        }
    }

    fun pop(): Boolean = navigator.pop()
}
