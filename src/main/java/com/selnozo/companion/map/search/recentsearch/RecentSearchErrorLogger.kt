/*
 * Acts as an RxJava error consumer that logs each throwable it receives through Timber at debug
 * level; the companion instance lets subscribers share one object.
 */
package com.selnozo.companion.map.search.recentsearch

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/**
 * Reactive error logger for recent search observation pipelines.
 */
class RecentSearchErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(error: Throwable) {
        Timber.d(error)
    }

    companion object {
        val instance = RecentSearchErrorLogger()
    }
}
