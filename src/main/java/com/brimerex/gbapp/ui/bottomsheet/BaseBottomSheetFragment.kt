/*
 * Base for bottom-sheet dialogs that inflates one shared data-binding layout and binds to it a
 * view model the subclass builds from the fragment arguments. Every lifecycle callback is
 * forwarded to a per-instance reporter. On the way in (attach, create, view created, start,
 * resume) the reporter is called after super. On the way out (pause through detach, and cancel) it
 * is called before super. The subclass supplies the screen name, which labels the reporter and is
 * sent once in onCreate.
 */
package com.brimerex.gbapp.ui.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brimerex.gbapp.R
import com.brimerex.gbapp.databinding.BottomsheetLayoutBinding
import com.brimerex.gbapp.lifecycle.fragmentDialog.FragmentDialogLifeCycleReporter
import com.brimerex.gbapp.utils.extensions.sendScreenName

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Built lazily on first use, which is onAttach, so getScreenName() must already work when the
     * fragment attaches; the instance hash separates reports from several live sheets of the same
     * class.
     */
    private val mFragmentDialogLifecycleReporter: FragmentDialogLifeCycleReporter by lazy {
        FragmentDialogLifeCycleReporter(
            this@BaseBottomSheetFragment.javaClass.simpleName,
            this@BaseBottomSheetFragment.hashCode(),
            this@BaseBottomSheetFragment.getScreenName()
        )
    }

    abstract fun getScreenName(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mFragmentDialogLifecycleReporter.onCreateView()
        // The container is not used as parent and the view is not attached, so the root's layout
        // params come only from the layout file.
        val binding = DataBindingUtil.inflate<BottomsheetLayoutBinding>(
            inflater,
            R.layout.bottomsheet_layout,
            null,
            false
        )
        // A new view model is created on each view creation from the current arguments, which may
        // be null.
        binding.viewModel = createViewModel(this.arguments)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mFragmentDialogLifecycleReporter.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentDialogLifecycleReporter.onCreate()
        getScreenName().sendScreenName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentDialogLifecycleReporter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        mFragmentDialogLifecycleReporter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mFragmentDialogLifecycleReporter.onResume()
    }

    override fun onPause() {
        mFragmentDialogLifecycleReporter.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mFragmentDialogLifecycleReporter.onSaveInstanceState()
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        mFragmentDialogLifecycleReporter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mFragmentDialogLifecycleReporter.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mFragmentDialogLifecycleReporter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        mFragmentDialogLifecycleReporter.onDetach()
        super.onDetach()
    }

    override fun onCancel(dialog: DialogInterface) {
        mFragmentDialogLifecycleReporter.onCancel()
        super.onCancel(dialog)
    }

    /**
     * Receives the fragment arguments, possibly null, and must return the model the layout binds
     * to.
     */
    abstract fun createViewModel(args: Bundle?): BaseBottomSheetFragmentViewModel
}
