/*
 * Holds a returned statistics record with an optional id and passes it through a Parcel.
 * writeToParcel writes the id flag and value first, then five strings, then the count flag and
 * value; createFromParcel reads them in the same sequence, relying on left-to-right argument
 * evaluation. Unlike the request, every field here is nullable and has a default.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.Platforms

data class StatisticResponse(
    val id: Int? = null,
    @Platforms val platform: String? = "UNDEFINED",
    val device: String? = null,
    val os: String? = null,
    val os_version: String? = null,
    val app_version: String? = null,
    val active_push_token_count: Int? = null
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id)
        }
        dest.writeString(this.platform)
        dest.writeString(this.device)
        dest.writeString(this.os)
        dest.writeString(this.os_version)
        dest.writeString(this.app_version)
        if (this.active_push_token_count == null) {
            dest.writeInt(0)
            // The count is the last field, so returning early after its absent flag skips nothing
            // else.
            return
        }
        dest.writeInt(1)
        dest.writeInt(this.active_push_token_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticResponse> = object :
            Parcelable.Creator<StatisticResponse> {
            override fun createFromParcel(source: Parcel): StatisticResponse {
                return StatisticResponse(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                )
            }

            override fun newArray(size: Int): Array<StatisticResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
