/*
 * Hosts the tutorial pages in a view pager with a page indicator, bound to a view model that can
 * close the screen. Pages advance when a ShowNextTutorialScreen event arrives on the app event
 * bus; that subscription is made in onCreate and disposed in onDestroy. Every way out (back press,
 * close() from a view model) goes through closeScreen, which asks the navigator for the next
 * screen.
 */
package com.brimerex.gbapp.ui.tutorial

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.TutorialScreenBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.ICloser
import com.brimerex.gbapp.ui.tutorial.vm.TutorialScreenViewModel
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable

class TutorialScreen : BaseActivity(), ICloser {

    companion object {

        /**
         * Создание [Intent] для [TutorialScreen].
         */
        fun createIntent(): Intent = Intent(App.appComponent.appContext(), TutorialScreen::class.java)

        const val MAX_SCREEN_COUNT = 5

    }

    private var mTutorialEventDisposable: Disposable? = null
    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mViewModel: TutorialScreenViewModel by lazy { TutorialScreenViewModel(this) }
    /**
     * The first access inflates the layout and sets it as the activity content, so it is first
     * touched in onCreate after super.onCreate.
     */
    private val mBinding: TutorialScreenBinding by lazy { DataBindingUtil.setContentView<TutorialScreenBinding>(this, R.layout.tutorial_screen) }
    private val mAdapter: TutorialFragmentPagerAdapter by lazy { TutorialFragmentPagerAdapter(supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            viewModel = mViewModel
            pager.adapter = mAdapter
            pageIndicator.setViewPager(pager)
        }
        // Events are matched by the simple class name before the cast, and each match moves the
        // pager forward by exactly one page.
        mTutorialEventDisposable = eventBus.eventObservable
                .filter { it.clazz == ShowNextTutorialScreen::class.java.simpleName }
                .map { it.value as? ShowNextTutorialScreen }
                .filter { true }
                .shortSubscription { mBinding.pager.currentItem += 1 }
    }

    /**
     * Back does not finish the activity through super; it takes the same navigator route as the
     * close button.
     */
    override fun onBackPressed() {
        closeScreen()
    }

    override fun getScreenName() = "tutorial"

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        // Disposing here keeps bus events from reaching the pager after the activity is destroyed.
        mTutorialEventDisposable.safeDispose()
    }

    override fun close() = closeScreen()

    private fun closeScreen(){
        // Fall back to the bottom navigation when there is no next screen to show
        if (!mNavigator.showNextScreen()) {
            mNavigator.showBottomNavigation()
        }
    }

}
