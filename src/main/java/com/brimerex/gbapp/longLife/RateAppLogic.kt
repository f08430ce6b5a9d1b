/*
 * Decides when to offer the rate-app prompt and persists the user's answer. On construction it
 * loads the last stored RateAppSettings, or creates and saves one stamped with the start time.
 * Every handler changes that single instance, puts it back into the same box and returns the id
 * from put. tabChanged starts the prompt only when nothing was answered yet, and enough time has
 * passed in this session and since the stored time.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.RateAppSettings
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.utils.db.db
import java.util.concurrent.TimeUnit

class RateAppLogic() : ILongLifeInstance {

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mAppStartTime: Long = System.currentTimeMillis()
    /**
     * With several stored records only the last in the list is used; an empty box gives null,
     * which triggers creating the first record.
     */
    private val mRateAppSettings: RateAppSettings = run {
        val list = db.boxFor(RateAppSettings::class.java).all
        list.getOrNull(list.lastIndex) ?: run {
            val settings = RateAppSettings(time = mAppStartTime)
            db.boxFor(RateAppSettings::class.java).put(settings)
            settings
        }
    }

    override fun onStart() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    fun tabChanged() {
        if (!mRateAppSettings.isRated
                && !mRateAppSettings.isDisliked
                && isTwoMinutesGone(mAppStartTime)
                && isSevenDaysGone(mRateAppSettings.time)) {
            mNavigator.showRateAppFirstStep()
        }
    }

    fun isRateOnBookScreenAvailable(): Boolean {
        return !mRateAppSettings.isRated
                && !mRateAppSettings.isDisliked
                && !mRateAppSettings.isBooked
    }

    /**
     * Resetting time restarts the seven-day wait checked in tabChanged.
     */
    fun onLaterClicked(): Long {
        mRateAppSettings.time = System.currentTimeMillis()
        return db.boxFor(RateAppSettings::class.java).put(mRateAppSettings)
    }

    fun onDislikeClicked(): Long {
        mRateAppSettings.isDisliked = true
        return db.boxFor(RateAppSettings::class.java).put(mRateAppSettings)
    }

    fun onRatedClicked(): Long {
        mRateAppSettings.isRated = true
        return db.boxFor(RateAppSettings::class.java).put(mRateAppSettings)
    }

    fun onBooked(): Long {
        mRateAppSettings.isBooked = true
        return db.boxFor(RateAppSettings::class.java).put(mRateAppSettings)
    }

    /**
     * toMinutes truncates, so 1 min 59 s gives 1 and fails.
     */
    private fun isTwoMinutesGone(startTime: Long): Boolean =
            TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - startTime) >= 2

    /**
     * Strictly more than seven whole days: 7 days 23 hours truncates to 7 and fails, while 8 days
     * passes.
     */
    private fun isSevenDaysGone(startTime: Long): Boolean =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - startTime) > 7

}
