/*
 * Base screen that sets system bar colors, bottom bar visibility and in-app review prompts.
 * DrawContent asks getStatusBarColor for a color; if one is given, it is applied to both the
 * status and navigation bars, with icon contrast taken from isDarkIcons or the color's luminance.
 * Unless the screen is a bottom sheet, a non-null isBottomBarVisible is reapplied on each resume.
 * When the content enters composition, a background job checks config, app settings and session
 * state to decide on a purchase or app-start review.
 */
package com.brimerex.gbapp.ui.compose.ui.screens

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.lifecycle.compose.LifecycleResumeEffect

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.sessionDB
import com.brimerex.gbapp.util.extensions.setBottomNavigationVisible
import com.brimerex.gbapp.util.extensions.showInAppReview

abstract class FullCustomizeScreen(
    open val isDarkIcons: Boolean? = null,
    open val isBottomBarVisible: Boolean? = null,
    private val mStatusBarColor: Color? = null,
    mIsBottomSheet: Boolean = false,
    mIsNeedOverrideBackHandler: Boolean = false,
) : BaseScreen(mIsBottomSheet, mIsNeedOverrideBackHandler) {

    /**
     * The default returns the constructor color; null makes DrawContent leave the system bars
     * unchanged.
     */
    @Composable
    open fun getStatusBarColor(colors: Colors.AppColors): Color? {
        return mStatusBarColor
    }

    @Composable
    override fun DrawContent(colors: Colors.AppColors) {
        //region Status Bar Setup
        val activity = LocalActivity.current
        val systemUiController = rememberSystemUiController()
        val statusBarColor = getStatusBarColor(colors = colors)

        // SideEffect runs after every successful recomposition, so the bars are set to this color
        // again each time.
        statusBarColor?.let { color ->
            SideEffect {
                systemUiController.setNavigationBarColor(
                    color = color
                )

                // Without isDarkIcons, a white bar (luminance 1.0 > 0.5) gets dark icons and a
                // black one (0.0) gets light icons.
                systemUiController.setStatusBarColor(
                    color = color,
                    darkIcons = isDarkIcons ?: (color.luminance() > 0.5f)
                )
            }
        }

        // Bottom sheets never change the bar, and a null setting leaves it as it is.
        isBottomBarVisible?.takeIf { !isBottomSheet }?.let { visible ->
            LifecycleResumeEffect(key1 = null) {
                setBottomNavigationVisible(visible)
                onPauseOrDispose { }
            }
        }
        //endregion

        // Offers the in-app review after a purchase or after several authorized app starts
        LaunchedEffect(null) {
            execBackground {
                val database = db()
                database.configDao()?.let {
                    // Purchase reviews are considered only on screens that explicitly show the
                    // bottom bar.
                    if (isBottomBarVisible == true) {
                        database.configResponseDao()?.getById()
                            ?.APP_SETTINGS_DISABLE_IN_APP_REVIEW?.value?.let { disabled ->
                                if (!disabled) {
                                    if (it.getIsNeedShowReviewById() == true) {
                                        activity?.let { activity ->
                                            activity.showInAppReview("purchase", false)
                                        }
                                    }

                                    // The flag is cleared only while reviews are enabled, so a
                                    // pending request survives while they are disabled.
                                    it.updateIsNeedShowReviewOrAdd(false)
                                }
                            }
                    }
                }

                database.appSettingsDao()?.let {
                    if (it.getById()?.isAppStartReviewShowed == false) {
                        // Example: a count of 3 passes the check and 2 does not; a missing row
                        // counts as 0.
                        val count = it.getById()?.authorizedStartCount ?: 0
                        if (count > 2 && isBottomBarVisible == true) {
                            if (!sessionDB().isAppStartReviewAsked) {
                                database.configResponseDao()?.getById()
                                    ?.APP_SETTINGS_DISABLE_IN_APP_REVIEW?.value?.let { value ->
                                        if (!value) {
                                            activity?.let { activity ->
                                                activity.showInAppReview("app_start", false)
                                            }
                                        }
                                    }
                            }
                            // This is set even when reviews are disabled, so later screens skip
                            // the app-start prompt while the session flag stays true.
                            sessionDB().isAppStartReviewAsked = true
                        }
                    }
                }
            }
        }
    }
}
