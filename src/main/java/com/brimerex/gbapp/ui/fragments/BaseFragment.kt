/*
 * Forwards every Android fragment lifecycle callback to a per-instance FragmentLifeCycleReporter,
 * and reports the subclass's screen name during onCreate. Subclasses only supply getScreenName().
 * The reporter is built at the first forwarded callback from the runtime class name, the instance
 * hash code and that screen name, so getScreenName() must already work by then.
 */
package com.brimerex.gbapp.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brimerex.gbapp.lifecycle.fragment.FragmentLifeCycleReporter
import com.brimerex.gbapp.utils.extensions.sendScreenName

/**
 * Base class for Fragments, containing lifecycle reporter.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Lazy, so the hash code and screen name are read from the fully constructed subclass instead
     * of during base-class construction, when subclass properties are not yet initialized.
     */
    private val mFragmentLifecycleReporter: FragmentLifeCycleReporter by lazy {
        FragmentLifeCycleReporter(javaClass.simpleName, hashCode(), getScreenName())
    }

    /**
     * Used twice, for the reporter's identity and for the onCreate screen report, so it should
     * return the same value each time.
     */
    abstract fun getScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentLifecycleReporter.onCreate()
        // Runs on every onCreate, so a fragment recreated after a configuration change reports its
        // screen again.
        getScreenName().sendScreenName()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mFragmentLifecycleReporter.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mFragmentLifecycleReporter.onAttach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Unlike the other callbacks, the report comes before super here, because the super result
        // has to be returned.
        mFragmentLifecycleReporter.onCreateView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentLifecycleReporter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        mFragmentLifecycleReporter.onStart()
    }

    override fun onResume() {
        super.onResume()
        mFragmentLifecycleReporter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mFragmentLifecycleReporter.onSaveInstanceState()
    }

    override fun onPause() {
        super.onPause()
        mFragmentLifecycleReporter.onPause()
    }

    override fun onStop() {
        super.onStop()
        mFragmentLifecycleReporter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mFragmentLifecycleReporter.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        mFragmentLifecycleReporter.onDetach()
    }
}
