package com.selnozo.companionapp.deeplink

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.selnozo.companion.core.extensions.declaringClassName
import com.selnozo.companion.core.managers.ISessionManager
import com.selnozo.companionapp.navigation.AppNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Routes chatbot links (capp://feature/{feature}, the function and coordinates in the query) by the
 * "feature" and "function" extras, then finishes without showing UI of its own.
 */
@AppDeepLink(["feature/{feature}"])
@AndroidEntryPoint
class ChatbotDeeplinkNavigatorActivity : Hilt_ChatbotDeeplinkNavigatorActivity() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var sessionManager: ISessionManager

    private var feature: String? = null
    private var function: String? = null

    /**
     * True when isLoggedIn() returns true or isSessionActive() returns false; for example,
     * isLoggedIn() false with an active session gives false, and the target screen opens.
     */
    private val needsLogin: Boolean
        get() = sessionManager.isLoggedIn() || !sessionManager.isSessionActive()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // finish() does not stop this method: with no extras the let below is skipped, and the
        // closing finish() runs as well.
        intent.extras ?: run {
            Timber.d("${declaringClassName}: data is null!!")
            finish()
        }

        intent?.extras?.let { bundle ->
            Log.d("${declaringClassName}: data", intent.data.toString())
            intent.extras!!.keySet().forEach { key ->
                Log.d("${declaringClassName}: keyset: ", "$key: ${intent.extras!![key]}")
            }

            feature = bundle.getString("feature")
            function = bundle.getString("function")
            Timber.d("${declaringClassName}: data: $feature - $function")

            // A null or unknown feature matches no branch and falls through to the closing
            // finish(); the same holds for an unknown function under map.
            when (feature) {
                "mobile-service" -> {
                    openMobileServiceScreen()
                }

                "nearby-evs" -> {
                    val uri: Uri? = intent?.data
                    // Worked cases: ?lat=21.03&lng=105.85 gives 21.03 and 105.85, a missing or
                    // non-numeric value gives null, and an intent with no data URI keeps 0.0 for
                    // both.
                    var latitude: Double? = 0.0
                    var longitude: Double? = 0.0
                    uri?.run {
                        latitude = getQueryParameter("lat")?.toDoubleOrNull()
                        longitude = getQueryParameter("lng")?.toDoubleOrNull()
                    }
                    openNearbyChargingStations(latitude, longitude)
                }

                "booking-service" -> {
                    // Same handler as mobile-service, so both features open the same screen.
                    openMobileServiceScreen()
                }

                "booking-charging" -> {
                    // Unlike the other targets, charging navigation skips the needsLogin check.
                    navigator.navigateToCharging(this)
                }

                "map" -> {
                    when (function) {
                        "find-my-car" -> {
                            openFindMyCarScreen()
                        }

                        "charging-station" -> {
                            openChargingStationSearch()
                        }

                        "service-center" -> {
                            openServiceCenterSearch()
                        }
                    }
                }
            }
        }

        finish()
    }

    private fun openMobileServiceScreen() {
        if (needsLogin) {
            navigator.navigateToSplashInNewTask(this)
        } else {
            navigator.navigateToServiceHistory(
                this, bundleOf(
                    "BUNDLE_SCREEN_TYPE" to 12
                )
            )
        }
    }

    /**
     * This method and the two search openers below call navigateToNotificationSettings with the
     * same page position and differ only in the key_deep_link value.
     */
    private fun openFindMyCarScreen() {
        if (needsLogin) {
            navigator.navigateToSplashInNewTask(this)
        } else {
            navigator.navigateToNotificationSettings(
                this, bundleOf(
                    "open_page_position" to 21,
                    "key_deep_link" to "find_my_car",
                )
            )
        }
    }

    private fun openChargingStationSearch() {
        if (needsLogin) {
            navigator.navigateToSplashInNewTask(this)
        } else {
            navigator.navigateToNotificationSettings(
                this, bundleOf(
                    "open_page_position" to 21,
                    "key_deep_link" to "search_charging_station",
                )
            )
        }
    }

    private fun openNearbyChargingStations(latitude: Double?, longitude: Double?) {
        // Built before the session check; null coordinates go into the bundle as null entries
        // rather than being dropped.
        val bundle = bundleOf(
            "open_page_position" to 21,
            "KEY_LATITUDE" to latitude,
            "KEY_LONGITUDE" to longitude,
            "key_deep_link" to "search_charging_station_with_location",
        )
        if (needsLogin) {
            navigator.navigateToSplashInNewTask(this)
        } else {
            navigator.navigateToNotificationSettings(this, bundle)
        }
    }

    private fun openServiceCenterSearch() {
        if (needsLogin) {
            navigator.navigateToSplashInNewTask(this)
        } else {
            navigator.navigateToNotificationSettings(
                this, bundleOf(
                    "open_page_position" to 21,
                    "key_deep_link" to "search_service_center",
                )
            )
        }
    }

    companion object
}
