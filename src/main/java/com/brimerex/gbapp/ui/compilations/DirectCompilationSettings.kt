/*
 * Parcelable settings that carry a display mode, a source label and a Compilation. writeToParcel
 * writes mode, then from, then the compilation's fields. Creator.createFromParcel reads them back
 * in exactly that order, so changing one side requires the same change on the other.
 */
package com.brimerex.gbapp.ui.compilations

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.Compilation

data class DirectCompilationSettings(
    @Mode val mode: Int = MODE_DIRECT_COMPILATION,
    val from: String = "Fragment.Compilation",
    val compilation: Compilation = Compilation()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(mode)
            writeString(from)
            // The compilation writes its fields straight into this parcel rather than as a nested
            // parcelable, so reading calls Compilation.CREATOR directly at the same position.
            compilation.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectCompilationSettings> = Creator()
    }

    class Creator : Parcelable.Creator<DirectCompilationSettings> {
        override fun createFromParcel(parcel: Parcel): DirectCompilationSettings {
            return DirectCompilationSettings(
                parcel.readInt(),
                parcel.readString()!!,
                Compilation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DirectCompilationSettings?> {
            return arrayOfNulls(size)
        }
    }
}
