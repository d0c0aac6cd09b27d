/*
 * Copies each request into a builder and sets the locale header on it. The request then either has
 * its marker removed, or has the stored token and vehicle code added. The rebuilt request is
 * forwarded once.
 */
package com.selnozo.companion.corenetwork.interceptor

import android.content.Context
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IVehicleInfoManager
import com.selnozo.companion.corenetwork.config.INetworkConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the session's bearer token, the device locale and the current vehicle to each request. A
 * request marked with the "unAuthorized" header (sign-in, token renewal) only loses the marker.
 */
class TokenInterceptor(
    private val context: Context,
    private val prefs: AppSharedPreference,
    private val vehicleInfo: IVehicleInfoManager,
    private val buildConfigManager: BuildConfigManager,
    private val networkConfig: INetworkConfig,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        // Uses the first locale of the current configuration. For a French-Canada locale,
        // toLanguageTag gives "fr-CA", which is sent as "fr-ca".
        val locale = context.resources.configuration.locales[0]
        builder.header("X-Device-Locale", locale.toLanguageTag().lowercase())
        // A marked request keeps any Authorization header it already has, and gets neither a token
        // nor a vehicle code from here.
        if (request.header("unAuthorized") != null) {
            builder.removeHeader("unAuthorized")
        } else {
            val token = prefs.getStringSafely("token")
            // An Authorization header set by the caller is kept as it is. A null or empty stored
            // token adds nothing, instead of sending "Bearer " with no value.
            if (!token.isNullOrEmpty() && request.header("Authorization") == null) {
                builder.header("Authorization", "Bearer $token")
            }
            // The vehicle code is read on each request. A null or empty code leaves the header
            // out.
            val vin = vehicleInfo.vin
            if (!vin.isNullOrEmpty()) builder.header("X-Vin-Code", vin)
        }
        return chain.proceed(builder.build())
    }
}
