// Replacement of LastAdapter (com.github.nitrico.lastadapter, not served by any registry), for the older
// data-binding screens: a RecyclerView adapter that inflates a data-binding layout per item class (or per type a
// handler picks), sets the item into the binding variable and keeps in step with an ObservableList.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<B> internal constructor(val binding: B, view: View) : RecyclerView.ViewHolder(view) {
    internal var type: AbsType<*>? = null
}

/** A layout with the variable its item is bound to (null: the adapter's variable). */
abstract class AbsType<B>(val layout: Int, val variable: Int? = null) {
    internal open fun create(holder: Holder<B>) {}
    internal open fun bind(holder: Holder<B>) {}
    internal open fun recycle(holder: Holder<B>) {}
    internal open val clickHandler: ((Holder<B>) -> Unit)? get() = null
}

/** A type configured with callbacks. */
open class Type<B>(layout: Int, variable: Int? = null) : AbsType<B>(layout, variable) {
    /**
     * Only click and recycle callbacks can be set here, whereas LastAdapter's own Type also takes
     * create, bind and long-click callbacks.
     */
    private var onClick: ((Holder<B>) -> Unit)? = null
    private var onRecycle: ((Holder<B>) -> Unit)? = null

    fun onClick(f: (Holder<B>) -> Unit): Type<B> = apply { onClick = f }

    fun onRecycle(f: (Holder<B>) -> Unit): Type<B> = apply { onRecycle = f }

    override val clickHandler: ((Holder<B>) -> Unit)? get() = onClick
    override fun recycle(holder: Holder<B>) { onRecycle?.invoke(holder) }
}

/** A plain data-binding type for a layout whose binding class is not named. */
fun Type(layout: Int): Type<ViewDataBinding> = Type<ViewDataBinding>(layout, null)

/** A type configured by overriding. */
open class ItemType<B>(layout: Int, variable: Int? = null) : AbsType<B>(layout, variable) {
    open fun onCreate(holder: Holder<B>) {}
    open fun onBind(holder: Holder<B>) {}
    open fun onRecycle(holder: Holder<B>) {}

    override fun create(holder: Holder<B>) = onCreate(holder)
    override fun bind(holder: Holder<B>) = onBind(holder)
    override fun recycle(holder: Holder<B>) = onRecycle(holder)
}

interface TypeHandler {
    fun getItemType(item: Any, position: Int): AbsType<*>?
}

@Suppress("UNCHECKED_CAST")
class LastAdapter(private val list: List<Any>, private val variable: Int? = null) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = LinkedHashMap<Class<*>, AbsType<*>>()
    private val typesByLayout = HashMap<Int, AbsType<*>>()
    private var handler: TypeHandler? = null
    private var recyclerView: RecyclerView? = null

    private val callback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeChanged(start, count)
        override fun onItemRangeInserted(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeInserted(start, count)
        override fun onItemRangeRemoved(sender: ObservableList<Any>, start: Int, count: Int) =
            notifyItemRangeRemoved(start, count)
        override fun onItemRangeMoved(sender: ObservableList<Any>, from: Int, to: Int, count: Int) =
            if (count == 1) notifyItemMoved(from, to) else notifyDataSetChanged()
    }

    fun <T : Any> map(clazz: Class<T>, type: AbsType<*>): LastAdapter = apply { types[clazz] = type }

    inline fun <reified T : Any> map(layout: Int): LastAdapter = map(T::class.java, Type(layout))

    inline fun <reified T : Any, B : ViewDataBinding> map(
        layout: Int,
        noinline f: (Type<B>.() -> Unit)? = null,
    ): LastAdapter = map(T::class.java, Type<B>(layout).apply { f?.invoke(this) })

    inline fun <reified T : Any> map(type: AbsType<*>): LastAdapter = map(T::class.java, type)

    @JvmName("mapType")
    inline fun <reified T : Any, X : AbsType<*>> map(type: X): LastAdapter = map(T::class.java, type)

    fun handler(handler: TypeHandler): LastAdapter = apply { this.handler = handler }

    fun type(f: (item: Any, position: Int) -> AbsType<*>?): LastAdapter = handler(object : TypeHandler {
        override fun getItemType(item: Any, position: Int) = f(item, position)
    })

    fun into(recyclerView: RecyclerView): LastAdapter = apply { recyclerView.adapter = this }

    private fun typeOf(position: Int): AbsType<*> {
        val item = list[position]
        return handler?.getItemType(item, position)
            ?: types[item.javaClass]
            ?: types.entries.firstOrNull { it.key.isInstance(item) }?.value
            ?: error("No type mapped for ${item.javaClass.name}")
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        val type = typeOf(position)
        typesByLayout[type.layout] = type
        return type.layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        val holder = Holder(binding, binding.root)
        val type = typesByLayout.getValue(viewType) as AbsType<ViewDataBinding>
        holder.type = type
        type.create(holder)
        type.clickHandler?.let { click -> binding.root.setOnClickListener { click(holder) } }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = typeOf(position) as AbsType<ViewDataBinding>
        holder.type = type
        (type.variable ?: variable)?.let { holder.binding.setVariable(it, list[position]) }
        holder.binding.executePendingBindings()
        type.bind(holder)
    }

    override fun onViewRecycled(holder: Holder<ViewDataBinding>) {
        (holder.type as? AbsType<ViewDataBinding>)?.recycle(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView == null) (list as? ObservableList<Any>)?.addOnListChangedCallback(callback)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (this.recyclerView != null) (list as? ObservableList<Any>)?.removeOnListChangedCallback(callback)
        this.recyclerView = null
    }
}
