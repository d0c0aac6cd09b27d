/*
 * A Consumer that posts each value RxJava hands to accept into liveData, which must be assigned
 * before the first call.
 */
package com.selnozo.companion.core.extensions

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

class LiveDataConsumer : Consumer<Any> {

    lateinit var liveData: MutableLiveData<Any>

    override fun accept(value: Any) {
        liveData.postValue(value)
    }
}
