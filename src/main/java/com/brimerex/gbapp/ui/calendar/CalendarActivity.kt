/*
 * Full-screen date picker that receives a DateParam through its intent and returns a result only
 * through the finisher. A missing extra falls back to a default DateParam, and the toolbar cross
 * and back press both finish with an empty DateParam.
 */
package com.brimerex.gbapp.ui.calendar

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.CalendarActivityBinding
import com.brimerex.gbapp.ui.activities.BaseActivity
import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.ui.activities.createFinisher
import com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel
import com.brimerex.gbapp.ui.filter.DateParam
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel
import com.brimerex.gbapp.utils.calendar.toCalendarDateSelected

class CalendarActivity : BaseActivity() {
    companion object {
        const val DATE = "CalendarActivity.Extra.Date"

        /**
         * Uses the application context, so an intent can be built without an Activity at hand.
         */
        fun createIntent(dateParam: DateParam): Intent {
            val i = Intent(App.appComponent.appContext(), CalendarActivity::class.java)
            i.putExtra(DATE, dateParam)
            return i
        }
    }

    private val mViewModel: CalendarViewModel by lazy {
        // Read on first access, after onCreate, when the intent is available.
        val dateParam = intent.getParcelableExtra<DateParam>(DATE) ?: DateParam()
        CalendarViewModel(
            dateParam.toCalendarDateSelected(),
            mFinisher
        )
    }

    /**
     * Shared by the view model and the empty-result path, so both finish through the same
     * finisher.
     */
    private val mFinisher: IActivityFinisher by lazy {
        createFinisher()
    }

    private val mToolbarViewModel: ToolbarWithCrossViewModel by lazy {
        ToolbarWithCrossViewModel(
            com.brimerex.gbapp.utils.extensions.getString(R.string.calendar_title),
            { finishWithEmptyResult() }
        )
    }

    /**
     * setContentView runs on first access, so the content view is set only when onCreate touches
     * mBinding after super.onCreate.
     */
    private val mBinding: CalendarActivityBinding by lazy {
        DataBindingUtil.setContentView<CalendarActivityBinding>(this, R.layout.calendar_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.toolbarViewModel = mToolbarViewModel
    }

    override fun getScreenName(): String {
        return "filterCalendar"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both view models are released after super.onDestroy.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }


    private fun finishWithEmptyResult() {
        // Always finishes with a fresh default DateParam and result code 2, never with the current
        // selection.
        mFinisher.finishWithResult(DateParam(), 2)
    }

    /**
     * super is not called, so back never finishes the activity directly and always returns the
     * empty result.
     */
    override fun onBackPressed() {
        finishWithEmptyResult()
    }
}
