package com.selnozo.companion.corenetwork.interceptor

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The EV service client's own step. The tree gives it no rule beyond its place in the chain, so
 * it passes each request on unchanged.
 */
class EvInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
