/*
 * Composes up to four overlays inside a ConstraintLayoutScope: a toast, an API error bar placed
 * relative to the toast, a bottom banner and an APK download informer. Each run writes to the
 * shared tracker, resets the scope and creates fresh refs. It then attaches each element with a
 * constraint object that is remembered per delegate. The helpers hash is sampled before the reset
 * and compared after layout. When it differs, onHelpersChanged is scheduled through SideEffect, so
 * it runs only after the composition is applied.
 */
package com.brimerex.gbapp.util.changeIcon.config

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brimerex.gbapp.ui.components.banner.bottom.BottomBannerBuilder
import com.brimerex.gbapp.ui.components.update.DownloadAPKInformerBuilder

internal class ConfigActivityConstraintLayout5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isBottomNavigationVisibleDelegate: State<Boolean>,
    private val isToastVisibleDelegate: MutableState<Boolean>,
    private val activity: ConfigActivity,
    private val isConnected: Boolean,
    private val isApiErrorVisibleDelegate: MutableState<Boolean>,
    private val bottomBannerBuilderDelegate: State<BottomBannerBuilder>,
    private val downloadingVisibleDelegate: MutableState<Boolean>,
    private val downloadingPercentDelegate: MutableFloatState,
    private val callUpdateDelegate: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Suppress("NAME_SHADOWING")
    @Composable
    override fun invoke() {
        // The locals shadow the constructor properties of the same names, which is why
        // NAME_SHADOWING is suppressed above.
        val contentTracker = contentTracker
        contentTracker.value = Unit
        val scope = scope
        // The hash is read before reset so the check at the end can tell whether this run changed
        // the layout's helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // The refs are destructured in the order toast, bannerApiError, banner, downloader,
            // and the names must stay in that order. The toast ref is also used as the anchor for
            // the API error bar.
            val (toast, bannerApiError, banner, downloader) = scope.createRefs()
            AnimatedVisibility(
                visible = ConfigActivity.isToastVisible(
                    isToastVisibleDelegate,
                ),
                modifier = Modifier
                    .navigationBarsPadding()
                    .constrainAs(
                        toast,
                        remember(
                            isBottomNavigationVisibleDelegate,
                        ) {
                            // Keying remember on the delegate rebuilds the constraint only when a
                            // different State instance is passed, not on every recomposition.
                            BottomNavigationConstraint(
                                isBottomNavigationVisibleDelegate,
                            )
                        },
                    ),
                enter = fadeIn(),
                exit = fadeOut(),
                content = { ToastContent(isConnected) },
            )
            AnimatedVisibility(
                visible = ConfigActivity.isApiErrorVisible(
                    isApiErrorVisibleDelegate,
                ),
                modifier = Modifier
                    .navigationBarsPadding()
                    .constrainAs(
                        bannerApiError,
                        remember(
                            isToastVisibleDelegate,
                            toast,
                            isBottomNavigationVisibleDelegate,
                        ) {
                            // This constraint takes the toast ref and the toast's visibility as
                            // well as the bottom-navigation flag. The error bar's placement
                            // therefore depends on whether the toast is shown, and all three are
                            // remember keys.
                            ToastConstraint(
                                toast,
                                isToastVisibleDelegate,
                                isBottomNavigationVisibleDelegate,
                            )
                        },
                    ),
                enter = fadeIn(),
                exit = fadeOut(),
                content = { ApiErrorInformerBar() },
            )
            // The banner is emitted on every run. Only the downloader below is conditional.
            ConfigActivity.bottomBannerBuilder(
                bottomBannerBuilderDelegate,
            )
                .setModifier(
                    Modifier
                        .navigationBarsPadding()
                        .constrainAs(
                            banner,
                            remember(
                                isBottomNavigationVisibleDelegate,
                            ) {
                                BannerConstraint(
                                    isBottomNavigationVisibleDelegate,
                                )
                            },
                        ),
                )
                .onBannerHide(
                    remember(
                            activity,
                        ) {
                            // The bound reference is remembered per activity, so the hide callback
                            // keeps the same identity across recompositions.
                            activity::onBannerHide
                        },
                )
                .build()
            // The same visibility flag is passed to setVisibility below, so inside this branch
            // that value is true.
            if (ConfigActivity.isDownloadingVisible(
                    downloadingVisibleDelegate,
                )
            ) {
                DownloadAPKInformerBuilder()
                    .setModifier(
                        Modifier
                            .navigationBarsPadding()
                            .constrainAs(
                                downloader,
                                remember(
                                    isBottomNavigationVisibleDelegate,
                                ) {
                                    DownloadConstraint(
                                        isBottomNavigationVisibleDelegate,
                                    )
                                },
                            ),
                    )
                    .setPercent(
                        ConfigActivity.downloadingPercent(
                            downloadingPercentDelegate,
                        ),
                    )
                    .setVisibility(
                        ConfigActivity.isDownloadingVisible(
                            downloadingVisibleDelegate,
                        ),
                    )
                    .setOnDownloaded(
                        remember {
                            {
                                // Completing the download only raises callUpdateDelegate. The
                                // remember without keys keeps one lambda for the life of this call
                                // site.
                                callUpdateDelegate.value = true
                            }
                        },
                    )
                    .build()
            }
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs onHelpersChanged after this composition commits, rather than during
            // composition.
            SideEffect(onHelpersChanged)
        }
    }

}
