package com.selnozo.companion.corenetwork.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The OpenEVSE client's own step. The tree gives it no rule beyond its place in the chain, so it
 * passes each request on unchanged.
 */
class OpemevseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
