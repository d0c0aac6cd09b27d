/*
 * Logs any Throwable it receives at debug level through Timber and does nothing else.
 */
package com.selnozo.companion.vehiclekit.data.manager

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object ValidErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error)
    }
}
