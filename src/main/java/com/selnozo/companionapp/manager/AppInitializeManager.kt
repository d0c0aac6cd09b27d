/*
 * Starts locale, common and Firebase initialization at once.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion

class AppInitializeManager @Inject constructor(
    private val firebaseInit: FirebaseInit,
    private val commonInit: CommonInit,
    private val localeInit: LocaleInit
) {

    fun init() {
        // merge collects the three flows concurrently, unordered; onCompletion logs once all have
        // ended, and GlobalScope binds this to no caller's lifecycle.
        merge(localeInit.initFlow(), commonInit.run(), firebaseInit.run())
            .onCompletion {
                println("#AppInitializeManager onCompletion")
            }
            .launchIn(GlobalScope)
    }
}
