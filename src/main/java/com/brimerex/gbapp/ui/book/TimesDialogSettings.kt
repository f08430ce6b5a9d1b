/*
 * Carries the times to list and the vertical bounds that TimesDialog.newInstance stores.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimesDialogSettings(
        val times: ArrayList<TimeValue> = arrayListOf(),
        val minY: Int = 0,
        val maxY: Int = 0
) : Parcelable
