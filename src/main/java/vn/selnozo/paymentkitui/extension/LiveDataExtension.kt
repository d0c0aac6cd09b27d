/*
 * Observes LiveData while skipping null values, so the callback only receives non-null data.
 */
package vn.selnozo.paymentkitui.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) =
    this.observe(owner) { value -> value?.let(observer) }
