/*
 * Builds an anonymous device id, stores it, and hands it to callers as a Flow. The source value
 * comes from the first non-empty of four sources, in order: the Android ID, the advertising id
 * (only when ad tracking is not limited), a stored Google ad id, and a random UUID. That value is
 * MD5-hashed and formatted into a UUID-shaped string, then upserted into the database. On
 * creation, generation starts in the background if no non-blank id is stored. The subscribe
 * methods return the stored id, the flow started at creation, or a newly built chain.
 */
package com.brimerex.gbapp.di

import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@Singleton
class UniqueIdManager @Inject constructor(
	@ApplicationContext private val mContext: Context,
	private val mLog: Log,
	private val mDB: DB
) {

	/**
	 * Holds the flow started by init until it emits or ends, so subscribers reuse that flow object
	 * instead of building another chain.
	 */
	private var mObservable: Flow<String>? = null

	init {
		execBackground {
			val dao = mDB.instance.anonUniqueIdDao() ?: return@execBackground
			// The generation below starts only when no non-blank id is stored yet.
			if (dao.getById()?.map { it?.uuid }?.firstOrNull().isNullOrBlank()) {
				// The first emitted value, or a failure, clears mObservable, so later callers start
				// their own generation instead of reusing this flow.
				mObservable = getUidObservable().onEach { mObservable = null }.onCompletion { mObservable = null }
				execBackground { mObservable?.launchIn(this) }
			}
		}
	}

	suspend fun subscribeOnUniqueId(): Flow<String> {
		val anonUniqueId = mDB.instance.anonUniqueIdDao()?.getById()?.map { it?.uuid }?.firstOrNull() ?: ""
		// An empty result covers a missing DAO, no row, and a null uuid alike.
		return if (anonUniqueId == "") mObservable ?: getUidObservable() else anonUniqueId.asFlow()
	}

	/**
	 * Builds a fresh chain whatever is stored; its upsert replaces the saved id once collected.
	 */
	fun regenerateUniqueId() = getUidObservable()

	suspend fun subscribeAnonUniqueId(): Flow<String> {
		val anonUniqueId = mDB.instance.anonUniqueIdDao()?.getById()?.map { it?.uuid }?.firstOrNull() ?: ""
		return if (anonUniqueId == "") mObservable ?: regenerateUniqueId() else anonUniqueId.asFlow()
	}

	/**
	 * Each stage passes a non-empty value through unchanged and only consults the next source on
	 * an empty one; the random UUID is never empty, so the chain always ends with a value.
	 */
	private fun getUidObservable(): Flow<String> {
		return androidIdObservable()
			.onEach {
				if (it.isNotEmpty()) mLog.instance.debug("$TAG:: generated androidId=$it")
			}
			.flatMapConcat {
				if (it.isEmpty()) aaidObservable()
				else it.asFlow()
			}
			.onEach {
				if (it.isNotEmpty()) mLog.instance.debug("$TAG:: generated aaId=$it")
			}
			.flatMapConcat {
				if (it.isEmpty()) googleAdIdObservable()
				else it.asFlow()
			}
			.onEach {
				if (it.isNotEmpty()) mLog.instance.debug("$TAG:: generated gadId=$it")
			}
			.flatMapConcat {
				if (it.isEmpty()) uuidObservable()
				else it.asFlow()
			}
			.onEach {
				if (it.isNotEmpty()) mLog.instance.debug("$TAG:: generated uuId=$it")
			}
			.map {
				// UUID-like id: md5 of the source id, last group taken from the current time
				val value = it.md5().lowercase()
				// MD5 hex is 32 characters, and the 8-4-4-4 groups use only the first 20.
				val uid = value + value
				// A 13-digit millisecond count, doubled to 26 digits, loses its first digit and
				// keeps the next 12 as the last group.
				val time = System.currentTimeMillis().toString()

				"${uid.substring(0, 8)}-${uid.substring(8, 12)}-${uid.substring(12, 16)}-${uid.substring(16, 20)}-${(time + time).substring(
					1,
					13
				)}"
			}
			.onEach { mLog.instance.debug("$TAG:: md5 of uid=$it") }
			.onEach {
				mLog.instance.debug("$TAG:: try to save uid=$it")

				// With no DAO the id is still emitted but not saved.
				mDB.instance.anonUniqueIdDao()?.upsert(AnonUniqueIdDB(uuid = it))

				mLog.instance.debug("$TAG:: generated uid=$it successfully saved")
			}
	}

	private fun androidIdObservable(): Flow<String> {
		return flowOf(
			Settings.Secure.getString(
				mContext.contentResolver,
				Settings.Secure.ANDROID_ID,
			) ?: ""
		)
	}

	private fun aaidObservable(): Flow<String> {
		return flow {
			// This is a blocking Play services call; if it throws, the exception ends the whole
			// chain.
			val adIdClient = AdvertisingIdClient.getAdvertisingIdInfo(mContext)
			val isLimitAdTrackingEnabled = adIdClient.isLimitAdTrackingEnabled

			// Limited tracking emits an empty string so the chain moves on to the stored Google ad
			// id.
			if (!isLimitAdTrackingEnabled) {
				val id = adIdClient.id

				emit(id ?: "")
			} else {
				emit("")
			}
		}
	}

	private fun googleAdIdObservable(): Flow<String> {
		return flowOf(mDB.instance.googleAdIdDao()?.getById()?.adId ?: "")
	}

	private fun uuidObservable(): Flow<String> {
		return flowOf(UUID.randomUUID().toString())
	}

	fun String.md5(): String {
		return try {
			val md = MessageDigest.getInstance("MD5")
			val messageDigest = md.digest(this.toByteArray())
			val hexString = StringBuilder()

			messageDigest.forEach { md ->
				var s = Integer.toHexString(0xFF and md.toInt())

				// Pads single-digit bytes, such as 0x0A giving "0a", so every byte adds two
				// characters.
				while (s.length < 2) s = "0$s"

				hexString.append(s)
			}

			val md5Service = hexString.toString()

			mLog.instance.debug("$TAG:: success md5")

			md5Service
		} catch (e: NoSuchAlgorithmException) {
			e.printStackTrace()

			// Falls back to the string's decimal hash code.
			val hashMap = hashCode().toString()

			mLog.instance.debug("$TAG:: md5 failed, get hash")

			hashMap
		}
	}

  companion object {
    const val TAG = "UniqueIdManager"
  }
}
