package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.corenetwork.config.INetworkConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The what3words client's own step. The tree gives it no rule beyond its place in the chain, so
 * it passes each request on unchanged.
 */
class W3wInterceptor @Inject constructor(private val config: INetworkConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
