/*
 * Parcelable booking data with a list of counts, a date and an email required; name, surname,
 * phone and time default to null, and is_mobile to true.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookActionParameters(val count: List<Int>,
                                val date: String,
                                val email: String,
                                val name: String? = null,
                                val surname: String? = null,
                                val phone: String? = null,
                                val time: String? = null,
                                val is_mobile: Boolean = true) : Parcelable
