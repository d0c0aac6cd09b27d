/*
 * Base RecyclerView adapter that keeps its own copy of the items and hands layout work to
 * subclasses: onCreateViewHolder inflates a binding for the view type and wraps it in a holder
 * built by createViewHolder, and onBindViewHolder passes the item at that position, with the
 * position, to the holder.
 */
package vn.selnozo.charginguikit.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VH : BaseViewHolder<T>> :
    RecyclerView.Adapter<BaseViewHolder<T>>() {

    private val items: MutableList<T> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return createViewHolder(
            inflateBinding(layoutInflater, viewType, parent),
            viewType
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list clears the adapter, and every call redraws the whole list without diffing.
     */
    fun setItems(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    protected abstract fun createViewHolder(
        itemViewBinding: ViewBinding,
        viewType: Int
    ): BaseViewHolder<T>

    protected abstract fun inflateBinding(
        inflater: LayoutInflater,
        viewType: Int,
        viewGroup: ViewGroup
    ): ViewBinding
}
