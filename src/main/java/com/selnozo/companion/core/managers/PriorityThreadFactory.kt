/*
 * Builds threads that first set the stored Android priority on themselves, swallowing any failure,
 * then run the task, so the work still runs if the priority is rejected.
 */
package com.selnozo.companion.core.managers

import android.os.Process
import java.util.concurrent.ThreadFactory

class PriorityThreadFactory(private val mThreadPriority: Int) : ThreadFactory {
    private fun runWithPriority(runnable: Runnable) {
        try {
            Process.setThreadPriority(mThreadPriority)
        } catch (ignored: Throwable) {
        }
        runnable.run()
    }

    override fun newThread(runnable: Runnable): Thread {
        return Thread { runWithPriority(runnable) }
    }
}
