/*
 * Hosts the bottom navigation screen. createIntent packs a screen type and a list of extra screens
 * into an intent, and the activity reads them back lazily to build its view model. The view model
 * gets a PageNavigator wrapping this activity, is bound to the layout in onCreate, and is recycled
 * in onDestroy. The intent extras are first read when onCreate touches the view model.
 */
package com.brimerex.gbapp.ui.bottomNavigation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.ActivityBottomNavigationBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityDelegate

class BottomNavigationActivity : BaseActivity() {

    companion object {

        private const val SCREEN_TYPE = "BottomNavigationActivity.Extra.ScreenType"
        private const val EXTRA_SCREEN = "BottomNavigationActivity.Extra.ExtraScreen"

        fun createIntent(settings : ShowBottomNavigationScreenSettings = ShowBottomNavigationScreenSettings()): Intent {
            val intent = Intent(App.appComponent.appContext(), BottomNavigationActivity::class.java)
            intent.putExtra(SCREEN_TYPE, settings.type)
            intent.putIntegerArrayListExtra(EXTRA_SCREEN, settings.extraScreens)

            // CLEAR_TASK only works together with NEW_TASK; the pair replaces the current task so
            // this screen becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            return intent
        }
    }

    override fun getScreenName(): String = "bottom_navigation"

    // Private
    private val mNavigator by lazy { PageNavigator(this as IActivityDelegate) }
    /**
     * A missing extra gives NONE, which the view model maps to the main tab.
     */
    private val mScreenType by lazy { intent.getIntExtra(SCREEN_TYPE, NONE) }
    /**
     * If the extra is missing, a single NONE entry is used, and NONE matches no extra screen, so
     * nothing extra opens.
     */
    private val mExtraScreens by lazy { intent.getIntegerArrayListExtra(EXTRA_SCREEN) ?: arrayListOf(NONE) }

    private val mViewModel: BottomNavigationViewModel by lazy { BottomNavigationViewModel(mNavigator, mScreenType, mExtraScreens) }

    // Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding : ActivityBottomNavigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_navigation)
        binding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the view model's event bus subscription so selection events stop reaching a
        // destroyed screen.
        mViewModel.onRecycle()
    }
}
