/*
 * Error payload whose non_field_errors list is empty when not supplied.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

data class SendCommentFail(val non_field_errors: ArrayList<String> = ArrayList())
