/*
 * Lint restricts annotated Int values to the listed role numbers; ROLE_ID_UNDEFINED is not in the
 * set, so lint flags it where this annotation applies.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.IntDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@IntDef(
    ADMIN,
    MARKETER,
    ACCOUNTANT,
    ADMINISTRATOR_1,
    DIRECTOR_1,
    ADMINISTRATOR_2,
    DIRECTOR_2,
    DIRECTOR_3,
    DIRECTOR_FOR_USED,
    SPECIALIST,
    SITE_EDITOR,
    FREE_RESERVER,
    PUSH_SENDER,
    QA
)
@Retention(AnnotationRetention.SOURCE)
annotation class RoleId
