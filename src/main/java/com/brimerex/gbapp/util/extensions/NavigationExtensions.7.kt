package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.compose.ui.screens.collections.CollectionInfo
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.Tab
import com.brimerex.gbapp.ui.compose.ui.screens.onboarding.test.Test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * This builds the screen without pushing it, so callers choose how to show it.
 */
fun getCollectionInfoScreen(
    collectionId: Int,
    title: String?,
    avatar: String?,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
): CollectionInfo {
    return CollectionInfo(
        collectionId = collectionId,
        title = title,
        avatar = avatar,
        isBottomSheet = isBottomSheet,
        fromTab = fromTab
    )
}

fun Navigator.showCollectionInfo(
    collectionId: Int,
    title: String? = null,
    avatar: String? = null,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    push(getCollectionInfoScreen(collectionId, title, avatar, isBottomSheet, fromTab))
}

@Composable
fun showCollectionInfo(
    collectionId: Int,
    title: String? = null,
    avatar: String? = null,
    isBottomSheet: Boolean,
    @Tab.Name fromTab: Int
) {
    // currentOrThrow throws when no navigator is provided in the composition.
    val navigator = LocalNavigator.currentOrThrow
    navigator.showCollectionInfo(collectionId, title, avatar, isBottomSheet, fromTab)
}

@Composable
fun pop(): Boolean {
    val navigator = LocalNavigator.currentOrThrow
    return navigator.pop()
}

fun Navigator.showTestScreen() {
    // replace swaps out the current screen, so going back does not return to it.
    replace(Test())
}

fun showTelegramSupport(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        callTelegram(defaultTelegramSupportLink)
        // success is called after callTelegram returns, in the same scope.
        success()
    }
}

fun showTelegramMain(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        // This block does nothing, and success is not called, when the DAO is null.
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.map { it.userConfigEmbeddedMap }
            ?.cityFlowMapTelegramMainLink()
            ?.also { telegramLink ->
                val mainTelegramLink = telegramLink.first()
                // Only the first value of the city-mapped flow is read, so later config changes
                // are ignored. When that value is null, or when configDao() returns null, nothing
                // opens and success is never called.
                if (mainTelegramLink != null) {
                    callTelegram(mainTelegramLink)
                    success()
                }
            }
    }
}

fun showVkOnMainScreen(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.map { it.userConfigEmbeddedMap }
            ?.cityFlowMapVkMainScreenLink()
            ?.also { vkLink ->
                vkLink.first()?.also { mainVkLink ->
                    callVk(mainVkLink)
                    success()
                }
            }
    }
}

fun showVkSupport(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.map { it.userConfigEmbeddedMap }
            ?.cityFlowMapVkSupportLink()
            ?.also { vkLink ->
                vkLink.first()?.also { mainVkLink ->
                    callVk(mainVkLink)
                    success()
                }
            }
    }
}

fun showZen(scope: CoroutineScope, success: () -> Unit = {}) {
    scope.execBackground {
        db()
            .configDao()
            ?.subscribeUserConfigEmbeddedById()
            ?.map { it.userConfigEmbeddedMap }
            ?.cityFlowMapZenLink()
            ?.also { zenLink ->
                zenLink.first()?.also { link ->
                    callZen(link)
                    success()
                }
            }
    }
}
