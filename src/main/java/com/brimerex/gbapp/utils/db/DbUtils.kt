/*
 * Wraps one ObjectBox store in reified helpers that save, read, delete and observe entities by
 * class. Per-user config rows use the current user id as their key. That id is read from the
 * UserId row at DEFAULT_ID, or UNREGISTER_USER_ID when that row is absent. The subscribe helpers
 * turn store change notifications into RxJava Observables.
 */
package com.brimerex.gbapp.utils.db

import com.brimerex.gbapp.App
import com.brimerex.gbapp.MyObjectBox
import com.brimerex.gbapp.api.responses.UserId
import com.brimerex.gbapp.ui.auth.UNREGISTER_USER_ID

import io.objectbox.BoxStore
import io.reactivex.Observable

const val DEFAULT_ID = 1L

/**
 * Built on first access of this file's top-level state using App.context, so the application
 * context must exist first.
 */
@get:JvmName("db")
val db: BoxStore = MyObjectBox.builder()
    .name("Brimerex_db_v1.1")
    .androidContext(App.context)
    .build()

inline fun <reified T : Any> T.save(): Long {
    return db.boxFor(T::class.java).put(this)
}

/**
 * Loads every entity of type T and returns the last one, or null when the box is empty.
 */
inline fun <reified T : Any> get(): T? {
    return db.boxFor(T::class.java).all.lastOrNull()
}

inline fun <reified T : Any> getAll(): List<T> {
    return db.boxFor(T::class.java).all
}

inline fun <reified T : Any> getById(id: Long): T? {
    return db.boxFor(T::class.java)[id]
}

inline fun <reified T : Any> removeById(id: Long): Boolean {
    return db.boxFor(T::class.java).remove(id)
}

inline fun <reified T : Any> removeAll() {
    db.boxFor(T::class.java).removeAll()
}

inline fun <reified T : Any> subscribeUserConfig(): Observable<T> {
    return subscribeUserId()
        .switchMap {
            subscribeById<T>(it)
        }
}

inline fun <reified T : Any> getUserConfig(): T? {
    return db.boxFor(T::class.java).get(getCurrentUserId() ?: UNREGISTER_USER_ID)
}

/**
 * Replacing the id with the user id before put gives each user one row of type T, which later
 * saves overwrite.
 */
inline fun <reified T : IDb> T.saveUserConfig(): Long {
    val userId = getCurrentUserId() ?: UNREGISTER_USER_ID
    this.setNewId(userId)
    return db.boxFor(T::class.java).put(this)
}

/**
 * Each change to T's box re-runs get. Null results are dropped, and disposing the Observable
 * cancels the store subscription.
 */
inline fun <reified T : Any> subscribe(crossinline get: (clazz: Class<T>) -> T?): Observable<T> {
    return Observable.create<T> { emitter ->
        val subscription = db.subscribe(T::class.java).transform {
            get(it)
        }.observer {
            it ?.run {
                if (!emitter.isDisposed)
                    emitter.onNext(this)
            }
        }
        emitter.setCancellable { subscription.cancel() }
    }
}

/**
 * Only positive, changed ids pass, so subscribeUserConfig switches streams only on a real user
 * change.
 */
fun subscribeUserId(): Observable<Long> {
    return subscribeById<UserId>(DEFAULT_ID)
        .map { it.userId }
        .distinctUntilChanged()
        .filter { it > 0 }
}

fun getCurrentUserId(): Long? {
    return db.boxFor(UserId::class.java).get(DEFAULT_ID)?.userId
}

fun getDb(): BoxStore = db

@get:JvmName("currentUserId")
val currentUserId: Long?
    get() = getCurrentUserId()

inline fun <reified T : Any> subscribe(): Observable<T> {
    return subscribe {(db.boxFor(T::class.java).all.lastOrNull())}
}

inline fun <reified T : Any> subscribeById(id: Long): Observable<T> {
    return subscribe {(db.boxFor(T::class.java)[id])}
}
