/*
 * Parcelable record holding an optional uuid. JSON skips its Long id, so parsed instances always
 * get id 0.
 */
package com.brimerex.gbapp.db.table.anonUniqueId

import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class AnonUniqueIdDB(

    @Json(ignore = true)
    override var id: Long = 0L,

    var uuid: String? = null

) : Parcelable, BaseDb
