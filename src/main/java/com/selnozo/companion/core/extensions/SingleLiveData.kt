package com.selnozo.companion.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class SingleLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver each non-null value once, then clear it so it is not re-delivered
        super.observe(owner, Observer {
            if (it != null) {
                observer.onChanged(it)
                // Setting null notifies observers again; the null check skips it, so a null value
                // is never delivered.
                value = null
            }
        })
    }

}
