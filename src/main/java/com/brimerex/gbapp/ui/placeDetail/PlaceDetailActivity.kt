/*
 * Shows the detail screen for one place, launched with an intent that createIntent fills from
 * PlaceDetailSettings. The id, title and origin are read lazily from the launching intent's
 * extras, and the content and toolbar view models are built from them on first access. onCreate
 * inflates the layout through data binding and hands it the content view model, and onDestroy
 * recycles both view models. Every onStart reports a place-card statistic carrying the id.
 */
package com.brimerex.gbapp.ui.placeDetail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.PlaceDetailActivityBinding
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.placeDetail.vm.PlaceDetailActivityViewModel
import com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel

class PlaceDetailActivity : BaseActivity() {
    /**
     * A missing id extra yields 0, which onCreate treats as no place to show.
     */
    private val mId by lazy { intent.getIntExtra(ID_EXTRA, 0) }
    private val mTitle by lazy { intent.getStringExtra(TITLE_EXTRA) ?: "" }
    private val mFrom by lazy { intent.getStringExtra(FROM_EXTRA) ?: "" }

    private val mViewModel by lazy {
        PlaceDetailActivityViewModel(
                LinearLayoutManager(applicationContext),
                mId,
                mTitle,
                createFinisher())
    }

    private val mToolbarViewModel by lazy {
        TransparentToolbarViewModel(
                mTitle,
                { finish() })
    }

    /**
     * Lazy, so setContentView runs the first time mBinding is read, which happens in onCreate.
     */
    private val mBinding: PlaceDetailActivityBinding by lazy {
        DataBindingUtil.setContentView(
                this,
                R.layout.place_detail_activity) as PlaceDetailActivityBinding
    }

    override fun getScreenName(): String = "placeContent"

    override fun onStart() {
        super.onStart()
        GeneratedShowStat.sendPlacesCard(eventItem = mId.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules closing and does not return, so the binding below still runs for
        // an id of 0.
        if (mId == 0) finish()

        mBinding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    companion object {
        const val ID_EXTRA = "PlaceDetailActivity.Extra.Id"
        const val TITLE_EXTRA = "PlaceDetailActivity.Extra.Title"
        const val FROM_EXTRA = "PlaceDetailActivity.Extra.From"

        /**
         * The three extras written here are the ones the lazy fields above read back.
         */
        fun createIntent(settings: PlaceDetailSettings): Intent {
            val intent = Intent(App.appComponent.appContext(), PlaceDetailActivity::class.java)
            intent.putExtra(ID_EXTRA, settings.id)
            intent.putExtra(TITLE_EXTRA, settings.title)
            intent.putExtra(FROM_EXTRA, settings.from)
            return intent
        }
    }
}
