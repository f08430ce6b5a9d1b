/*
 * Passes upstream values downstream and remembers the latest one, then re-sends that latest value
 * whenever the external success or fail streams emit. A success emission resets the delay position
 * and re-sends at once. A fail emission waits the delay at the current position, moves the
 * position on according to mode, and then re-sends. Both trigger streams are subscribed inside
 * apply and held in mSubscriptions, which an upstream error disposes.
 */
package com.brimerex.gbapp.utils.rx

import androidx.annotation.IntDef
import com.brimerex.gbapp.utils.extensions.safeDispose
import io.reactivex.Observable
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.annotation.AnnotationRetention

class RetryWithDelay<T : Any, S, F>(
    val success: Observable<S>,
    val fail: Observable<F>,
    val delayArray: Array<Int>,
    val timeUnit: TimeUnit = TimeUnit.SECONDS,
    @ModeType val mode : Int = REPEAT,
    startValue : T
) : ObservableOperator<T, T> {

    /**
     * Index into delayArray for the next failure; both trigger subscriptions read and write it.
     */
    private var mPosition = DEFAULT_POSITION
    var mLastValue :T = startValue

    companion object {
        const val DEFAULT_POSITION = 0
        const val REPEAT = 0
        const val LAST = 1

        @IntDef(value = [REPEAT, LAST])
        @Retention(AnnotationRetention.SOURCE)
        annotation class ModeType
    }

    private val mSubscriptions = CompositeDisposable()

    override fun apply(observer: Observer<in T>): Observer<in T> {
        mSubscriptions.add(success.subscribe {
            mPosition = DEFAULT_POSITION
            observer.onNext(mLastValue)
        })
        // Each failure re-emits the last value after the delay for the current position
        mSubscriptions.add(fail.flatMap { value->
            val delayTo :Int = if (mPosition in 0..(delayArray.lastIndex)){  delayArray[mPosition] } else 0
            // A position outside delayArray gives a zero delay, so an empty array never waits.
            Observable.just(value).delay(delayTo.toLong(), timeUnit)
        }.subscribe({
            // With delays [1, 2, 5], REPEAT moves the position 0, 1, 2, 0, so waits run 1, 2, 5,
            // 1; LAST stops at index 2, so they run 1, 2, 5, 5.
            mPosition = when(mode){
                REPEAT ->{
                    if (mPosition < delayArray.size -1) { mPosition + 1 } else 0
                }
                LAST ->{
                    if (mPosition >= delayArray.size -1) { delayArray.size -1 } else mPosition + 1
                }
                else -> 0
            }
            observer.onNext(mLastValue)
        }))
        return object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(d)
            }
            override fun onNext(t: T) {
                mLastValue = t
                observer.onNext(t)
            }
            override fun onError(e: Throwable) {
                observer.onError(e)
                unsubscribe()
            }
            // Upstream completion is not forwarded downstream.
            override fun onComplete() {}
        }
    }

    internal fun unsubscribe() {
        mSubscriptions.safeDispose()
    }
}
