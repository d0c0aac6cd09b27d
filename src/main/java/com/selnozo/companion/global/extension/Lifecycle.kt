/*
 * Ties LiveData and shared-flow observation to a fragment's view lifecycle, so observers are
 * removed or cancelled with the view. Event collection also pauses below STARTED and forwards only
 * content that getContentIfNotHandled returns as non-null.
 */
package com.selnozo.companion.global.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Null values are dropped here, so the lambda only ever receives non-null T.
 */
fun <T> Fragment.subscribe(data: LiveData<T?>, observer: (T) -> Unit) {
    data.observe(viewLifecycleOwner, Observer { it?.let(observer) })
}

fun <T> Fragment.subscribe(data: LiveData<T?>, observer: Observer<T?>) {
    data.observe(viewLifecycleOwner, observer)
}

fun <T> Fragment.observeEvent(data: MutableSharedFlow<Event<T>>?, observer: (T) -> Unit) {
    this.viewLifecycleOwner.lifecycleScope.launch {
        // Collection restarts each time the fragment reaches STARTED; a null flow makes the block
        // do nothing.
        this@observeEvent.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            data?.collect {
                it.getContentIfNotHandled()?.let { content -> observer(content) }
            }
        }
    }
}
