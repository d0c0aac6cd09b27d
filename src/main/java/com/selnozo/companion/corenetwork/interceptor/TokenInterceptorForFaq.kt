/*
 * Reads the FAQ token from the general remote config on each request. When a token is present, it
 * is set as a bearer Authorization header, replacing any that the request carried.
 */
package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.config.INetworkConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs FAQ requests with the FAQ token of the remote config, read on each request.
 */
class TokenInterceptorForFaq(
    private val remoteConfigManager: IRemoteConfigManager,
    private val networkConfig: INetworkConfig,
    private val buildConfigManager: BuildConfigManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = remoteConfigManager.generalConfig.faqToken
        val request = chain.request()
        // With a null or empty token, the request goes out untouched rather than with an empty
        // Bearer value.
        if (token.isNullOrEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
