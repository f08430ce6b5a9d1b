/*
 * Parcelable country record with flag, display name, phone code and region, plus factories that
 * build partial instances. Each factory fills at most one field and leaves the rest as empty
 * strings or PhoneCode.empty(). Because this is a data class, a partial instance equals a full one
 * only when every field matches.
 */
package com.brimerex.gbapp.di

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryInfo(
    val flag: String,
    val name: String,
    val phoneCode: PhoneCode,
    val region: String
) : Parcelable {

    companion object {

        fun setRegion(value: String) = CountryInfo(
            flag = "",
            name = "",
            phoneCode = PhoneCode.empty(),
            region = value
        )

        fun setCountryCode(value: Int) = CountryInfo(
            flag = "",
            name = "",
            phoneCode = PhoneCode(
                "",
                value
            ),
            region = ""
        )

        fun empty() = CountryInfo(
            flag = "",
            name = "",
            phoneCode = PhoneCode.empty(),
            region = ""
        )

        fun placeholder(value: String) = CountryInfo(
            flag = "",
            name = value,
            phoneCode = PhoneCode.empty(),
            region = ""
        )
    }
}
