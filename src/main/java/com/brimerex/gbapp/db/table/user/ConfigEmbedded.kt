/*
 * Bundles a ConfigDB with fourteen optional typed entries so they can be decoded from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel
 * writes the required config first. It then writes, for each optional entry, an int flag followed
 * by that entry's parcel data when present. Creator.createFromParcel reads everything back in the
 * same order. The parcel layout is the only link between the two, so adding, removing or
 * reordering a field in one without the other shifts every later read.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Moshi uses the property names as JSON keys exactly as written. A missing key leaves its property
 * at the default: null for optional entries and a default-constructed ConfigDB for config.
 */
@JsonClass(generateAdapter = true)
data class ConfigEmbedded(
    val config: ConfigDB = ConfigDB(),
    val USE_GTM: BooleanConfigDB? = null,
    val CHECK_CAPTCHA_FOR_V3_SMS: BooleanConfigDB? = null,
    val RESTRICTED_EMAIL_DOMAINS: StringConfigDB? = null,
    val WARN_ON_RESTRICTED_EMAIL_DOMAINS: BooleanConfigDB? = null,
    val IS_TINKOFF_ACTIVE: BooleanConfigDB? = null,
    val IS_SBER_ACTIVE: BooleanConfigDB? = null,
    val IS_DOLYAME_ACTIVE: BooleanConfigDB? = null,
    val VK_APP_ID: StringConfigDB? = null,
    val VK_SECRET_KEY: StringConfigDB? = null,
    val APPICON: IntConfigDB? = null,
    val TSNEXT_JS_URL: StringConfigDB? = null,
    val TSNEXT_IFRAME_DOMAIN: StringConfigDB? = null,
    val TSNEXT_APP_TOKEN: StringConfigDB? = null,
    val APP_SETTINGS_DISABLE_IN_APP_REVIEW: BooleanConfigDB? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ConfigEmbedded> = Creator()
    }

    // Each nullable field is read after a presence flag (0 = null, 1 = present).
    class Creator : Parcelable.Creator<ConfigEmbedded> {

        /**
         * Arguments are evaluated left to right, matching both the constructor's parameter order
         * and the write order. Any non-zero flag counts as present. For example, if USE_GTM was
         * null and CHECK_CAPTCHA_FOR_V3_SMS was present, this reads flag 0, then flag 1, then
         * decodes a BooleanConfigDB. CREATOR and parcelableCreator both yield the type's creator,
         * and either works if it reads exactly what that type's writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): ConfigEmbedded =
            ConfigEmbedded(
                ConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else StringConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else StringConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else StringConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<IntConfigDB>().createFromParcel(source),
                if (source.readInt() == 0) null else StringConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else StringConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else StringConfigDB.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else parcelableCreator<BooleanConfigDB>().createFromParcel(source)
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ConfigEmbedded?> = arrayOfNulls(size)
    }

    /**
     * Zero declares no special contents, such as file descriptors, in the flattened form.
     */
    override fun describeContents(): Int = 0

    // Each nullable field is written after a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // config is written first and without a flag because it is non-nullable, which matches the
        // unconditional ConfigDB read that opens createFromParcel.
        config.writeToParcel(this, flags)
        if (USE_GTM == null) {
            writeInt(0)
        } else {
            writeInt(1)
            USE_GTM.writeToParcel(this, flags)
        }
        if (CHECK_CAPTCHA_FOR_V3_SMS == null) {
            writeInt(0)
        } else {
            writeInt(1)
            CHECK_CAPTCHA_FOR_V3_SMS.writeToParcel(this, flags)
        }
        if (RESTRICTED_EMAIL_DOMAINS == null) {
            writeInt(0)
        } else {
            writeInt(1)
            RESTRICTED_EMAIL_DOMAINS.writeToParcel(this, flags)
        }
        if (WARN_ON_RESTRICTED_EMAIL_DOMAINS == null) {
            writeInt(0)
        } else {
            writeInt(1)
            WARN_ON_RESTRICTED_EMAIL_DOMAINS.writeToParcel(this, flags)
        }
        if (IS_TINKOFF_ACTIVE == null) {
            writeInt(0)
        } else {
            writeInt(1)
            IS_TINKOFF_ACTIVE.writeToParcel(this, flags)
        }
        if (IS_SBER_ACTIVE == null) {
            writeInt(0)
        } else {
            writeInt(1)
            IS_SBER_ACTIVE.writeToParcel(this, flags)
        }
        if (IS_DOLYAME_ACTIVE == null) {
            writeInt(0)
        } else {
            writeInt(1)
            IS_DOLYAME_ACTIVE.writeToParcel(this, flags)
        }
        if (VK_APP_ID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            VK_APP_ID.writeToParcel(this, flags)
        }
        if (VK_SECRET_KEY == null) {
            writeInt(0)
        } else {
            writeInt(1)
            VK_SECRET_KEY.writeToParcel(this, flags)
        }
        // APPICON is the only IntConfigDB entry, so its read must stay the tenth optional read and
        // use the IntConfigDB creator.
        if (APPICON == null) {
            writeInt(0)
        } else {
            writeInt(1)
            APPICON.writeToParcel(this, flags)
        }
        if (TSNEXT_JS_URL == null) {
            writeInt(0)
        } else {
            writeInt(1)
            TSNEXT_JS_URL.writeToParcel(this, flags)
        }
        if (TSNEXT_IFRAME_DOMAIN == null) {
            writeInt(0)
        } else {
            writeInt(1)
            TSNEXT_IFRAME_DOMAIN.writeToParcel(this, flags)
        }
        if (TSNEXT_APP_TOKEN == null) {
            writeInt(0)
        } else {
            writeInt(1)
            TSNEXT_APP_TOKEN.writeToParcel(this, flags)
        }
        // A new optional field added after this one needs a matching flag-and-value read after the
        // last argument in createFromParcel.
        if (APP_SETTINGS_DISABLE_IN_APP_REVIEW == null) {
            writeInt(0)
        } else {
            writeInt(1)
            APP_SETTINGS_DISABLE_IN_APP_REVIEW.writeToParcel(this, flags)
        }
    }
}
