package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.corenetwork.qualifier.ConnectTimeout
import com.selnozo.companion.corenetwork.qualifier.ReadTimeout
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Applies the @ConnectTimeout, @ReadTimeout and @WriteTimeout of the called API method to its
 * request; other requests keep the client's timeouts.
 */
class TimeoutInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var next = chain
        val method = chain.request().tag(Invocation::class.java)?.method()
        method?.getAnnotation(ConnectTimeout::class.java)?.let { next = next.withConnectTimeout(it.duration, it.unit) }
        method?.getAnnotation(ReadTimeout::class.java)?.let { next = next.withReadTimeout(it.duration, it.unit) }
        method?.getAnnotation(WriteTimeout::class.java)?.let { next = next.withWriteTimeout(it.duration, it.unit) }
        return next.proceed(chain.request())
    }
}
