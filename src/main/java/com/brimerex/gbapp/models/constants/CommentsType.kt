/*
 * Lint restricts annotated strings to the person, event and place comment types.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(COMMENTS_TYPE_PERSON, COMMENTS_TYPE_EVENT, COMMENTS_TYPE_PLACE)
annotation class CommentsType
