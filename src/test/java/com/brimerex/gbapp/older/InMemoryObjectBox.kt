// Test stand-in for ObjectBox's native store: the served objectbox-linux has no Arm build, so tests never load
// it. These Robolectric shadows of BoxStore and Box keep each entity class's objects in memory (ids assigned
// from 0 as ObjectBox does, changes published to subscribe(Class) observers off the main thread, each put and
// read a fresh object of the stored properties as ObjectBox writes and reads them); the app's own ObjectBox code
// (utils/db, MyObjectBox and the generated entity info) runs unchanged.
package com.brimerex.gbapp.older

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.BoxStoreBuilder
import io.objectbox.EntityInfo
import io.objectbox.converter.PropertyConverter
import io.objectbox.reactive.DataObserver
import io.objectbox.reactive.DataPublisher
import io.objectbox.reactive.SubscriptionBuilder
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(BoxStore::class)
class ShadowBoxStore {
    @RealObject private lateinit var real: BoxStore
    private val boxes = ConcurrentHashMap<Class<*>, Box<*>>()
    private val observers = ConcurrentHashMap<Class<*>, MutableSet<DataObserver<Class<*>>>>()
    private val publisherThread = Executors.newSingleThreadExecutor { Thread(it, "objectbox-publisher").apply { isDaemon = true } }

    private val publisher = object : DataPublisher<Class<*>> {
        override fun subscribe(observer: DataObserver<Class<*>>, param: Any?) {
            observers.getOrPut(param as Class<*>) { CopyOnWriteArraySet() } += observer
        }

        override fun publishSingle(observer: DataObserver<Class<*>>, param: Any?) {
            publisherThread.execute { observer.onData(param as Class<*>) }
        }

        override fun unsubscribe(observer: DataObserver<Class<*>>, param: Any?) {
            observers[param as Class<*>]?.remove(observer)
        }
    }

    @Implementation
    protected fun __constructor__(builder: BoxStoreBuilder) = Unit

    @Implementation
    @Suppress("UNCHECKED_CAST")
    protected fun <T> boxFor(type: Class<T>): Box<T> = boxes.getOrPut(type) {
        ReflectionHelpers.callConstructor(Box::class.java, ClassParameter.from(BoxStore::class.java, real), ClassParameter.from(Class::class.java, type))
    } as Box<T>

    @Implementation
    @Suppress("UNCHECKED_CAST")
    protected fun <T> subscribe(type: Class<T>): SubscriptionBuilder<Class<T>> =
        SubscriptionBuilder(publisher as DataPublisher<Class<T>>, type)

    @Implementation
    protected fun close() = Unit

    fun changed(type: Class<*>) = observers[type]?.forEach { publisherThread.execute { it.onData(type) } }

    /** Empties every box and restarts its ids, as a fresh install has it; an earlier test's subscribers are dropped. */
    fun clear() {
        observers.clear()
        boxes.values.forEach { Shadow.extract<ShadowBox<*>>(it).reset() }
    }
}

@Implements(Box::class)
class ShadowBox<T> {
    private lateinit var store: BoxStore
    private lateinit var type: Class<T>
    private val rows = TreeMap<Long, T>()
    private var lastId = 0L
    private val info by lazy { Class.forName(type.name + "_").getField("__INSTANCE").get(null) as EntityInfo<*> }
    private val idField by lazy { type.getDeclaredField(info.idProperty.name).apply { isAccessible = true } }
    private val fields by lazy { info.allProperties.map { type.getDeclaredField(it.name).apply { isAccessible = true } } }
    @Suppress("UNCHECKED_CAST")
    private val converters by lazy {
        info.allProperties.map { it.converterClass?.getDeclaredConstructor()?.newInstance() as PropertyConverter<Any?, Any?>? }
    }
    private val allProperties by lazy { type.declaredConstructors.firstOrNull { it.parameterTypes.toList() == fields.map { f -> f.type } } }

    /**
     * A fresh object of the entity's stored properties (a converted one through its converter to its stored form and
     * back), made as ObjectBox makes one: by the constructor taking all of them, else the one taking none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun copy(entity: T): T {
        val values = converters.zip(fields) { converter, field ->
            field.get(entity).let { if (converter == null) it else converter.convertToEntityProperty(it?.let(converter::convertToDatabaseValue)) }
        }
        return (allProperties?.newInstance(*values.toTypedArray()) ?: type.getDeclaredConstructor().newInstance()
            .also { copy -> fields.zip(values) { field, value -> field.set(copy, value) } }) as T
    }

    @Implementation
    protected fun __constructor__(store: BoxStore, type: Class<T>) {
        this.store = store
        this.type = type
    }

    @Implementation
    protected fun put(entity: T): Long {
        val id = synchronized(rows) {
            val id = idField.getLong(entity).takeIf { it != 0L } ?: (lastId + 1).also { idField.setLong(entity, it) }
            lastId = maxOf(lastId, id)
            rows[id] = copy(entity)
            id
        }
        Shadow.extract<ShadowBoxStore>(store).changed(type)
        return id
    }

    @Implementation
    protected fun get(id: Long): T? = synchronized(rows) { rows[id]?.let(::copy) }

    @Implementation
    protected fun getAll(): List<T> = synchronized(rows) { rows.values.map(::copy) }

    @Implementation
    protected fun count(): Long = synchronized(rows) { rows.size.toLong() }

    @Implementation
    protected fun remove(id: Long): Boolean {
        val removed = synchronized(rows) { rows.remove(id) != null }
        if (removed) Shadow.extract<ShadowBoxStore>(store).changed(type)
        return removed
    }

    fun reset() {
        synchronized(rows) { lastId = 0 }
        removeAll()
    }

    @Implementation
    protected fun removeAll() {
        synchronized(rows) { rows.clear() }
        Shadow.extract<ShadowBoxStore>(store).changed(type)
    }
}
