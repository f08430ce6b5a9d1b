/*
 * AnonCreateRequestData pairs an anonymous UUID with an optional token and can be parceled.
 * writeToParcel writes anon_uuid and then token, and the Parcel constructor reads them back in
 * that order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param anon_uuid Анонимный идентификатор (UUID)
 * @param token Токен (необязательное поле)
 *
 * */

data class AnonCreateRequestData(
    val anon_uuid: String,
    val token: String? = null
) : Parcelable {

    /**
     * anon_uuid is asserted non-null with !!, so a null first string throws NullPointerException.
     * token may come back null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readString())


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(anon_uuid)
        parcel.writeString(token)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<AnonCreateRequestData> {
        override fun createFromParcel(parcel: Parcel) = AnonCreateRequestData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AnonCreateRequestData>(size)
    }
}
