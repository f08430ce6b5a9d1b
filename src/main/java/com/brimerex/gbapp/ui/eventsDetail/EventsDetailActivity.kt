/*
 * Shows one event's details by building a view model from the launching Intent and binding it to
 * the action_detail_activity layout. createIntent packs an ActionDetailSettings into named extras.
 * onStart reads the id back, and the lazily built title and view model read the rest. Every
 * collaborator is lazy, so each is built on first access. Touching mBinding in onCreate is what
 * inflates the layout, and onDestroy releases both view models through onRecycle.
 */
package com.brimerex.gbapp.ui.eventsDetail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.ActionDetailActivityBinding
import com.brimerex.gbapp.processor.GeneratedShowStat
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel
import com.brimerex.gbapp.ui.toolbar.transparent.TransparentToolbarViewModel
import java.io.Serializable

class EventsDetailActivity : BaseActivity() {

    private val mTitle: String? by lazy {
        intent.getStringExtra(TITLE)
    }

    private val mToolbarViewModel: TransparentToolbarViewModel by lazy {
        // A missing title shows as an empty string, and the callback closes the screen.
        TransparentToolbarViewModel(mTitle ?: ""
        ) { finish() }
    }

    private val mViewModel: EventsDetailActivityViewModel by lazy {
        EventsDetailActivityViewModel(
                LinearLayoutManager(applicationContext),
                intent,
                createFinisher()
        )
    }

    private val mBinding: ActionDetailActivityBinding by lazy {
        // The content view is set on this first access, which onCreate triggers after
        // super.onCreate.
        DataBindingUtil.setContentView(this, R.layout.action_detail_activity) as ActionDetailActivityBinding
    }

    override fun onStart() {
        super.onStart()
        // A non-positive id is reported as "null"
        val id = if(intent.getIntExtra(ID, 0) > 0) {
            intent.getIntExtra(ID, 0)
        } else {
            null
        }
        GeneratedShowStat.sendEventCard(
                eventItem = "$id"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    override fun getScreenName() = "eventContent"

    companion object {
        const val ID = "EventsDetailActivity.Extra.Id"
        const val FROM = "EventsDetailActivity.Extra.From"
        const val GALLERY = "EventsDetailActivity.Extra.Gallery"
        const val TITLE = "EventsDetailActivity.Extra.Title"

        fun createIntent(settings: ActionDetailSettings): Intent {
            return Intent(App.appComponent.appContext(), EventsDetailActivity::class.java).apply {
                putExtra(ID, settings.id)
                putExtra(FROM, settings.from)
                // ArrayList implements Serializable, so the cast selects the Serializable overload
                // of putExtra.
                putExtra(GALLERY, settings.gallery as Serializable)
                putExtra(TITLE, settings.title)
            }
        }
    }
}
