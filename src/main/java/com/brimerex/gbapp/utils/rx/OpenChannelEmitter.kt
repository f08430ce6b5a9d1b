/*
 * Operator that passes items through while the control Observable last emitted true. It buffers
 * them while the control last emitted false or has not emitted yet. When the control turns true,
 * buffered items are replayed to the recorded subscriber and the buffer is cleared. If a maximum
 * size is set, the replayed items first go through subListToSize. State lives in the operator
 * instance: apply subscribes to the control stream and records the observer. Disposing downstream,
 * completion or error also disposes the control subscription.
 */
package com.brimerex.gbapp.utils.rx

import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.subListToSize
import io.reactivex.Observable
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class OpenChannelEmitter<T : Any> (
    private val mControlObservable: Observable<Boolean>,
    private val mMaxBufferSize: Int? = null
): ObservableOperator<T, T> {
    
    private var mSubscriber: Observer<in T>? = null
    private val mBuffer = ArrayList<T>()
    var mControlObservableSubscription: Disposable? = null
    /**
     * Starts false, so items that arrive before the control's first emission go to the buffer.
     */
    var mIsOpen: Boolean = false;

    override fun apply(observer: Observer<in T>): Observer<in T> {
        mControlObservableSubscription = mControlObservable
            .applySchedulers()
            .shortSubscription({ val isOpen = it
                mIsOpen = isOpen;
                if (isOpen && mSubscriber != null && !mBuffer.isEmpty()) {
                    (if (mMaxBufferSize != null) mBuffer.subListToSize(mMaxBufferSize) ?: mBuffer else mBuffer).forEach {
                        mSubscriber?.onNext(it)
                    }
                    mBuffer.clear()
                } })


        mSubscriber = observer
        // Captured locally so the returned Disposable disposes this exact control subscription.
        val controlSubscription = mControlObservableSubscription
        return object : Observer<T>{
            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(object : Disposable {
                    override fun dispose() {
                        d.dispose()
                        controlSubscription.safeDispose()
                    }

                    override fun isDisposed(): Boolean = d.isDisposed
                })
            }

            override fun onNext(t: T) {
                if (mIsOpen) {
                    observer.onNext(t)
                } else {
                    mBuffer.add(t)
                }
            }

            override fun onError(e: Throwable) {
                observer.onError(e)
                mControlObservableSubscription.safeDispose()
            }

            override fun onComplete() {
                observer.onComplete()
                mControlObservableSubscription.safeDispose()
            }
        }
    }

}

fun <T : Any> Observable<T>.openChannelEmitter(controlObservable: Observable<Boolean>, maxBufferSize: Int? = null): Observable<T> {
    return this.lift(OpenChannelEmitter(controlObservable, maxBufferSize))
}
