/*
 * Base RecyclerView adapter. onCreateViewHolder inflates a binding with the parent's context
 * through the subclass's inflateBinding, then wraps it with createViewHolder, passing the same
 * viewType to both. The item count comes from a private list that starts empty.
 */
package vn.selnozo.paymentkitui.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<T, VB : ViewBinding, VH : BaseViewHolder<T, VB>> :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<T> = listOf()

    protected abstract fun inflateBinding(
        inflater: LayoutInflater, viewType: Int, viewGroup: ViewGroup
    ): VB

    protected abstract fun createViewHolder(itemViewBinding: VB, viewType: Int): VH

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemViewBinding = inflateBinding(inflater, viewType, parent)
        return createViewHolder(itemViewBinding, viewType)
    }
}
