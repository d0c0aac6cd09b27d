/*
 * Runs a callback on the main thread every given number of milliseconds until a completion check
 * passes, then runs a completion callback once.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Handler
import android.os.Looper

class RepeatTask private constructor() {
    constructor(milliSecond: Int, callback: () -> Unit= {}, completeBack:() -> Boolean, onComplete: () -> Unit = {}) : this() {
        handler = Handler(Looper.getMainLooper())
        onTick = callback
        delayMillis = milliSecond.toLong()
        isDone = completeBack
        this.onComplete = onComplete
        // Repeats the tick until the completion check passes, then runs the completion callback
        runnable = object : Runnable {
            override fun run() {
                if (!isDone()) {
                    onTick?.invoke()
                    handler.postDelayed(this, delayMillis)
                }
                else onComplete?.invoke()
            }
        }
    }
    private lateinit var handler: Handler
    private var onTick: (() -> Unit)? = null
    private var onComplete: (() -> Unit)? = null
    private var delayMillis: Long = 0L
    private lateinit var isDone: () -> Boolean
    private lateinit var runnable: Runnable

    fun start() {
        // The first check runs on the next main-loop pass; if isDone is already true, only
        // onComplete runs.
        handler.postDelayed(runnable, 0)
    }
    fun stop() {
        // Removes the pending post, so neither another tick nor onComplete runs.
        handler.removeCallbacks(runnable)
    }
}
