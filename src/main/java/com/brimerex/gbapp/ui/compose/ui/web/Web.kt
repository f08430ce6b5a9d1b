/*
 * Shows a web page as a navigation screen and hands its outcome back to the screen that opened it.
 * Web reads its title, builder and screen name from the settings and delegates drawing to
 * WebScreen. WebScreen pops itself with a Result from four paths: the URL-check callback, system
 * back, the app bar back button, and payment deep links delivered to the activity. Only the
 * URL-check path reads the saved resultUrl.
 */
package com.brimerex.gbapp.ui.compose.ui.web

import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.util.Consumer
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.brimerex.gbapp.ui.components.appBar.BackAppBar
import com.brimerex.gbapp.ui.components.webView.CustomWebViewBuilder
import com.brimerex.gbapp.ui.components.webView.ICheckUrl
import com.brimerex.gbapp.ui.compose.ui.screens.MainStatusBarScreen
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.fillMaxSizeSuitable
import com.brimerex.gbapp.util.extensions.keyboardPadding
import com.brimerex.gbapp.util.extensions.rememberNavigationResultExtension
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class Web(
    private val settings: WebViewScreenSettings = WebViewScreenSettings(),
    private val mIsBottomSheet: Boolean
) : MainStatusBarScreen(
    mIsBottomSheet = mIsBottomSheet,
), Parcelable {

    // Derived from the settings, so it is not written to the parcel.
    @IgnoredOnParcel
    override val screenName: String = settings.screenName

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        super.DrawContent(colors)
        // isBottomSheet is the base class's value, which is passed to WebScreen for both layout
        // and popping.
        WebScreen(
            isBottomSheet = isBottomSheet,
            title = settings.title,
            builder = settings.builder,
            colors = colors
        )
    }
}

@Composable
fun WebScreen(
    isBottomSheet: Boolean,
    title: String,
    builder: CustomWebViewBuilder, colors: Colors.AppColors
) {
    val context = LocalContext.current
    val navigator = LocalNavigator.currentOrThrow
    val bottomSheetNavigator = LocalBottomSheetNavigator.current
    // Every exit goes through this one extension, so the result reaches the opener in the same way
    // whether the screen sits on the main stack or in a bottom sheet.
    val extension = rememberNavigationResultExtension()
    // Last URL a result was delivered for, so the same result is not popped twice
    var resultUrl by rememberSaveable { mutableStateOf<String?>(null) }
    // The lazy is not remembered, so each recomposition creates a new callback object. That object
    // still reads and writes the current saveable resultUrl.
    val checkUrlCallback by lazy {
        object : ICheckUrl {
            override fun onSuccess(url: String) {
                // Success and fail share one guard. For example, onSuccess("a") pops and stores
                // "a", a repeated onSuccess("a") or onFail("a") is then ignored, and onFail("b")
                // still pops.
                if(resultUrl != url) {
                    extension.popWithResult(
                        result = Result.Success(url),
                        isBottomSheet = isBottomSheet,
                        navigator = navigator,
                        bottomSheetNavigator = bottomSheetNavigator,
                    )
                    // The URL is stored after the pop. Because it is saveable, the guard survives
                    // configuration changes.
                    resultUrl = url
                }
            }

            override fun onFail(url: String) {
                if(resultUrl != url) {
                    extension.popWithResult(
                        result = Result.Fail(url),
                        isBottomSheet = isBottomSheet,
                        navigator = navigator,
                        bottomSheetNavigator = bottomSheetNavigator,
                    )
                    resultUrl = url
                }
            }
        }
    }

    // System back closes with Close and does not touch resultUrl.
    BackHandler {
        extension.popWithResult(
            result = Result.Close(),
            isBottomSheet = isBottomSheet,
            navigator = navigator,
            bottomSheetNavigator = bottomSheetNavigator,
        )
    }

    // Payment results can also come back as VIEW deep links delivered to the activity
    LaunchedEffect(Unit) {
        // Turns the activity's new-intent listener into a flow, so deep links are handled only
        // while this composable is in the composition.
        callbackFlow {
            // Throws ClassCastException if the composition's context is not a ComponentActivity.
            val activity = context as ComponentActivity
            val consumer = Consumer<Intent> { intent ->
                trySend(intent)
            }
            activity.addOnNewIntentListener(consumer)
            // Runs when the effect is cancelled on leaving composition, so the listener does not
            // keep delivering intents to a dead screen.
            awaitClose {
                activity.removeOnNewIntentListener(consumer)
            }
        }.collectLatest {
            // data stays non-null only for VIEW intents whose authority is shop.example. Any other
            // intent leaves data null, and the when below does nothing.
            val data = it.data?.takeIf { uri ->
                it.action == Intent.ACTION_VIEW && uri.encodedAuthority == "shop.example"
            }
            // For example, a URI with host shop.example and path /payment/success has path
            // segments payment and success, so the whole URI string is popped as Success.
            when(data?.pathSegments?.firstOrNull()) {
                "payment" -> {
                    // A missing or unknown second segment pops nothing. These pops skip the
                    // resultUrl guard.
                    when(data?.pathSegments?.getOrNull(1)) {
                        "success" -> {
                            extension.popWithResult(
                                result = Result.Success(it.data.toString()),
                                isBottomSheet = isBottomSheet,
                                navigator = navigator,
                                bottomSheetNavigator = bottomSheetNavigator,
                            )
                        }
                        "fail" -> {
                            extension.popWithResult(
                                result = Result.Fail(it.data.toString()),
                                isBottomSheet = isBottomSheet,
                                navigator = navigator,
                                bottomSheetNavigator = bottomSheetNavigator,
                            )
                        }
                    }
                }
            }
        }
    }

    // Status-bar padding is added only when the screen is not a bottom sheet. Navigation-bar and
    // keyboard padding apply in both cases.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSizeSuitable(isBottomSheet)
            .let { if (!isBottomSheet) it.statusBarsPadding() else it }
            .navigationBarsPadding()
            .background(colors.bg_level_2)
            .keyboardPadding(),
    ) {
        val (appBar, webView) = createRefs()

        // The app bar spans the full width at the top, and its back button closes with Close just
        // as system back does.
        BackAppBar(
            modifier = Modifier.constrainAs(appBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            title = title,
            onBackClick = {
                extension.popWithResult(
                    result = Result.Close(),
                    isBottomSheet = isBottomSheet,
                    navigator = navigator,
                    bottomSheetNavigator = bottomSheetNavigator,
                )
            }
        )

        // The WebView fills the space below the app bar on both axes. It receives the
        // deduplicating callback before build.
        builder
            .setModifier(
                Modifier
                    .constrainAs(webView) {
                        top.linkTo(appBar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )
            .addCheckUrlCallback(checkUrlCallback)
            .build()
    }

}
