/*
 * Shows a full-screen image gallery. createIntent packs the images, title and starting index into
 * intent extras, and onCreate binds them to a GalleryViewModel and an up-button toolbar. The
 * activity records the page the user selects. Leaving through the up button or back hands the last
 * selected page to the finisher as an AlbumSelected. Both view models are released in onDestroy.
 */
package com.brimerex.gbapp.ui.gallery

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.databinding.GalleryActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel
import com.brimerex.gbapp.utils.extensions.getString

class GalleryActivity : BaseActivity(), ViewPagerEx.OnPageChangeListener {
    companion object {

        const val FILES = "GalleryActivity.Extra.Files"

        const val SELECTED_POSITION = "GalleryActivity.Extra.SelectedPosition"

        const val TITLE = "GalleryActivity.Extra.Title"

        /**
         * Uses the application context, so no activity is needed to build the intent. A null
         * settings.title comes back null from the extras and is then replaced by the app name.
         */
        fun createIntent(settings: GallerySettings): Intent {
            return Intent(App.appComponent.appContext(), GalleryActivity::class.java)
                    .apply {
                        putExtra(TITLE, settings.title)
                        putExtra(FILES, settings.files)
                        putExtra(SELECTED_POSITION, settings.selectedPosition)
                    }
        }
    }

    /**
     * Stays null until onPageSelected fires, because the starting page is not recorded here. In
     * that case finishActivity sends position 0.
     */
    private var mPosition: Int? = null

    private val mFinisher by lazy {
        this.createFinisher()
    }

    private val mToolbarViewModel: UpButtonToolbarViewModel by lazy {
        UpButtonToolbarViewModel(intent?.extras?.getString(TITLE) ?: R.string.app_name.getString()) {
            finishActivity()
        }
    }

    /**
     * A missing FILES extra yields an empty list. A missing SELECTED_POSITION yields 0, which is
     * Bundle.getInt's default.
     */
    private val mViewModel: GalleryViewModel by lazy {
        GalleryViewModel(
                intent?.extras?.getParcelableArrayList<Image>(FILES) ?: ArrayList(),
                1,
                intent?.extras?.getInt(SELECTED_POSITION) ?: 0,
                null,
                this
        )
    }

    /**
     * Lazy, so setContentView runs the first time onCreate assigns a view model to the binding.
     */
    private val mBinding: GalleryActivityBinding by lazy {
        DataBindingUtil.setContentView<GalleryActivityBinding>(this, R.layout.gallery_activity)
    }

    override fun getScreenName(): String = "gallery"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent?.extras ?: Bundle()

        if (bundle.containsKey(Companion.FILES).not()) {
            finish()
        }

        mBinding.viewModel = mViewModel
        mBinding.toolBarViewModel = mToolbarViewModel
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //stub
    }

    override fun onPageSelected(position: Int) {
        // Only this callback updates mPosition. Scroll offsets and state changes are ignored.
        mPosition = position
    }

    override fun onBackPressed() {
        finishActivity()
        super.onBackPressed()
    }

    /**
     * Called by both the toolbar up button and onBackPressed. It wraps the last selected page, for
     * example 4 after the user swipes to the fifth image.
     */
    private fun finishActivity() {
        mFinisher.finishWithResult(AlbumSelected(mPosition ?: 0), 3)
    }

    override fun onPageScrollStateChanged(state: Int) {
        //stub
    }

    /**
     * Releases both view models, which onCreate created when it assigned them to the binding.
     */
    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
