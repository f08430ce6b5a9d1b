/*
 * Lint-checked statuses; USER_ACCOUNT_STATUS_UNDEFINED is declared but not accepted here.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(USER_ACCOUNT_STATUS_CREATED, USER_ACCOUNT_STATUS_IN_PROGRESS, USER_ACCOUNT_STATUS_FINISHED)
annotation class UserAccountStatus
