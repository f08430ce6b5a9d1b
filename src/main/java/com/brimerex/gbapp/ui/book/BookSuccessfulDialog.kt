/*
 * Shows a data-bound confirmation dialog built from parcelled settings, then returns to the bottom
 * navigation when the dialog is closed or cancelled. A close result may queue one extra screen id
 * in mExtraScreen. backTo may append another id when notifications are disabled, then passes the
 * list along with a tab index chosen from the settings' from string. newInstance stores the
 * settings in arguments, and they are read lazily on first use; without them, defaults apply.
 */
package com.brimerex.gbapp.ui.book

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.BookSuccessfulBinding
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.ui.book.vm.BookSuccessfulViewModel
import com.brimerex.gbapp.ui.bottomNavigation.ShowBottomNavigationScreenSettings
import com.brimerex.gbapp.ui.dialog.BaseDialogFragment
import com.brimerex.gbapp.ui.dialog.CloseResult
import com.brimerex.gbapp.ui.dialog.IDialogCloser
import com.brimerex.gbapp.utils.extensions.isNotificationsEnabled

class BookSuccessfulDialog : BaseDialogFragment(), IDialogCloser {

    companion object {
        private const val SETTINGS = "BookSuccessfulDialog.Extra.Settings"

        fun newInstance(settings: BookSuccessfulSettings): BookSuccessfulDialog {
            return BookSuccessfulDialog().apply {
                val bundle = Bundle().apply {
                    putParcelable(SETTINGS, settings)
                }
                arguments = bundle
            }
        }
    }

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    /**
     * Falls back to default settings when the arguments or the parcel are absent; the default
     * empty from matches no branch in backTo, so no navigation follows.
     */
    private val mSettings by lazy { arguments?.getParcelable<BookSuccessfulSettings>(SETTINGS) ?: BookSuccessfulSettings() }
    /**
     * The view model receives this dialog itself, alongside the reservation response.
     */
    private val mViewModel by lazy { BookSuccessfulViewModel(mSettings.response, this) }
    // Extra screens to open after returning to the bottom navigation
    private val mExtraScreen = arrayListOf<Int>()

    private val mBinding by lazy {
        // Yields null when the fragment has no activity, and onCreateView then returns no view.
        activity?.layoutInflater?.let { DataBindingUtil.inflate<BookSuccessfulBinding>(it, R.layout.book_successful, null, false) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (mBinding != null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mBinding?.viewModel = mViewModel
            mBinding?.root
        } else null
    }

    override fun close() {
        dialog?.dismiss()
        backTo()
    }

    override fun closeItWithResult(result: CloseResult) {
        super.closeItWithResult(result)

        // Clearing first means each close sends at most the one result screen; for example,
        // RateOpen leaves [2] before backTo may append 5.
        mExtraScreen.clear()

        when (result) {
            is CloseResult.RateOpen -> {
                mExtraScreen.add(2)
            }
            is CloseResult.FeedbackOpen -> {
                mExtraScreen.add(3)
            }
            else -> {}
        }

        close()
    }


    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    /**
     * Cancelling skips closeItWithResult, so only the notification check in backTo can add an
     * extra screen.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        backTo()
    }

    private fun backTo() {
        if (!isNotificationsEnabled()) {
            mExtraScreen.add(5)
        }

        // An unmatched from value falls through every branch, so nothing is navigated and the
        // queued screens are unused.
        when (mSettings.from) {
            "Fragment.UserProfileTabs" -> {
                mNavigator.showBottomNavigation(ShowBottomNavigationScreenSettings(2, mExtraScreen))
            }
            "Fragment.Compilation" -> {
                mNavigator.showBottomNavigation(ShowBottomNavigationScreenSettings(1, mExtraScreen))
            }
            "Fragment.Main" -> {
                mNavigator.showBottomNavigation(ShowBottomNavigationScreenSettings(4, mExtraScreen))
            }
            "Fragment.Category" -> {
                mNavigator.showBottomNavigation(ShowBottomNavigationScreenSettings(0, mExtraScreen))
            }
        }
    }

    override fun getScreenName(): String {
        return "bookingSuccess"
    }
}
