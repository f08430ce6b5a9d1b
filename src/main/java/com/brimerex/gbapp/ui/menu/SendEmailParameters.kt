/*
 * Holds an email address, with an optional subject and message that are null when left out.
 */
package com.brimerex.gbapp.ui.menu

data class SendEmailParameters(val email: String = "", val subject: String? = null, val message: String? = null)
