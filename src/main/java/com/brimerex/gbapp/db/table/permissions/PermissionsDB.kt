/*
 * Maps UserPermissionsState values, singly or as a list, into PermissionDB rows.
 */
package com.brimerex.gbapp.db.table.permissions

import com.brimerex.gbapp.util.extensions.UserPermissionsState

fun UserPermissionsState.toDB() = PermissionDB(name = name, isGranted = isGranted)

fun List<UserPermissionsState>.toDB() = map { it.toDB() }
