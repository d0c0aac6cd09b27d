/*
 * Runs a callback on the first change notification of any kind from a RecyclerView adapter, then
 * unregisters itself, so later changes are ignored. Both properties must be assigned, and the
 * observer registered on that same adapter, before any change arrives.
 */
package com.selnozo.companion.core.extensions

import androidx.recyclerview.widget.RecyclerView

/** Invokes the callback on the first adapter change, then unregisters itself. */
internal class OneShotAdapterDataObserver : RecyclerView.AdapterDataObserver() {
  lateinit var adapter: RecyclerView.Adapter<*>
  lateinit var callback: () -> Unit

  override fun onChanged() {
    // The callback runs before unregistering in every override, so if it throws, the observer
    // stays registered and fires again.
    callback()
    adapter.unregisterAdapterDataObserver(this)
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    callback()
    adapter.unregisterAdapterDataObserver(this)
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
    callback()
    adapter.unregisterAdapterDataObserver(this)
  }

  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
    callback()
    adapter.unregisterAdapterDataObserver(this)
  }

  override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
    callback()
    adapter.unregisterAdapterDataObserver(this)
  }

  override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    callback()
    adapter.unregisterAdapterDataObserver(this)
  }
}
