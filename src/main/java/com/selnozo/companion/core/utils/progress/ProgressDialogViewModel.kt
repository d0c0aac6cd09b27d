/*
 * Posts messages picked at random from a given array to LiveData at fixed intervals, using an
 * RxJava interval whose subscription is held in a CompositeDisposable.
 */
package com.selnozo.companion.core.utils.progress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class ProgressDialogViewModel {

    companion object {
        private const val DELAY_ON_START = 3000L
        private const val DELAY_ON_RUNNING = 6000L
    }
    private val liveMessage = MutableLiveData<String>()
    val liveData: LiveData<String> get() = liveMessage

    private val disposables = CompositeDisposable()
    /**
     * clear disposes running cycles but keeps the container usable for a later startMessageCycle.
     */
    fun clearDisposables() = disposables.clear()

    fun startMessageCycle(messageArray: Array<String>, delayOnStart: Long = DELAY_ON_START, delayOnRunning: Long = DELAY_ON_RUNNING) {
        val size = messageArray.size.toLong()
        // Emits once per array element, for example 5 facts at 3 s, 9 s, 15 s, 21 s and 27 s, then
        // stops. An empty array posts nothing.
        Observable.intervalRange(0, size, delayOnStart, delayOnRunning, TimeUnit.MILLISECONDS)
            .subscribeSafelyOnNext {
                // postValue is used because the interval emits off the main thread, and picks may
                // repeat.
                liveMessage.postValue(messageArray[Random.nextInt(size.toInt())])
            }
            .addTo(disposables)
    }
}
