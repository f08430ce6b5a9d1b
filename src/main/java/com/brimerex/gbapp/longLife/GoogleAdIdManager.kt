/*
 * Reads the Google advertising ID once per onStart and saves it as a GoogleAdId record in the
 * local database; onDestroy disposes the pending read.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.brimerex.gbapp.utils.GoogleAdId
import com.brimerex.gbapp.utils.db.getDb
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.extensions.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.IOException

class GoogleAdIdManager(private val mContext: Context) : ILongLifeInstance {

    companion object {
        const val TAG = "GoogleAdIdManager"
    }

    private var mAdIdDisposable: Disposable? = null

    override fun onStart() {

            // Emits at most one value and never completes; the three caught failures are logged
            // and yield no emission, while any other exception thrown here reaches the stream as
            // an error.
            mAdIdDisposable = Observable.create<String> {
                val adInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(mContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    Logger.error("$TAG: ${e.printStackTrace()}")
                    null
                } catch (e: GooglePlayServicesRepairableException) {
                    Logger.error("$TAG: ${e.printStackTrace()}")
                    null
                } catch (e: IOException) {
                    Logger.error("$TAG: ${e.printStackTrace()}")
                    null
                }
                // A null info or a null id also leaves the stream silent, so nothing is stored.
                adInfo?.id?.let { id ->
                    it.onNext(id)
                }
            }
            .doOnNext {
                Logger.debug("$TAG: get current Google’s advertising ID:$it")
                val googleAdId = GoogleAdId(adId = it)
                // Stored once per emitted ID, so each onStart that obtains an ID issues one put.
                getDb().boxFor(GoogleAdId::class.java).put(googleAdId)
            }
            .applySchedulers()
            .execute()
    }

    override fun onDestroy() {
        // Runs the inherited onDestroy before disposing the pending read.
        super.onDestroy()
        mAdIdDisposable.safeDispose()
    }
}
