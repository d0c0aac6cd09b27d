package com.ixteto.charge.ble.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] with this value as receiver in a background coroutine and returns this value immediately.
 * 
 * @param callback Optional callback invoked with the result of [block]
 * @param job Job to use for the coroutines; a new one is created if null
 * @param dispatcher Dispatcher to use for the callback
 * @param block Suspend function to execute
 * @return The receiver
 */
fun <T, R> T.launchAndReturn(
    callback: ((R) -> Unit)? = null,
    job: Job? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend T.(CoroutineScope) -> R
): T {
    // Resolved once, so both launches below share the same Job. A null job yields one new Job, not
    // two.
    val jobLazy = lazy { job ?: Job() }
    
    // The block always runs on the IO dispatcher, whatever dispatcher is passed.
    CoroutineScope(jobLazy.value).launch(Dispatchers.IO) {
        val result = block(this@launchAndReturn, this)
        
        callback?.let {
            // The callback runs under the same Job, so cancelling it also drops a pending
            // callback.
            CoroutineScope(jobLazy.value).launch(dispatcher) {
                it(result)
            }
        }
    }
    
    // Returns before the block has finished.
    return this
}
