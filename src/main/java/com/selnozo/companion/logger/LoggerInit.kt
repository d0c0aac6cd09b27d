package com.selnozo.companion.logger

import android.app.Application
import timber.log.Timber

/**
 * Turns on the app's logging: plants Timber's debug tree once per process.
 */
class LoggerInit(application: Application) {
    init {
        if (Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
