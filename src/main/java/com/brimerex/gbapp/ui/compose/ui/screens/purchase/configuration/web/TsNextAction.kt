/*
 * Models an action posted by page script as a parcelable sealed type. ShowMore carries an optional
 * ShowMoreObject, while Default carries only the action string. Each subclass writes its fields in
 * a fixed order that its own CREATOR reads back, so the writer and the reader must change
 * together.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef

sealed class TsNextAction(open val action: String) : Parcelable {
    data class Default(@TYPE override val action: String) : TsNextAction(action) {
        override fun toString(): String = "TsNextAction.Default(action: $action)"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(action)
            }
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default =
                Default(parcel.readString()!!)

            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }

    }

    data class ShowMore(
        @TYPE override val action: String,
        val `object`: ShowMoreObject?,
    ) : TsNextAction(action) {
        override fun toString(): String =
            "TsNextAction.ShowMore(action: $action, object: ${`object`})"

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(action)
                // A leading int marks whether the object is present: 0 means null, and 1 means the
                // object's own fields follow in the same parcel.
                if (`object` == null) writeInt(0) else {
                    writeInt(1)
                    `object`.writeToParcel(dest, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ShowMore> {
            override fun createFromParcel(parcel: Parcel): ShowMore =
                ShowMore(parcel.readString()!!, if (parcel.readInt() == 0) null else ShowMoreObject.createFromParcel(parcel))

            override fun newArray(size: Int): Array<ShowMore?> = arrayOfNulls(size)
        }

    }

    companion object {
        @StringDef(SHOW_MORE_ACTION)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class TYPE

        const val SHOW_MORE_ACTION = "show_more"
    }
}
