/*
 * Hosts the composable content of a constraint layout with up to four overlaid elements: a toast,
 * an API error informer, a bottom banner and an APK download informer. Each element gets its
 * modifier from scope.constrainAs, using constraints remembered from the bottom navigation and
 * toast visibility states. The API error element is constrained against the toast reference. Each
 * composition also snapshots the scope's constraint container. The first snapshot fills both start
 * and end; later snapshots are sent over the channel.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.brimerex.gbapp.ui.components.banner.bottom.BottomBannerBuilder
import com.brimerex.gbapp.ui.components.update.DownloadAPKInformerBuilder

import kotlinx.coroutines.channels.Channel

class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isBottomNavigationVisible: State<Boolean>,
    private val isToastVisible: MutableState<Boolean>,
    private val activity: ConfigActivity,
    private val isConnected: Boolean,
    private val isApiErrorVisible: MutableState<Boolean>,
    private val bottomBannerBuilder: State<BottomBannerBuilder>,
    private val downloadingVisible: MutableState<Boolean>,
    private val downloadingPercent: MutableFloatState,
    private val callUpdate: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Writing contentTracker invalidates anything that reads it, so the measure policy is
        // measured again whenever this content recomposes.
        contentTracker.value = Unit
        // Only moves the source from Unknown to Content; any other value is left as set elsewhere.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before createRefs so that each composition builds its references and
        // constraints from scratch rather than adding to those of an earlier pass.
        scope.reset()
        val (toastRef, apiErrorRef, bannerRef, downloaderRef) = scope.createRefs()
        val toastModifier = Modifier.navigationBarsPadding()
        // The remember key is the State object itself, not its value. The lambda is rebuilt only
        // when a different State instance arrives, not when the visibility flips.
        val constrain = remember(isBottomNavigationVisible) {
            bottomNavigationConstraint(isBottomNavigationVisible)
        }
        AnimatedVisibility(
            modifier = scope.constrainAs(toastModifier, toastRef, constrain),
            visible = isToastVisible.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            toastContent(isConnected)
        }

        val apiErrorModifier = Modifier.navigationBarsPadding()
        // The API error element is constrained through toastRef, so its position depends on where
        // the toast reference sits.
        val toastConstrain = remember(isToastVisible, toastRef, isBottomNavigationVisible) {
            toastConstraint(toastRef, isToastVisible, isBottomNavigationVisible)
        }
        AnimatedVisibility(
            modifier = scope.constrainAs(apiErrorModifier, apiErrorRef, toastConstrain),
            visible = isApiErrorVisible.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ApiErrorInformer()
        }

        val builder = bottomBannerBuilder.value
        val bannerModifier = Modifier.navigationBarsPadding()
        val bannerConstrain = remember(isBottomNavigationVisible) {
            bannerConstraint(isBottomNavigationVisible)
        }

        // The banner is built on every composition. Its hide action is remembered per activity
        // instance.
        builder.setModifier(scope.constrainAs(bannerModifier, bannerRef, bannerConstrain))
            .onBannerHide(remember(activity) {
                bannerHideAction(activity)
            })
            .build()
        // The downloader is composed only while downloadingVisible is true. As a result,
        // setVisibility below always receives true, and hiding is done by leaving this branch.
        if (downloadingVisible.value) {
            DownloadAPKInformerBuilder()
                .setModifier(
                    scope.constrainAs(Modifier.navigationBarsPadding(), downloaderRef, remember(
                        isBottomNavigationVisible
                    ) {
                        installerConstraint(isBottomNavigationVisible)
                    })
                )
                .setPercent(downloadingPercent.floatValue)
                .setVisibility(downloadingVisible.value)
                .setOnDownloaded(remember { OnDownloadedCallback(callUpdate) })
                .build()
        }

        // First pass stores the constraint set; later passes send it for animation
        SideEffect(remember(scope, channel) {
            fun() {
                // Cloning copies the container, so later changes to scope.containerObject do not
                // alter a set that has already been stored or sent.
                val cset = RawConstraintSet(scope.containerObject.clone())
                // On the first run, for example when both states are null, start and end hold the
                // same snapshot. Once both are set, every later composition goes to the else
                // branch.
                if (start.value == null || end.value == null) {
                    start.value = cset
                    end.value = start.value
                } else {
                    // trySend does not suspend inside the side effect, and its result is ignored,
                    // so a snapshot the channel cannot accept is dropped.
                    channel.trySend(cset)
                }
            }
        })
    }
}
