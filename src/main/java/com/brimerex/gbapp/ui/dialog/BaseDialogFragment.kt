/*
 * Base dialog fragment that forwards its lifecycle callbacks and cancellation to one reporter
 * object, built lazily from the class's simple name, the instance hash code and the subclass's
 * screen name. While the dialog comes up (attach, create, view created, start, resume), the report
 * comes after the super call. While it goes down (pause, save state, stop, destroy view, destroy,
 * detach, cancel), the report comes before it. onCreate also sends the screen name through the
 * sendScreenName extension.
 */
package com.brimerex.gbapp.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brimerex.gbapp.lifecycle.fragmentDialog.FragmentDialogLifeCycleReporter
import com.brimerex.gbapp.utils.extensions.sendScreenName

/**
 *
 *  BaseDialogFragment is a [DialogFragment] class that reports its lifecycle
 *  through [mFragmentDialogLifecycleReporter].
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * First touched in onAttach, so getScreenName runs then, before onCreate; a subclass's screen
     * name must already be available at attach time.
     */
    private val mFragmentDialogLifecycleReporter by lazy {
        FragmentDialogLifeCycleReporter(this.javaClass.simpleName, hashCode(), getScreenName())
    }

    /**
     * Read twice per instance: once when the reporter is built at attach, and again in every
     * onCreate for sendScreenName.
     */
    abstract fun getScreenName(): String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mFragmentDialogLifecycleReporter.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentDialogLifecycleReporter.onCreate()

        // Runs after super.onCreate and after the reporter's onCreate, so the screen is reported
        // only once the fragment is created.
        getScreenName().sendScreenName()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reported before super, unlike the other creation callbacks, because the super result is
        // returned directly.
        mFragmentDialogLifecycleReporter.onCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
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
}
