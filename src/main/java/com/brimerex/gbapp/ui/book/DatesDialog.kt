/*
 * Shows a drop-down dialog for picking a date for one event. newInstance stores the settings in
 * the fragment arguments. The lazily read settings then feed the lazily built DatesViewModel.
 * getDialogView inflates the binding, attaches the view model and returns the root view. onDestroy
 * hands the view model its onRecycle call.
 */
package com.brimerex.gbapp.ui.book

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.DatesDialogBinding
import com.brimerex.gbapp.ui.book.vm.DatesViewModel
import com.brimerex.gbapp.ui.dialog.BaseDropDownDialogFragment

class DatesDialog : BaseDropDownDialogFragment() {
  /**
   * Lazy, so it is created only on first use, after the arguments have been set.
   */
  private val mViewModel: DatesViewModel by lazy { DatesViewModel(mSettings.eventId, mSettings.startDate, mSettings.selected, this) }

  /**
   * Falls back to event id 0 when no settings were passed, and onCreate closes the dialog in that
   * case.
   */
  private val mSettings: DatesDialogSettings by lazy { arguments?.getParcelable(DATES_SETTINGS) ?: DatesDialogSettings(0) }

  private val mBinding: DatesDialogBinding? by lazy {
    // The result is null while the fragment has no activity, and getDialogView then returns null.
    activity?.run {
      layoutInflater?.let { layoutInflater ->
        DataBindingUtil.inflate<DatesDialogBinding>(layoutInflater, R.layout.dates_dialog, null, false)
      }
    }
  }

  override fun getDialogView(): View? =
      mBinding?.run {
        viewModel = mViewModel
        root
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (mSettings.eventId == 0) close()
  }

  override fun onDestroy() {
    super.onDestroy()
    mViewModel.onRecycle()
  }

  companion object {
    private const val DATES_SETTINGS = "DatesDialog.Extra.DatesSettings"

    fun newInstance(settings: DatesDialogSettings): DatesDialog {
      return DatesDialog().apply {
        arguments = Bundle().apply {
          putParcelable(DATES_SETTINGS, settings)
          // Besides the full settings, minY and maxY are also stored on their own under the
          // BaseDropDownDialogFragment key names.
          putInt("BaseDropDownDialogFragment.Extra.MinY", settings.minY)
          putInt("BaseDropDownDialogFragment.Extra.MaxY", settings.maxY)
        }
      }
    }
  }
}
