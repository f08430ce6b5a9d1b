/*
 * Sends install referrer data to the server through the API, using a GoogleInstallManager that
 * reports back through success.
 */
package com.brimerex.gbapp.longLife

import android.content.Context

import com.brimerex.gbapp.api.IApi
import com.brimerex.gbapp.utils.InstallReferrerToServer
import com.brimerex.gbapp.utils.extensions.execute

/**
 *  Install referrer manager.
 */
class InstallManager(
        mContext: Context,
        private val mApi: IApi
) : ILongLifeInstance, IInstallReferrer {

    /**
     * Created with this object, so the referrer read begins at construction.
     */
    private val mGoogleInstallManager = GoogleInstallManager(mContext, this)

    override fun success(info: InstallReferrerToServer) {
        mApi.callInstallReferrerInfoRequest(info).execute()
    }
}
