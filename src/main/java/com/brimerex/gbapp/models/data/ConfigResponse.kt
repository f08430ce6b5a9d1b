/*
 * Holds a fixed set of configuration entries, each wrapped in a boolean, string or int item type,
 * and passes them between Android components as a Parcelable. Writing delegates to each item's own
 * writeToParcel in declaration order. Reading rebuilds the object by calling each item type's
 * CREATOR in that same order. The two sequences must stay aligned field for field.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter defaults to a freshly constructed item, so a partially supplied response still
 * yields a complete object.
 */
data class ConfigResponse(
    val USE_GTM: ConfigBooleanItem = ConfigBooleanItem(),
    val CHECK_CAPTCHA_FOR_V3_SMS: ConfigBooleanItem = ConfigBooleanItem(),
    val RESTRICTED_EMAIL_DOMAINS: ConfigStringItem = ConfigStringItem(),
    val WARN_ON_RESTRICTED_EMAIL_DOMAINS: ConfigBooleanItem =
        ConfigBooleanItem(),
    val IS_TINKOFF_ACTIVE: ConfigBooleanItem = ConfigBooleanItem(),
    val IS_SBER_ACTIVE: ConfigBooleanItem = ConfigBooleanItem(),
    val IS_DOLYAME_ACTIVE: ConfigBooleanItem = ConfigBooleanItem(),
    val VK_APP_ID: ConfigStringItem = ConfigStringItem(),
    val VK_SECRET_KEY: ConfigStringItem = ConfigStringItem(),
    val CURRENT_IOS_APP_VERSION: ConfigStringItem = ConfigStringItem(),
    val MINIMAL_IOS_APP_VERSION: ConfigStringItem = ConfigStringItem(),
    val APPICON: ConfigIntItem = ConfigIntItem(),
    val TSNEXT_JS_URL: ConfigStringItem = ConfigStringItem(),
    val TSNEXT_IFRAME_DOMAIN: ConfigStringItem = ConfigStringItem(),
    val TSNEXT_APP_TOKEN: ConfigStringItem = ConfigStringItem(),
    val APP_SETTINGS_DISABLE_IN_APP_REVIEW: ConfigBooleanItem = ConfigBooleanItem(),
) : Parcelable {

    /**
     * The call sequence here is the wire format; createFromParcel reads items back in exactly this
     * order, with no keys or markers between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        USE_GTM.writeToParcel(parcel, flags)
        CHECK_CAPTCHA_FOR_V3_SMS.writeToParcel(parcel, flags)
        RESTRICTED_EMAIL_DOMAINS.writeToParcel(parcel, flags)
        WARN_ON_RESTRICTED_EMAIL_DOMAINS.writeToParcel(parcel, flags)
        IS_TINKOFF_ACTIVE.writeToParcel(parcel, flags)
        IS_SBER_ACTIVE.writeToParcel(parcel, flags)
        IS_DOLYAME_ACTIVE.writeToParcel(parcel, flags)
        VK_APP_ID.writeToParcel(parcel, flags)
        VK_SECRET_KEY.writeToParcel(parcel, flags)
        CURRENT_IOS_APP_VERSION.writeToParcel(parcel, flags)
        MINIMAL_IOS_APP_VERSION.writeToParcel(parcel, flags)
        APPICON.writeToParcel(parcel, flags)
        TSNEXT_JS_URL.writeToParcel(parcel, flags)
        TSNEXT_IFRAME_DOMAIN.writeToParcel(parcel, flags)
        TSNEXT_APP_TOKEN.writeToParcel(parcel, flags)
        APP_SETTINGS_DISABLE_IN_APP_REVIEW.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are marshalled.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds the static
     * CREATOR field it requires.
     */
    companion object CREATOR : Parcelable.Creator<ConfigResponse> {
        override fun createFromParcel(parcel: Parcel): ConfigResponse {
            // Arguments are positional, so the nth read fills the nth constructor parameter; for
            // example, the twelfth read uses ConfigIntItem to fill APPICON. Adding a field means
            // changing the constructor, writeToParcel and this list together.
            return ConfigResponse(
                ConfigBooleanItem.CREATOR.createFromParcel(parcel),
                ConfigBooleanItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigBooleanItem.CREATOR.createFromParcel(parcel),
                ConfigBooleanItem.CREATOR.createFromParcel(parcel),
                ConfigBooleanItem.CREATOR.createFromParcel(parcel),
                ConfigBooleanItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigIntItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigStringItem.CREATOR.createFromParcel(parcel),
                ConfigBooleanItem.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Allocates an array of the requested size filled with nulls, which Parcel uses when
         * unmarshalling arrays of this type.
         */
        override fun newArray(size: Int): Array<ConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
