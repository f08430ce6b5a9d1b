/*
 * Carries device and app details for a statistics request and lets Android pass it through a
 * Parcel. writeToParcel writes the six fields in constructor order, and CREATOR reads them back in
 * that same order, so adding or moving a field means changing both sides together.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class StatisticRequestData(
    val platform: String,
    val device: String?,
    val os: String?,
    val os_version: String?,
    val app_version: String?,
    val active_push_token_count: Int? = null,
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.platform)
        dest.writeString(this.device)
        dest.writeString(this.os)
        dest.writeString(this.os_version)
        dest.writeString(this.app_version)
        // A presence flag precedes the nullable count
        if (this.active_push_token_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Reached only when the count is non-null, so smart cast lets it be written as a plain
            // Int.
            dest.writeInt(this.active_push_token_count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticRequestData> = object :
            Parcelable.Creator<StatisticRequestData> {
            override fun createFromParcel(source: Parcel): StatisticRequestData {
                return StatisticRequestData(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<StatisticRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
