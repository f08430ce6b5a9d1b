/*
 * Parcelable banner whose four text fields all default to empty strings.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
        val url: String = "",
        val title: String = "",
        val date: String = "",
        val price: String = ""
) : Parcelable {
    companion object {
        /**
         * One shared instance, created once with every field empty.
         */
        val default: Banner = Banner()
    }
}
