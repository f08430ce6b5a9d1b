/*
 * Callback that GoogleInstallManager invokes with data once the referrer is read.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.utils.InstallReferrerToServer

interface IInstallReferrer {

    fun success(info : InstallReferrerToServer)
}
