/*
 * Lint restricts annotated strings to comment statuses, whose strings equal the new, active and
 * inactive strings accepted by Status.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(SEND_COMMENT_STATUS_NEW, SEND_COMMENT_STATUS_ACTIVE, SEND_COMMENT_STATUS_INACTIVE,
    SEND_COMMENT_STATUS_UNDEFINED)
annotation class SendCommentStatus
