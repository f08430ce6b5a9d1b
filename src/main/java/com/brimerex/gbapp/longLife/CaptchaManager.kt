/*
 * Turns captcha screen results into an Rx stream. Results delivered under request code 9,
 * registered in onStart and removed in onDestroy, go through onResult into a shared observable,
 * which captchaSubscription filters for success tokens.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.App
import com.brimerex.gbapp.navigation.INavigator
import com.brimerex.gbapp.navigation.ResultListener
import com.brimerex.gbapp.ui.captcha.CaptchaResult
import com.brimerex.gbapp.utils.extensions.first

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class CaptchaManager : ILongLifeInstance, ResultListener {

    private val mNavigator: INavigator by lazy { App.appComponent.navigator() }
    private val mConfig: ConfigManager by lazy { App.appComponent.lifeLongInstance().config }

    private var mCaptchaEmitter: ObservableEmitter<CaptchaResult>? = null
    /**
     * share() subscribes upstream only once and stores the emitter when the first subscriber
     * connects; until then mCaptchaEmitter is null and onResult drops any result.
     */
    private val mCaptchaObservable: Observable<CaptchaResult> = Observable.create<CaptchaResult> {
        mCaptchaEmitter = it
    }.share()

    override fun onUiStart() {
        super<ILongLifeInstance>.onUiStart()
    }

    override fun onStart() {
        super<ILongLifeInstance>.onStart()
        // 9 is the request code under which captcha results are delivered
        mNavigator.setResultListener(9, this)
    }

    fun captchaSubscription(): Observable<String> {
        // With the flag true, this shows the captcha and yields the token of a Success result,
        // skipping other results; with the flag false or no config loaded, it yields "".
        val tokenObservable = mConfig.currentConfig?.checkCaptchaForV3Sms?.takeIf { it }?.let {
            mNavigator.showCaptcha()
            mCaptchaObservable.filter { it is CaptchaResult.Success }.map { (it as CaptchaResult.Success).token }
        } ?: Observable.just("")

        return tokenObservable.first()
    }

    override fun onResult(resultData: Any?) {
        if (resultData is CaptchaResult) {
            mCaptchaEmitter?.onNext(resultData)
        }
    }

    override fun onDestroy() {
        super<ILongLifeInstance>.onDestroy()
        mNavigator.removeResultListener(9)
    }
}
