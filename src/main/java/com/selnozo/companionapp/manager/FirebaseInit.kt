/*
 * Configures Firebase data collection from build flags inside a cold flow. Nothing runs until a
 * collector starts it, and it emits a single Unit afterwards to signal that setup is done.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.MarketFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FirebaseInit @Inject constructor(
    private val context: Context,
    private val buildConfigManager: BuildConfigManager,
) {
    fun run(): Flow<Unit> = flow {
        val fireLoggerEnable = buildConfigManager.isBuildTypeFeatureEnabled(BuildTypeFeatures.FIREBASE_LOGGER)
        val commonFirebaseAnalytics = buildConfigManager.isMarketFeatureEnabled(MarketFeatures.COMMON_FIREBASE_ANALYTICS)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(fireLoggerEnable)
        // Analytics needs both flags. With the logger on and market analytics off, Crashlytics
        // collects but Analytics does not.
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(fireLoggerEnable && commonFirebaseAnalytics)

        emit(Unit)
    }
}
