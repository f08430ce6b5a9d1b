/*
 * Pairs a display label with the tag sent as a query value.
 */
package com.brimerex.gbapp.ui.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NameWithTag(val parameterName: String, val parameterTag: String) : Parcelable
