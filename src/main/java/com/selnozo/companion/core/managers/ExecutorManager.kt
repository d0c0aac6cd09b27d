/*
 * Gives RxJava a Scheduler backed by one lazily created thread pool. Its threads come from a
 * PriorityThreadFactory set to background priority.
 */
package com.selnozo.companion.core.managers

import android.os.Process
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ExecutorManager {
	private val processorCount = Runtime.getRuntime().availableProcessors()
	private val executorLazy = lazy { createExecutor() }
	private val executor: Executor get() = executorLazy.value

	private fun createExecutor(): ThreadPoolExecutor {
		val threadFactory = PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND)
		// The core and maximum sizes are equal and the queue has no bound, so the pool stays
		// fixed, for example 8 threads on 4 cores, and extra tasks wait in the queue.
		return ThreadPoolExecutor(
			processorCount * 2,
			processorCount * 2,
			60L,
			TimeUnit.SECONDS,
			LinkedBlockingQueue(),
			threadFactory,
		)
	}

	val scheduler: Scheduler get() = Schedulers.from(executor)
}
