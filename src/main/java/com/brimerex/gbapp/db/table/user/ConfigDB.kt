/*
 * Holds one stored server config as a row of nullable ids that point into the typed config tables,
 * and implements Parcelable by hand. writeToParcel and CREATOR must agree on layout: id first,
 * then fourteen item entries in the same order. The ids list is what ties the two sides together.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.JsonClass

/**
 * The server config as stored: each *_ID column holds the id of a row in BooleanConfigDB,
 * StringConfigDB or IntConfigDB (see ConfigEmbedded), null when that item is absent.
 */
@Entity
@JsonClass(generateAdapter = true)
data class ConfigDB(
    @PrimaryKey
    override var id: Long = 0L,
    val USE_GTM_ID: Long? = null,
    val CHECK_CAPTCHA_FOR_V3_SMS_ID: Long? = null,
    val RESTRICTED_EMAIL_DOMAINS_ID: Long? = null,
    val WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID: Long? = null,
    val IS_TINKOFF_ACTIVE_ID: Long? = null,
    val IS_SBER_ACTIVE_ID: Long? = null,
    val IS_DOLYAME_ACTIVE_ID: Long? = null,
    val VK_APP_ID_ID: Long? = null,
    val VK_SECRET_KEY_ID: Long? = null,
    val APPICON_ID: Long? = null,
    val TSNEXT_JS_URL_ID: Long? = null,
    val TSNEXT_IFRAME_DOMAIN_ID: Long? = null,
    val TSNEXT_APP_TOKEN_ID: Long? = null,
    val APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID: Long? = null
) : Parcelable, BaseDb {

    /**
     * Recomputed on each access. Its order must match the positional arguments in
     * createFromParcel, so adding a column means editing ids, the count of 14 and the constructor
     * call together.
     */
    private val ids: List<Long?>
        get() = listOf(
            USE_GTM_ID, CHECK_CAPTCHA_FOR_V3_SMS_ID, RESTRICTED_EMAIL_DOMAINS_ID,
            WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID, IS_TINKOFF_ACTIVE_ID, IS_SBER_ACTIVE_ID,
            IS_DOLYAME_ACTIVE_ID, VK_APP_ID_ID, VK_SECRET_KEY_ID, APPICON_ID, TSNEXT_JS_URL_ID,
            TSNEXT_IFRAME_DOMAIN_ID, TSNEXT_APP_TOKEN_ID, APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID
        )

    // id, then each item id behind a presence flag (0 = null, 1 = present), in constructor order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Example: id 1 with only USE_GTM_ID = 5 writes long 1, int 1, long 5, then int 0 thirteen
        // times.
        ids.forEach {
            if (it == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigDB> = object : Parcelable.Creator<ConfigDB> {
            override fun createFromParcel(source: Parcel): ConfigDB {
                val id = source.readLong()
                // Reads exactly 14 flag and value pairs to match the size of ids; a flag of 0
                // gives null, and any other flag reads the long that follows.
                val v = List(14) { if (source.readInt() == 0) null else source.readLong() }
                return ConfigDB(
                    id, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
                    v[12], v[13]
                )
            }

            // Lets Parcel build typed arrays; the slots start null.
            override fun newArray(size: Int): Array<ConfigDB?> = arrayOfNulls(size)
        }
    }
}
