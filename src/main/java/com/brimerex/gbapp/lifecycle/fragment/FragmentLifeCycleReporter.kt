/*
 * Turns fragment lifecycle callbacks into FragmentLifeCycleData events on a stream. Each on*
 * method builds a new event from the name, hash and synthetic name fixed at construction and
 * passes it to emitLifeCycle, which pushes it to the fragment emitter held by the running state
 * manager. Events go out in the order the owner calls these methods.
 */
package com.brimerex.gbapp.lifecycle.fragment

import com.brimerex.gbapp.lifecycle.LifeCycleReporter

class FragmentLifeCycleReporter(
    private val mClassName: String,
    private val mInstanceHash: Int,
    private val mFragmentSyntheticName: String
) : LifeCycleReporter<FragmentLifeCycleData>() {
    /**
     * All events from one reporter share the same identity fields and only state differs; for
     * example, onStart gives state 6 with the same hash as the earlier ATTACH event.
     */
    private fun getData(@FragmentLifeCycleData.Companion.FragmentLifecycle state: Int): FragmentLifeCycleData {
        return FragmentLifeCycleData(mClassName, state, mInstanceHash, mFragmentSyntheticName)
    }

    override fun emitLifeCycle(data: FragmentLifeCycleData) {
        // If no fragment emitter is set, the safe call skips onNext and the event is dropped
        // without an error.
        lifelongInstance.runningStateManager.fragmentLifecycleEmitter?.onNext(data)
    }

    fun onDestroyView() {
        emitLifeCycle(getData(FragmentLifeCycleData.DESTROY_VIEW))
    }

    fun onAttach() {
        emitLifeCycle(getData(FragmentLifeCycleData.ATTACH))
    }

    fun onCreate() {
        emitLifeCycle(getData(FragmentLifeCycleData.CREATE))
    }

    fun onCreateView() {
        emitLifeCycle(getData(FragmentLifeCycleData.CREATE_VIEW))
    }

    fun onViewCreated() {
        emitLifeCycle(getData(FragmentLifeCycleData.VIEW_CREATED))
    }

    fun onStart() {
        emitLifeCycle(getData(FragmentLifeCycleData.START))
    }

    fun onResume() {
        emitLifeCycle(getData(FragmentLifeCycleData.RESUME))
    }

    fun onSaveInstanceState() {
        emitLifeCycle(getData(FragmentLifeCycleData.SAVE_INSTANCE_STATE))
    }

    fun onPause() {
        emitLifeCycle(getData(FragmentLifeCycleData.PAUSE))
    }

    fun onStop() {
        emitLifeCycle(getData(FragmentLifeCycleData.STOP))
    }

    fun onDestroy() {
        emitLifeCycle(getData(FragmentLifeCycleData.DESTROY))
    }

    fun onDetach() {
        emitLifeCycle(getData(FragmentLifeCycleData.DETACH))
    }
}
