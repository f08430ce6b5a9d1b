/*
 * Kotlin extension helpers for RxJava 2 covering thread scheduling, null-tolerant disposal and
 * subscription shortcuts. It also bridges local broadcasts, data-binding fields, Glide bitmap
 * loads and stored token changes into Observables. observeBroadcast and likeRx register their
 * listener when subscribed and remove it through setCancellable on dispose, so each subscriber
 * holds its own registration. shortSubscription, execute, sendOnly and rxExec subscribe at once
 * and return the Disposable. Callers keep that Disposable and dispose it later, for example by
 * collecting it into a CompositeDisposable with addDisposable.
 */
package com.brimerex.gbapp.utils.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.TokenCreateResponse
import com.brimerex.gbapp.utils.db.db
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.rx.IndexedEmit
import com.brimerex.gbapp.utils.rx.ObservableIndex
import com.brimerex.gbapp.utils.rx.RetryWithDelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Upstream work runs on the IO pool and items are delivered on the main thread; compose keeps it
 * chainable like any operator.
 */
fun <T> Observable<T>.applySchedulers(): Observable<T> {
    return compose {
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * Null entries and already disposed entries are skipped, so a partly filled list is fine.
 */
fun List<Disposable?>.safeDispose() =
        forEach { it.safeDispose() }

fun Array<out Disposable?>.safeDispose() =
        asList().safeDispose()

/**
 * A null receiver does nothing, and the isDisposed check makes repeated calls harmless.
 */
fun Disposable?.safeDispose() {
    if (this != null && !this.isDisposed) {
        this.dispose()
    }
}

/**
 * The JvmName is required because this function and the Disposable? extension would both compile
 * to a static safeDispose(Disposable) with the same JVM signature.
 */
@JvmName("safeDisposeOf")
fun safeDispose(disposable: Disposable?) = disposable.safeDispose()

@JvmName("safeDisposeAll")
fun safeDispose(disposables: List<Disposable?>) = disposables.safeDispose()

fun CompositeDisposable?.safeDispose() {
    if (this != null && !this.isDisposed) {
        this.dispose()
    }
}

/**
 * For each upstream item, request(it) is combined with just(it), which emits once, so every
 * response becomes Pair(response, item), with the response first. Because of flatMap, responses
 * for different items may interleave.
 */
fun <T, R> Observable<T>.combineRequestAndResponse(request: (T) -> Observable<R>): Observable<Pair<R, T>> = flatMap {
    Observable.combineLatest(request(it),
            Observable.just(it),
            BiFunction { t: R, u: T ->
                Pair(t, u)
            })
}


/**
 * Wraps one value, so 5.combineRequestDataAndResponse { fetch(it) } emits Pair(result, 5) for each
 * result.
 */
fun <T, R> T.combineRequestDataAndResponse(request: (T) -> Observable<R>) =
        Observable.just(this).combineRequestAndResponse(request)

/**
 * The default onError logs the message, so the error is handled here and not reported as an
 * unhandled error.
 */
fun <T> Observable<T>.shortSubscription(
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = { msg: Throwable -> Logger.error("Default onError msg ${msg.message}") },
        onComplete: () -> Unit = {}): Disposable {
    return subscribe(
            { onNext(it) },
            { onError(it) },
            { onComplete() })
}

/** The trailing-lambda form: shortSubscription { onNext }. */
fun <T> Observable<T>.shortSubscription(onNext: (T) -> Unit): Disposable = shortSubscription(onNext, { msg: Throwable -> Logger.error("Default onError msg ${msg.message}") })

/** The call form: shortSubscription(observable, onNext, onError). */
fun <T> shortSubscription(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit = { msg: Throwable -> Logger.error("Default onError msg ${msg.message}") }) =
        observable.shortSubscription(onNext, onError)

@JvmName("applySchedulersTo")
fun <T> applySchedulers(observable: Observable<T>): Observable<T> = observable.applySchedulers()

/**
 * Items are ignored and errors are only logged; the returned Disposable still has to be disposed.
 */
fun <T> Observable<T>.execute() = this.shortSubscription({})

/**
 * Registers with LocalBroadcastManager, so only in-process local broadcasts arrive. The stream
 * never completes on its own.
 */
fun observeBroadcast(filter: IntentFilter): Observable<Intent> {
    return Observable.create { e ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null)
                    e.onNext(intent)
            }
        }
        // The unregister is set up before registering, so disposing always removes this receiver.
        e.setCancellable {
            LocalBroadcastManager.getInstance(App.appComponent.appContext()).unregisterReceiver(receiver)
        }
        LocalBroadcastManager.getInstance(App.appComponent.appContext()).registerReceiver(receiver, filter)
    }
}

/**
 * Emits only on later changes, not the value held at subscription time. A null current value is
 * skipped.
 */
fun <T> ObservableField<T>.likeRx(): Observable<T> {
    return Observable.create<T> { e ->
        val propertyChangeCallback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                // Reads the field's current value and ignores propertyId.
                this@likeRx.get()?.let {
                    e.onNext(it)
                }
            }
        }
        this.addOnPropertyChangedCallback(propertyChangeCallback)
        e.setCancellable {
            this.removeOnPropertyChangedCallback(propertyChangeCallback)
        }
    }
}

fun <T> Observable<T>.sendOnly(): Disposable {
    return shortSubscription({})
}

/**
 * Emits at most one item and then completes, unlike RxJava's first(default), which returns a
 * Single.
 */
fun <T> Observable<T>.first() =
        take(1)

// 2 is the background state value
fun Observable<Int>.backgroundObservable(): Observable<Int> =
        filter { it == 2 }

// 1 is the foreground state value
fun Observable<Int>.foregroundObservable(): Observable<Int> =
        filter { it == 1 }

/**
 * set() alone does not notify when the value is unchanged; notifyChange forces listeners to fire
 * anyway. A real change therefore notifies twice.
 */
fun ObservableBoolean.forceSet(value: Boolean) {
    set(value)
    notifyChange()
}

fun ObservableInt.forceSet(value: Int) {
    set(value)
    notifyChange()
}

fun <T> ObservableField<T>.forceSet(value: T) {
    set(value)
    notifyChange()
}

/**
 * A null Disposable is silently ignored.
 */
fun Disposable?.addDisposable(compositeDisposable: CompositeDisposable) {
    if (this != null) {
        compositeDisposable.add(this)
    }
}

fun <T> T.just() = Observable.just(this)

/**
 * Disk caching is off, and the bitmap is requested at size.width by size.height. A failed load
 * emits LoadBitmapResult(null) rather than an error, and the stream never completes, so callers
 * usually limit it, for example with first().
 */
fun String.loadBitmap(size: Size) =
        Observable.create<LoadBitmapResult> { emitter ->
            Glide.with(App.appComponent.appContext())
                    .asBitmap()
                    .load(this@loadBitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(object : SimpleTarget<Bitmap>(size.width, size.height) {
                        override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                            emitter.onNext(LoadBitmapResult(resource))
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            emitter.onNext(LoadBitmapResult(null))
                        }
                    })
        }

/**
 * onAssembly lets globally registered RxJavaPlugins hooks wrap the ObservableIndex operator.
 */
fun <T : Any> Observable<T>.indexed(startIndex: Int = 0): Observable<IndexedEmit<T>> =
        RxJavaPlugins.onAssembly(ObservableIndex(this, startIndex))

// Passes source values through only once a stored token exists, re-emitting whenever the token changes
fun <T : Any> Observable<T>.authorizedEmmitsOnly(): Observable<T> {
    // Each change to stored TokenCreateResponse objects reloads the last one and emits it if it is
    // non-null. Cancelling the database subscription is tied to dispose.
    val tokenSubscription: Observable<TokenCreateResponse> = Observable.create { emitter ->
        val subscription = db.subscribe(TokenCreateResponse::class.java)
                .transform {
                    db.boxFor(TokenCreateResponse::class.java).all.lastOrNull()
                }
                .observer {
                    if (it != null && !emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
        emitter.setCancellable {
            subscription.cancel()
        }
    }
    // This read happens once, when the operator is applied, not on each subscribe. An existing
    // token is emitted first.
    val initialToken: Observable<TokenCreateResponse>? = db.boxFor(TokenCreateResponse::class.java).all.lastOrNull()?.let {
        tokenSubscription.startWith(it)
    }
    val pairToken = initialToken ?: tokenSubscription
    // Compares access and refresh, so re-saving an identical token does not re-emit the source
    // value.
    val pairTokenFilter = pairToken
            .distinctUntilChanged { previous, current ->
                previous.access == current.access && previous.refresh == current.refresh
            }
    // combineLatest waits until both sides have emitted. If the source emits A before any token
    // exists, A is held back. Saving a token then emits A, and a later refreshed token emits A
    // again.
    return Observable.combineLatest(this@authorizedEmmitsOnly,
            pairTokenFilter,
            BiFunction<T, TokenCreateResponse, T> { t: T, _: TokenCreateResponse -> t })
}

/**
 * block runs on the computation pool and onNext runs on the main thread after success. Failures
 * are only logged at debug level.
 */
fun rxExec(block: () -> Unit, onNext: () -> Unit = {}): Disposable =
        Completable
                .fromAction { block.invoke() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext.invoke() }, { Logger.debug("rxExec::failed $it") })

/**
 * A call with a single lambda resolves to this overload, because Kotlin prefers the one that needs
 * no default argument.
 */
fun rxExec(block: () -> Unit): Disposable =
        Completable
                .fromAction { block.invoke() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { Logger.debug("rxExec::failed $it") })

/**
 * Both subscription and delivery stay on the IO pool, so downstream code does not run on the main
 * thread.
 */
fun <T> Observable<T>.newThread(): Observable<T> {
    return compose {
        it.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
    }
}


/**
 * All arguments are passed unchanged to the RetryWithDelay operator through lift; timeUnit
 * defaults to seconds and mode to 0.
 */
fun <T : Any, S, F> Observable<T>.retryWithDelay(
        success: Observable<S>,
        fail: Observable<F>,
        delayArray: Array<Int>,
        timeUnit: TimeUnit = TimeUnit.SECONDS,
        mode: Int = 0,
        startValue: T): Observable<T> = lift(RetryWithDelay(success, fail, delayArray, timeUnit, mode, startValue))
