/*
 * Parcelable launch settings for BookFreeActivity that pair a from string with an
 * ActionDetailResponse so both travel in one Intent extra.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.brimerex.gbapp.api.responses.ActionDetailResponse

@Parcelize
data class BookFreeSettings(val from: String,
                            val actionDetail : ActionDetailResponse) : Parcelable
