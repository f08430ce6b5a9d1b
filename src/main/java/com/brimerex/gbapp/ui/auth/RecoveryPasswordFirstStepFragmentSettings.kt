/*
 * Parcelable arguments for the first recovery step; login may be absent.
 */
package com.brimerex.gbapp.ui.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecoveryPasswordFirstStepFragmentSettings(
    val login: String? = null
):Parcelable
