/*
 * Treats any authType except Auth.TYPE_UNDEFINED as authorized, including strings outside Auth.
 */
package com.brimerex.gbapp.db.table.user

fun AuthorizedUserIdDB.isAuthorized(): Boolean = !listOf(Auth.TYPE_UNDEFINED).contains(authType)
