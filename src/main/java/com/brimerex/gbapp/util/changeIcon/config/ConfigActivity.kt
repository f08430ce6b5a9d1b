/*
 * Hosts the app's Compose UI and wires the injected state holders into it: LiveData from the
 * banner, host error and navigation holders is observed and drives the overlay layer drawn above
 * NavigationScreen. A connectivity State is read once per composition and fans out to three
 * effects: the offline/online toast, remote config and in-app message fetches, and request
 * syncing. Update download progress flows from the inAppUpdate callback into progress, then into
 * the bar's visibility, and a download-finished tap sets a flag that finishes the update on the
 * next composition. Launch and later intents both go through handleIntent.
 */
package com.brimerex.gbapp.util.changeIcon.config

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.LifecycleResumeEffect
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.BottomBannerState
import com.brimerex.gbapp.di.Cities
import com.brimerex.gbapp.di.HostErrorData
import com.brimerex.gbapp.di.HostErrorState
import com.brimerex.gbapp.di.Log
import com.brimerex.gbapp.di.NavigationState
import com.brimerex.gbapp.di.ReviewManager
import com.brimerex.gbapp.di.State
import com.brimerex.gbapp.inAppUpdate.InAppUpdate
import com.brimerex.gbapp.managers.ManagersHolder
import com.brimerex.gbapp.ui.components.banner.bottom.BottomBannerBuilder
import com.brimerex.gbapp.ui.components.toasts.HostErrorToast
import com.brimerex.gbapp.ui.components.update.DownloadAPKInformerBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.navigation.NavigationScreen
import com.brimerex.gbapp.util.extensions.ConnectionState
import com.brimerex.gbapp.util.extensions.connectivityState
import com.brimerex.gbapp.util.extensions.disableConfigActivity
import com.brimerex.gbapp.util.extensions.handleIntent
import com.brimerex.gbapp.util.extensions.hideBottomBanner
import com.brimerex.gbapp.util.extensions.logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigActivity : Hilt_ConfigActivity() {

    @Inject
    lateinit var logger: Log

    @Inject
    lateinit var navigationState: NavigationState

    @Inject
    lateinit var bottomBannerState: BottomBannerState

    @Inject
    lateinit var state: State

    @Inject
    lateinit var hostErrorState: HostErrorState

    @Inject
    lateinit var citiesManager: Cities

    @Inject
    lateinit var inAppReviewManager: ReviewManager

    @Inject
    lateinit var managersHolder: ManagersHolder

    @Inject
    lateinit var api: Api

    /**
     * Built lazily on first access from composition and then reused across recompositions; it
     * takes the application context, not the activity.
     */
    private val inAppUpdate by lazy {
        InAppUpdate(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra defaults to false, so a launch without it leaves disableConfigActivity
        // uncalled.
        if (intent.getBooleanExtra("is_config", false)) {
            disableConfigActivity()
        }

        // Runs before super.onCreate and setContent so the edge-to-edge window setup is in place
        // before any content is attached.
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        inAppReviewManager.instance.initialize(this)

        setContent {
            // observeAsState supplies these defaults until each LiveData emits, so the first frame
            // draws an empty banner builder, no host error and no bottom navigation.
            val builder by bottomBannerState.instance.builder.observeAsState(BottomBannerBuilder())
            val hostErrorData by hostErrorState.instance.value.observeAsState(HostErrorData())
            val bottomNavigationVisible = state.instance.isBottomNavigationVisible.observeAsState(false)

            // The State object is kept so syncConnectionState can read it, while connection below
            // unwraps it for direct comparisons.
            val connectionState = connectivityState()
            val connection by connectionState
            // Progress and its visibility flag are likewise held as State objects for
            // updateDownloadingVisibility and unwrapped for reading and writing in composition.
            val progressState = remember { mutableFloatStateOf(0f) }
            var progress by progressState
            val shouldDrawProgressState = remember { mutableStateOf(false) }
            var shouldDrawProgress by shouldDrawProgressState
            var completeUpdateAction by remember { mutableStateOf(false) }
            // Compared by identity, so only the Available instance itself counts as connected.
            val isConnected = connection === ConnectionState.Available
            // Saved across recreation, unlike isToastVisible below, which is rebuilt from the
            // current connection; starting offline gives isOffline true and a visible toast.
            var isOffline by rememberSaveable { mutableStateOf(!isConnected) }
            var showDialog by rememberSaveable { mutableStateOf(false) }
            val isToastVisible = remember { mutableStateOf(!isConnected) }

            // Keyed on isConnected, so it restarts only when the flag flips; going offline to
            // online clears isOffline and hides the toast later, and a first launch while online
            // also runs the hide path on an already hidden toast.
            LaunchedEffect(isConnected) {
                // The request queue waits while offline and sends again once connected.
                syncConnectionState(this@ConfigActivity, connectionState)
                if (!isConnected) {
                    isOffline = true
                    isToastVisible.value = true
                } else {
                    if (isOffline) {
                        isOffline = false
                    }
                    // After a reconnect the "connected" toast stays for a second.
                    hideToastAfterDelay(isToastVisible)
                }
            }

            // Keyed on the whole data object, so each new emission is checked again; the dialog
            // flag is only ever set here, never cleared.
            LaunchedEffect(hostErrorData) {
                if (hostErrorData.isNeedShow) {
                    showDialog = true
                }
            }

            BottomSheetNavigator(
                sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                content = { bottomSheetNavigator ->

                    LifecycleResumeEffect(null)  {
                        // on resume
                        managersHolder.onForeground()

                        // on pause
                        ConfigActivityPauseOrDisposeEffect(this, this@ConfigActivity)
                    }

                    LaunchedEffect(connection) {
                        // Every connection change cancels the previous run, and only a switch to
                        // Available goes on, so each reconnect fetches remote config and the
                        // in-app message again.
                        if (connection !== ConnectionState.Available) return@LaunchedEffect

                        managersHolder.getRemoteConfig(this@ConfigActivity)

                        // The message is shown only from the load callback, so nothing is shown
                        // until loading reports it has a message.
                        managersHolder.getInAppMessage(
                            activity = this@ConfigActivity,
                            onMessageLoaded = {
                                managersHolder.showInAppMessage(this@ConfigActivity)
                            }
                        )
                    }

                    LaunchedEffect(progress) {
                        // The bar shows only while the update reports a percent above 0.
                        updateDownloadingVisibility(progressState, shouldDrawProgressState)
                    }

                    NavigationScreen(state)

                    logger().debug("IN_APP_UPDATE:: InAppUpdate().NoUi")

                    inAppUpdate.NoUi(
                        {},
                        {},
                        { percent ->
                            logger().debug("IN_APP_UPDATE:: percent=$percent")
                            // Writing progress restarts the LaunchedEffect(progress) above, which
                            // decides whether the download bar is drawn.
                            progress = percent
                        }
                    )
                }
            )

            // Set by the downloader's setOnDownloaded callback; on the next composition the bar is
            // hidden, the update is completed, and the flag is reset so later recompositions do
            // not complete it again.
            if (completeUpdateAction) {
                shouldDrawProgress = false
                inAppUpdate.completeUpdate()
                completeUpdateAction = false
            }

            // Connection toast, host error bar, bottom banner and update download bar, above the bottom
            // navigation when it shows.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize(),
                content = {
                    val (toast, bannerApiError, banner, downloader) = createRefs()
                    AnimatedVisibility(
                        visible = isToastVisible.value,
                        modifier = Modifier
                            .navigationBarsPadding()
                            .constrainAs(toast, BottomNavigationConstraints(bottomNavigationVisible)),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Receives the current flag, so the toast that stays after a reconnect is
                        // drawn with isConnected true.
                        ConnectionToastContent(isConnected)
                    }
                    AnimatedVisibility(
                        visible = hostErrorData.isNeedShow,
                        modifier = Modifier
                            .navigationBarsPadding()
                            .constrainAs(bannerApiError, ToastConstraints(toast, isToastVisible, bottomNavigationVisible)),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Its constraints take the toast reference and visibility, so this bar is
                        // positioned against the connection toast.
                        HostErrorToast()
                    }
                    builder
                        .setModifier(
                            Modifier
                                .navigationBarsPadding()
                                .constrainAs(banner, BottomNavigationAnchorConstraints(bottomNavigationVisible))
                        )
                        .onBannerHide { bottomBannerState.hideBottomBanner() }
                        .build()
                    if (shouldDrawProgress) {
                        // Rebuilt on every composition with the latest percent; it exists only
                        // while shouldDrawProgress is true.
                        DownloadAPKInformerBuilder()
                            .setModifier(
                                Modifier
                                    .navigationBarsPadding()
                                    .constrainAs(downloader, BottomNavigationLayoutConstraints(bottomNavigationVisible))
                            )
                            .setPercent(progress)
                            .setVisibility(shouldDrawProgress)
                            .setOnDownloaded { completeUpdateAction = true }
                            .build()
                    }
                }
            )
        }

        // Handles the intent that started this instance, after content is set.
        intent.handleIntent()
    }

    /**
     * Intents delivered to an already running instance arrive here; the parameter is handled
     * directly, since the activity's own intent property is not replaced by this call.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.handleIntent()
    }
}
