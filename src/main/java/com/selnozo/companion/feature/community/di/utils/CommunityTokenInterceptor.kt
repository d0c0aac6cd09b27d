/*
 * Rewrites each OkHttp request before it proceeds: requests without an unAuthorized marker header
 * get the provider's token as a SessionID header, while requests carrying the marker only have it
 * stripped.
 */
package com.selnozo.companion.feature.community.di.utils

import javax.inject.Inject
import com.selnozo.companion.feature.community.data.common.CommunityUserProvider
import okhttp3.Interceptor
import okhttp3.Response

class CommunityTokenInterceptor @Inject constructor(private val communityUserProvider: CommunityUserProvider) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        if (chain.request().header("unAuthorized") == null) {
            communityUserProvider.token?.let {
                // A null token sends the request on without SessionID.
                requestBuilder.header("SessionID", it)
            }
        } else {
            requestBuilder.removeHeader("unAuthorized")
        }
        return chain.proceed(requestBuilder.build())
    }
}
