/*
 * Turns dialog-fragment lifecycle callbacks, including cancel and dismiss, into
 * FragmentDialogLifeCycleData events. Each on* method attaches one state code to the name, hash
 * and synthetic name fixed at construction and passes the event to emitLifeCycle. emitLifeCycle
 * feeds the dialog emitter held by the running state manager, and events go out in the order the
 * owner calls these methods.
 */
package com.brimerex.gbapp.lifecycle.fragmentDialog

import com.brimerex.gbapp.lifecycle.LifeCycleReporter

class FragmentDialogLifeCycleReporter(
    private val mClassName: String,
    private val mInstanceHash: Int,
    private val mFragmentDialogSyntheticName: String
) : LifeCycleReporter<FragmentDialogLifeCycleData>() {
    private fun getData(@FragmentDialogLifeCycleData.Companion.FragmentDialogLifecycle state: Int): FragmentDialogLifeCycleData {
        return FragmentDialogLifeCycleData(mClassName, state, mInstanceHash, mFragmentDialogSyntheticName)
    }

    override fun emitLifeCycle(data: FragmentDialogLifeCycleData) {
        // Dialog events use a separate emitter from fragment events, so subscribers to one stream
        // never see the other, and a null emitter drops the event silently.
        lifelongInstance.runningStateManager.fragmentDialogLifecycleEmitter?.onNext(data)
    }

    fun onAttach() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.ATTACH))
    }

    fun onCreate() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.CREATE))
    }

    fun onCreateView() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.CREATE_VIEW))
    }

    fun onViewCreated() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.VIEW_CREATED))
    }

    fun onStart() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.START))
    }

    fun onResume() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.RESUME))
    }

    fun onSaveInstanceState() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.SAVE_INSTANCE_STATE))
    }

    fun onPause() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.PAUSE))
    }

    fun onStop() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.STOP))
    }

    fun onDestroyView() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.DESTROY_VIEW))
    }

    fun onDestroy() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.DESTROY))
    }

    fun onDetach() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.DETACH))
    }

    /**
     * CANCEL and DISMISS exist only for dialogs and have no matching method in the fragment
     * reporter.
     */
    fun onCancel() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.CANCEL))
    }

    fun onDismiss() {
        emitLifeCycle(getData(FragmentDialogLifeCycleData.DISMISS))
    }
}
