package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.core.base.storage.AppSharedPreference
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The main client's path step. The tree names no path segment for it to change, so each request
 * passes on unchanged.
 */
class ModifyPathSegmentInterceptor @Inject constructor(
    private val prefs: AppSharedPreference
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
