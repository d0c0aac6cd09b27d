/*
 * Base ListAdapter whose rows are bindings inflated by the subclass and wrapped in a
 * BaseListHolder; item changes are compared with the DiffUtil callback given to the constructor.
 */
package vn.selnozo.charginguikit.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<T>(diff: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListHolder<T>>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseListHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val itemViewBinding = inflateBinding(inflater, parent)
        return createViewHolder(itemViewBinding)
    }

    abstract fun createViewHolder(viewBinding: ViewBinding): BaseListHolder<T>

    override fun onBindViewHolder(holder: BaseListHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The list shown now, as set by setItems.
     */
    val items: List<T>
        get() = currentList

    /**
     * submitList diffs off the main thread, so items shows the new list only once that diff
     * finishes; submitting the same list instance again does nothing.
     */
    fun setItems(items: List<T>) = submitList(items)

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding
}
