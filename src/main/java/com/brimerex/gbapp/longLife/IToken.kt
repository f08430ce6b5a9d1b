/*
 * Token contract: eligibility check, storing a token, and an optional activity-based request.
 */
package com.brimerex.gbapp.longLife

import androidx.fragment.app.FragmentActivity

interface IToken {

    fun isApplicableToGet() : Boolean

    fun setToken(token: String)

    fun askToken(activity: FragmentActivity){}
}
