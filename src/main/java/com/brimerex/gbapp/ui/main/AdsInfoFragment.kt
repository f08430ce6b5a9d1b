/*
 * Shows one sponsor's details in a bottom sheet. newInstance stores the sponsor in the fragment
 * arguments, and the lazy mSponsor reads it back. createViewModel then hands it to the view model,
 * along with a callback that dismisses the sheet.
 */
package com.brimerex.gbapp.ui.main

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.brimerex.gbapp.api.responses.EventSlideSponsor
import com.brimerex.gbapp.ui.bottomsheet.BaseBottomSheetFragment
import com.brimerex.gbapp.ui.main.vm.AdsInfoFragmentViewModel

class AdsInfoFragment : BaseBottomSheetFragment() {

    companion object {
        private const val SPONSOR = "AdsInfoFragment.Extra.Sponsor"

        fun newInstance(sponsor: EventSlideSponsor): DialogFragment = AdsInfoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SPONSOR, sponsor)
            }
        }

    }

    /**
     * Falls back to an empty sponsor when the arguments or the parcel are missing.
     */
    private val mSponsor: EventSlideSponsor by lazy {
        arguments?.getParcelable(SPONSOR) ?: EventSlideSponsor()
    }

    override fun getScreenName(): String = "ads_info"

    override fun createViewModel(args: Bundle?): AdsInfoFragmentViewModel =
        AdsInfoFragmentViewModel(mSponsor) {
            dismiss()
        }

}
