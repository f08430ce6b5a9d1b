/*
 * Lint restricts annotated strings to the role title constants; the set includes ROLE_MANAGER,
 * which has no matching RoleId number, and ROLE_TITLE_UNDEFINED.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(
    ROLE_ADMIN,
    ROLE_MARKETER,
    ROLE_ADMIN2,
    ROLE_DIRECTOR,
    ROLE_DIRECTOR2,
    ROLE_DIRECTOR3,
    ROLE_DIRECTOR_FOR_USED,
    ROLE_SPECIALIST,
    ROLE_SITE_EDITOR,
    ROLE_FREE_RESERVER,
    ROLE_PUSH_SENDER,
    ROLE_MANAGER,
    ROLE_QA,
    ROLE_ACCOUNTANT,
    ROLE_TITLE_UNDEFINED
)
@Retention(AnnotationRetention.SOURCE)
annotation class RoleTitle
