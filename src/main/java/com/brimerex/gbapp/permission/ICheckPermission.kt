/*
 * Declares a check over an array of permissions whose outcome arrives as an RxJava Observable of
 * results, each result being one of three subclasses that carry the list of permission names
 * involved.
 */
package com.brimerex.gbapp.permission

import io.reactivex.Observable

interface ICheckPermission {
    companion object {
        sealed class CheckPermissionsResult(
            val permissions: List<String>
        ) {
            class Accepted(
                permissions: List<String>
            ) : CheckPermissionsResult(permissions)

            class Denied(
                permissions: List<String>
            ) : CheckPermissionsResult(permissions)

            class Never(
                permissions: List<String>
            ) : CheckPermissionsResult(permissions)
        }
    }
    fun check(permissions: Array<String>): Observable<CheckPermissionsResult>
}
