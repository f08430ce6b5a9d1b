/*
 * Observable that wraps each upstream item in an IndexedEmit, numbering items consecutively from
 * the given start index. Each subscription creates its own IndexObserver, so every subscriber has
 * a separate counter. The observer sits between source and downstream. It also serves as the
 * downstream's Disposable, passing dispose on to the upstream.
 */
package com.brimerex.gbapp.utils.rx

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicInteger

class ObservableIndex<T : Any>(
    private val mSource: ObservableSource<T>,
    private val mStartIndex: Int
) : Observable<IndexedEmit<T>>() {

    override fun subscribeActual(observer: Observer<in IndexedEmit<T>>?) {
        mSource.subscribe(IndexObserver(observer, mStartIndex))
    }

    companion object {

        class IndexObserver<T : Any>(
            private val mDownstream: Observer<in IndexedEmit<T>>?,
            mStartIndex: Int
        ) : Observer<T>, Disposable {

            private val mIndex: AtomicInteger = AtomicInteger(mStartIndex)
            private var mUpstream: Disposable? = null

            override fun onComplete() {
                mUpstream?.dispose()
                mDownstream?.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                // Accepts only the first upstream Disposable, so downstream gets onSubscribe once.
                if (DisposableHelper.validate(mUpstream, d)) {
                    mUpstream = d
                    mDownstream?.onSubscribe(this)
                }
            }

            override fun onNext(t: T) {
                // Example: a start index of 5 gives indices 5, 6 and 7 to the first three items.
                mDownstream?.onNext(IndexedEmit(t, mIndex.getAndIncrement()))
            }

            override fun onError(e: Throwable) {
                mUpstream?.dispose()
                mDownstream?.onError(e)
            }

            override fun isDisposed(): Boolean {
                // Reports disposed until an upstream has been received.
                return mUpstream?.isDisposed ?: true
            }

            override fun dispose() {
                mUpstream?.dispose()
            }
        }
    }
}
