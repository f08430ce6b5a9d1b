/*
 * Pairs a recommendation row with its card data as one parcelable, JSON-serializable value; the
 * default instance combines each part's own default.
 */
package com.brimerex.gbapp.db.table.recommends

import android.os.Parcelable
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GbRecommendsWithEmbedded(
    val gbRecommendsDB: GbRecommendsDB,

    val card: CardDataWithEmbedded
) : Parcelable {
    companion object {
        val default = GbRecommendsWithEmbedded(
            GbRecommendsDB.Default,
            CardDataWithEmbedded.default
        )
    }
}
