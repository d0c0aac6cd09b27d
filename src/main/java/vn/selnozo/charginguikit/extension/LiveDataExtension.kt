/*
 * Observes LiveData and calls the observer only with non-null values, so null emissions are
 * skipped.
 */
package vn.selnozo.charginguikit.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) {
        it.invokeIfNotNull(observer)
    }
}

/**
 * Gives Java callers a separate name, since this function and the extension compile to the same
 * JVM signature.
 */
@JvmName("observeNonNullOf")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeNonNull(owner, observer)

private fun <T> T?.invokeIfNotNull(observer: (T) -> Unit) {
    if (this != null) {
        observer(this)
    }
}
