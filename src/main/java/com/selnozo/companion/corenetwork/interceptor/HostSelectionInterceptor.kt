package com.selnozo.companion.corenetwork.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the host that hostInput names at the time of the request. A full URL
 * ("https://api.example:8443/") also sets the scheme and port; a bare name sets the host only; an
 * empty value leaves the request's own URL.
 */
class HostSelectionInterceptor(private val hostInput: () -> String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = hostInput().trim()
        if (host.isEmpty()) return chain.proceed(request)
        val target = host.toHttpUrlOrNull()
        val url = request.url.newBuilder().apply {
            if (target != null) {
                scheme(target.scheme)
                host(target.host)
                port(target.port)
            } else {
                host(host.trimEnd('/'))
            }
        }.build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
