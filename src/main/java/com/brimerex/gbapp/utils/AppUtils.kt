package com.brimerex.gbapp.utils

import android.content.pm.ApplicationInfo
import com.brimerex.gbapp.App
import com.brimerex.gbapp.utils.db.getDb

/** True when the installed build is debuggable. */
fun isDebugBuild(): Boolean = (App.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/** The advertising id last stored by GoogleAdIdManager, null before it is known. */
val googleAdId: String?
    get() = getDb().boxFor(GoogleAdId::class.java).all.lastOrNull()?.adId
