/*
 * Rewrites requests that carry a non-Basic Authorization header, replacing it with a Bearer token
 * from the supplied provider and adding an X-HASH signature. A request passes through untouched if
 * it has no Authorization header, uses Basic auth, or the token is empty.
 */
package com.selnozo.companion.corenetwork.interceptor

import com.selnozo.companion.core.utils.SecureClient
import okhttp3.Interceptor
import okhttp3.Response

class ExchangeTokenInterceptor(
	private val ccpToken: () -> String
) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		val originalRequest = chain.request()
		val header = originalRequest.header("Authorization")
		// The provider is called on every request, so each request gets the current token.
		val ccpToken = this.ccpToken.invoke()

		when {
			header == null -> return chain.proceed(originalRequest)
			header.startsWith("Basic") -> return chain.proceed(originalRequest)
			ccpToken.isEmpty() -> return chain.proceed(originalRequest)
		}

		val request = originalRequest.newBuilder().apply {
			header("Authorization", "Bearer $ccpToken")
		}

		val timestamp = originalRequest.header("X-TIMESTAMP") ?: ""
		// Example: GET /api/v1/user with X-TIMESTAMP 123 hashes "get_api_v1_user_123". A missing
		// timestamp leaves a trailing underscore.
		val hashData =
			(originalRequest.method + "_" + originalRequest.url.encodedPath.removePrefix("/")
				.replace("/", "_") + "_" + timestamp).lowercase()

		val shaHex = SecureClient.sha256Hex(hashData)

		request.header("X-HASH", SecureClient.signData(shaHex))

		return chain.proceed(request.build())
	}
}
