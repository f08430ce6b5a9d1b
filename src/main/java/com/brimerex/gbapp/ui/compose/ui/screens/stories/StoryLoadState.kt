/*
 * Models what the stories screen can show: the initial state, a loaded list of stories each paired
 * with its viewed flag plus an all-viewed flag, or an error with a reason and code. Each subclass
 * implements Parcelable by hand with its own CREATOR, and every createFromParcel must read fields
 * in exactly the order writeToParcel wrote them.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.Story

sealed class StoryLoadState : Parcelable {
    class Init : StoryLoadState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int that createFromParcel reads and discards, keeping the two sides in
            // step.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Init> = object : Parcelable.Creator<Init> {
                override fun createFromParcel(parcel: Parcel): Init {
                    parcel.readInt()
                    return Init()
                }

                override fun newArray(size: Int): Array<Init?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Result(val list: List<Pair<Story, Boolean>>, val isAllViewed: Boolean) :
        StoryLoadState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(list.size)
            // Each Pair goes through Java serialization, so the Story inside it must be
            // serializable as well.
            list.forEach { parcel.writeSerializable(it) }
            parcel.writeInt(if (isAllViewed) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(
                    (0 until parcel.readInt())
                        .map { parcel.readSerializable() as Pair<Story, Boolean> }
                        .toList(), parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Error(val reason: String, val code: Int) : StoryLoadState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(reason)
            parcel.writeInt(code)
        }

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
