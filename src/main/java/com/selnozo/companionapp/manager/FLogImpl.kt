/*
 * Sends analytics events and exceptions to Firebase behind build-config flags. Events go out only
 * when both the build logger feature and the market analytics feature are on. Exceptions need only
 * the logger feature, and usernames are skipped in production.
 */
package com.selnozo.companionapp.manager

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.managers.EnvEnum
import com.selnozo.companion.core.managers.MarketFeatures
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FLogImpl @Inject constructor(
    private val buildConfigMgr: BuildConfigManager,
) : FLog {

    /**
     * Fetched once when the singleton is constructed.
     */
    private var analytics: FirebaseAnalytics = Firebase.analytics

    // Event and parameter names are cut to 40 characters, values to 100
    override fun logEvent(key: FLogKey, params: Map<String, String>) {
        // `and` is the non-short-circuit Boolean operator, so both flag checks are always
        // evaluated.
        if (buildConfigMgr.isFeatureEnabled(BuildTypeFeatures.FIREBASE_LOGGER)
            and buildConfigMgr.isFeatureEnabled(MarketFeatures.COMMON_FIREBASE_ANALYTICS)
        ) {
            analytics.logEvent(key.event.take(40), Bundle().apply {
                params.forEach {
                    // take returns the whole string when it is shorter. Two keys identical in
                    // their first 40 characters map to the same bundle key, and the later value
                    // overwrites the earlier one.
                    putString(it.key.take(40), it.value.take(100))
                }
            })
        }
    }

    override fun setUsername(username: String) {
        if (buildConfigMgr.env == EnvEnum.production) {
            return
        }
        // Going through logEvent applies the same feature gates and length limits.
        logEvent(FLogKey.UserName, mapOf("name" to username))
    }

    override fun recordException(exception: Exception) {
        if (buildConfigMgr.isFeatureEnabled(BuildTypeFeatures.FIREBASE_LOGGER)) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    companion object
}
