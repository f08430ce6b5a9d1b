/*
 * Turns permission requests into an RxJava stream for map screens. onViewCreated builds a
 * PermissionManagerImpl whose three callbacks push Accepted, Denied or Never results into the
 * emitter captured by the latest check subscription. Subscribe to check only after the view
 * exists: before that, permissionManager is still null and nothing is requested. Only one emitter
 * is kept, so a newer subscription replaces the older one.
 */
package com.brimerex.gbapp.ui.actions

import android.os.Bundle
import android.view.View

import com.brimerex.gbapp.permission.ICheckPermission
import com.brimerex.gbapp.permission.PermissionManager
import com.brimerex.gbapp.permission.PermissionManagerImpl
import com.brimerex.gbapp.ui.fragments.BaseFragment

import io.reactivex.Emitter
import io.reactivex.Observable

abstract class ActionsOnMapBaseFragment : BaseFragment(), ICheckPermission {

    private var mPermissionsEmitter: Emitter<ICheckPermission.Companion.CheckPermissionsResult>? =
        null

    private var permissionManager: PermissionManager? = null

    companion object {
        const val DEFAULT_MIN_ZOOM_LEVEL = 5f
        const val DEFAULT_MAX_ZOOM_LEVEL = 20f
    }

    internal fun acceptPermission(acceptedPermission: List<String>) {
        mPermissionsEmitter?.onNext(ICheckPermission.Companion.CheckPermissionsResult.Accepted(acceptedPermission))
    }

    internal fun deniedPermission(deniedPermission: List<String>) {
        mPermissionsEmitter?.onNext(ICheckPermission.Companion.CheckPermissionsResult.Denied(deniedPermission))
    }

    /**
     * The rationale case is reported as a Never result.
     */
    internal fun showRationale(showRationalePerm: List<String>) {
        mPermissionsEmitter?.onNext(ICheckPermission.Companion.CheckPermissionsResult.Never(showRationalePerm))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionManager = PermissionManagerImpl(
                requireActivity().activityResultRegistry,
                viewLifecycleOwner,
                this::acceptPermission,
                this::deniedPermission,
                this::showRationale
        )
    }

    override fun check(permissions: Array<String>):
            Observable<ICheckPermission.Companion.CheckPermissionsResult> {

        return Observable.create {
            // Results arrive later through the callbacks. Nothing here completes the stream, so
            // subscribers receive only onNext.
            mPermissionsEmitter = it

            permissionManager?.checkAnyonePermission(
                    permissions,
                    requireActivity()
            )
        }
    }
}
