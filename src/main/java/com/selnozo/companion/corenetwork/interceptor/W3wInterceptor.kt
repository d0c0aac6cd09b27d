package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.corenetwork.config.INetworkConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The what3words client's own step: sends each request to the service host that the remote
 * config names (clientId is the main service base), as the other clients' host selection does;
 * an empty host leaves the request's own URL.
 */
class W3wInterceptor @Inject constructor(private val config: INetworkConfig) : Interceptor {

    private val hostSelection = HostSelectionInterceptor { config.clientId }

    override fun intercept(chain: Interceptor.Chain): Response = hostSelection.intercept(chain)
}
