/*
 * Holds a refresh and access token pair as a Parcelable row type; id is ignored by JSON, so parsed
 * instances always keep id 0.
 */
package com.brimerex.gbapp.db.table.tokenCreateResponse

import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class TokenCreateResponseDB(
    @Json(ignore = true) override var id: Long = 0,
    var refresh: String = "",
    var access: String = ""
): BaseDb, Parcelable
