/*
 * Builds the booking web page address for this step and reports whether booking is turned on. The
 * address starts from the endpoint in remote config's general config. It then adds an app key
 * chosen for the user's market, then details of the current vehicle and user as query parameters.
 * Both public methods are plain reads with no shared mutable state, so they may be called in any
 * order.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service

import android.net.Uri
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.validity.valueIfPresent
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GlBookingCreateStep1ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    /**
     * Read once when the view model is created, so isBookingEnabled keeps this value even if the
     * build config answer changes later.
     */
    private val bookingEnabled = buildConfigManager.isGlBookingEnabled()

    fun buildUrl(): String {
        // App keys from remote config
        val baseUrl = remoteConfigManager.generalConfig.fixicoEndpoint.orEmpty()
        val mappingAppIds = remoteConfigManager.generalConfig.fixicoAppKeys.orEmpty()
        // The market is the user's address when a user value is present; otherwise it is the first
        // entry of the configured countries list.
        val market = userManager.userRelay.valueIfPresent?.address
            ?: remoteConfigManager.generalConfig.countries.orEmpty()[0]
        // Null when the app key map has no entry for the market; the app_key parameter is then
        // left out rather than sent empty.
        val appKey = mappingAppIds[market]

        // Vehicle info
        val vehicle = vehicleManager.vehicleListRelay.valueIfPresent

        // User info
        val user = userManager.userRelay.valueIfPresent
        val isLastAndFirstDisplayType = buildConfigManager.isFeatureEnabled(
            MarketFeatures.ACCOUNT_DEFINE_FIRST_LAST_NAME
        )

        // Each optional parameter is appended only when its value is non-null, so a missing
        // vehicle or user simply drops those keys; vehicle_make and dataCheck are always added.
        val uriBuilder = Uri.parse(baseUrl).buildUpon().apply {
            // App Key
            appKey?.let { appendQueryParameter("app_key", it) }

            // Vehicle information
            appendQueryParameter("vehicle_make", "SelnoZo")
            vehicle?.marketingName?.let { appendQueryParameter("vehicle_model", it) }
            // The year is turned into text because query parameters take strings, for example 2021
            // becomes "2021".
            vehicle?.vehicleType?.year?.let {
                appendQueryParameter("vehicle_year", it.toString())
            }
            vehicle?.vinCode?.let { appendQueryParameter("vehicle_vin", it) }
            vehicle?.licensePlate?.let { appendQueryParameter("vehicle_identifier", it) }

            // User information
            val customerName = user?.formatName(
                isDefineFirstLastName = isLastAndFirstDisplayType
            )
            customerName?.let { appendQueryParameter("driver_name", it) }
            // The driver_email parameter is filled from displayName and driver_phone from
            // description, as mapped here.
            user?.displayName?.let { appendQueryParameter("driver_email", it) }
            user?.description?.let { appendQueryParameter("driver_phone", it) }
            appendQueryParameter("dataCheck", "false")
        }

        // Uri.Builder encodes each appended value, so names with spaces or symbols come out
        // URL-encoded in the returned string.
        return uriBuilder.build().toString()
    }

    fun isBookingEnabled(): Boolean {
        return bookingEnabled
    }
}
