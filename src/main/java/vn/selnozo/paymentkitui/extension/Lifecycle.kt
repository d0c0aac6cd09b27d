/*
 * Observes LiveData from any lifecycle owner, picking the owner to bind by its type.
 */
package vn.selnozo.paymentkitui.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Fragments bind to viewLifecycleOwner, so call this only while the fragment's view exists.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: (T?) -> Unit) =
    if (this is Fragment) liveData.observe(viewLifecycleOwner, Observer(body))
    else liveData.observe(this, Observer(body))
