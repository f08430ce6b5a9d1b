/*
 * Opens the banking app through its SDK and checks whether that app is installed, using the
 * context given at construction.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import sberpay.sdk.sberpaysdk.domain.LinkType
import sberpay.sdk.sberpaysdk.domain.SberbankOnlineManager

class SberPayManager(
    private val mContext: Context) : ILongLifeInstance{

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
    }
    override fun onUiStart() {
        super.onUiStart()
    }

    fun purchase(){
        SberbankOnlineManager().openSberbankOnline(mContext, "", LinkType.ANDROID_APP_LINK)
    }

    /**
     * A new SDK manager instance is created on each call.
     */
    fun checkSbol():Boolean{
        return SberbankOnlineManager().isSberbankOnlineInstalled(mContext)
    }
}
