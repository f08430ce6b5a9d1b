/*
 * Builds one device uid, saves it, and hands it to callers as an Rx stream. On construction, if
 * the last stored UniqueId is missing or empty, it starts a cached generation pipeline so that
 * early subscribers share a single run. Generation tries the Android ID, then the androidx
 * advertising id, then googleAdId, then a random UUID. Each later source is used only when the one
 * before yields an empty string. The chosen value is md5-hashed, shaped into a UUID-like string
 * and appended to the UniqueId box. The subscribe methods return a stored value directly when one
 * exists.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import android.provider.Settings
import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.execute
import com.brimerex.gbapp.utils.googleAdId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

class UniqueIdManager(private val mContext: Context): ILongLifeInstance {

    /**
     * Holds the subscription to the startup pipeline started in init.
     */
    private var mDisposable: Disposable? = null
    /**
     * The shared in-flight generation, or null once it has emitted or failed, after which readers
     * go to the database.
     */
    private var mObservable: Observable<String>? = null

    override fun onStart() {}

    companion object {
        const val TAG = "UniqueIdManager"
    }

    init {
        // Generate and store a uid in the background when none has been saved yet
        if ((db.boxFor(UniqueId::class.java).all.lastOrNull()?.uuid ?: "") == "") {
            // cache() makes every subscriber of this observable get the same uid, so the uid is
            // generated and saved once rather than once per subscriber.
            mObservable = getUidObservable()
                .doOnNext {
                    mObservable = null
                }.doOnError {
                    mObservable = null
                }.cache()
            mDisposable = mObservable?.execute()
        }
    }

    fun subscribeOnUniqueId(): Observable<String> {
        val currentUuid = db.boxFor(UniqueId::class.java).all.lastOrNull()?.uuid ?: ""

        if (currentUuid == "") {
            // If the startup run already finished but saved nothing readable, a fresh pipeline is
            // built, which generates and saves another uid.
            return mObservable ?: getUidObservable()
        }

        return Observable.just(currentUuid)
    }

    /**
     * Each call builds a new pipeline that appends another UniqueId; readers take the last entry,
     * so the newest wins.
     */
    fun regenerateUniqueId() = getUidObservable()

    fun subscribeAnonUniqueId(): Observable<String> {
        val currentUuid = db.boxFor(AnonUniqueId::class.java).all.lastOrNull()?.uuid ?: ""

        if (currentUuid == "") {
            // The fallback saves into the UniqueId box, not AnonUniqueId, so this box keeps
            // reading empty until something else fills it.
            return mObservable ?: regenerateUniqueId()
        }

        return Observable.just(currentUuid)
    }

    // Falls back from android id to AAID, Google ad id and finally a random UUID
    private fun getUidObservable(): Observable<String> = androidIdObservable()
        .doOnNext { aId ->
            if (aId.isNotEmpty()) Logger.debug("$TAG:: generated androidId=$aId")
        }
        .flatMap { androidId ->
            if (androidId.isEmpty()) {
                aaidObservable()
            } else {
                Observable.just(androidId)
            }
        }
        .doOnNext { aId ->
            if (aId.isNotEmpty()) Logger.debug("$TAG:: generated aaId=$aId")
        }
        .flatMap { aaId ->
            if (aaId.isEmpty()) {
                googleAdIdObservable()
            } else {
                Observable.just(aaId)
            }
        }
        .doOnNext { gadId ->
            if (gadId.isNotEmpty()) Logger.debug("$TAG:: generated gadId=$gadId")
        }
        .flatMap { gAdId ->
            if (gAdId.isEmpty()) {
                uuidObservable()
            } else {
                Observable.just(gAdId)
            }
        }
        .doOnNext { uuid ->
            if (uuid.isNotEmpty()) Logger.debug("$TAG:: generated uuId=$uuid")
        }
        .map {
            // UUID-like uid: four groups from the md5 followed by a group from the current time
            val md5 = it.md5().lowercase(Locale.ROOT)
            // Example: a 32-hex md5 doubled is 64 chars, so the first 20 are split 8-4-4-4.
            var uid = md5 + md5
            uid = uid.substring(0, 20)
            uid = uid.substring(0, 8) + "-" + uid.substring(8, 12) + "-" + uid.substring(12, 16) + "-" + uid.substring(16, 20)
            val time = System.currentTimeMillis().toString()
            // Doubling only guards the length; for a 13-digit time "1234567890123", chars 1 to 12
            // give "234567890123". The time is not hashed.
            val timeMd5 = (time + time).substring(1, 13)
            uid + "-" + timeMd5
        }
        .doOnNext { uid ->
            Logger.debug("$TAG:: md5 of uid=$uid")
        }
        .doOnNext { uid ->
            Logger.debug("$TAG:: try to save uid=$uid")
            // put adds a new entry rather than replacing one, which is why every reader uses
            // lastOrNull().
            db.boxFor(UniqueId::class.java).put(UniqueId(uuid = uid))
            Logger.debug("$TAG:: generated uid=$uid successfully saved")
        }

    private fun androidIdObservable(): Observable<String> {
        // getString can return null; orEmpty turns that into "" so the next source is tried.
        return Observable.just(Settings.Secure.getString(this.mContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
    }

    private fun aaidObservable(): Observable<String> {
        return Observable.create { emitter ->
            if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(mContext)) {
                val adInfoFuture: ListenableFuture<AdvertisingIdInfo> = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
                Futures.addCallback(
                    adInfoFuture,
                    object : FutureCallback<AdvertisingIdInfo> {
                        override fun onSuccess(adInfo: AdvertisingIdInfo) {
                            emitter.onNext(adInfo?.id ?: "")
                        }

                        override fun onFailure(t: Throwable) {
                            emitter.onNext("")
                        }
                    },
                    MoreExecutors.directExecutor()
                )
            } else {
                emitter.onNext("")
            }
        }
    }

    private fun googleAdIdObservable(): Observable<String> = Observable.just(googleAdId.orEmpty())

    private fun uuidObservable(): Observable<String> = Observable.just(UUID.randomUUID().toString())

    fun String.md5(): String {
        try {
            val m = MessageDigest.getInstance("MD5")
            m.update(this.toByteArray())
            val digest = m.digest()
            val hexString = StringBuilder()
            for (i in digest.indices) {
                // Masking with 0xFF maps a signed byte to 0..255, e.g. -1 becomes "ff".
                var h = Integer.toHexString(0xFF and digest[i].toInt())
                // Pads single digits so each byte is two chars, e.g. "a" becomes "0a", keeping the
                // hash 32 chars.
                while (h.length < 2) h = "0$h"
                hexString.append(h)
            }
            val md5 = hexString.toString()
            Logger.debug("$TAG:: success md5")
            return md5
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // This fallback is a decimal hashCode, which is shorter than a 32-char hex string and
            // may carry a minus sign.
            val md5 = this.hashCode().toString()
            Logger.debug("$TAG:: md5 failed, get hash")
            return md5
        }
    }

}
