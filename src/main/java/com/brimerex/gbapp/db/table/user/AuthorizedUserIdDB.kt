/*
 * Records the user id and its authentication type as a Parcelable row that Moshi can read and
 * write. By default it has user id 0 and Auth.TYPE_UNDEFINED.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcelable
import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class AuthorizedUserIdDB(
    override var id: Long = Constants.DEFAULT_ID,
    val userId: Long = 0,
    @Auth.Type val authType: String = Auth.TYPE_UNDEFINED
) : BaseDb, Parcelable {
    /**
     * This is a plain class rather than a data class, so copy is written by hand; each omitted
     * argument keeps this instance's value.
     */
    fun copy(
        id: Long = this.id,
        userId: Long = this.userId,
        @Auth.Type authType: String = this.authType
    ): AuthorizedUserIdDB {
        return AuthorizedUserIdDB(id, userId, authType)
    }
}
