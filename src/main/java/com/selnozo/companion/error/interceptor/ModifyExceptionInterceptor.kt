/*
 * Adds a localized message to failed HTTP responses, using the error strings cached in the local
 * Room table. Successful responses pass through unchanged. Otherwise the body's message field
 * serves as the stringId, and the stored localize map is searched for a key matching the request's
 * X-Device-Locale header. The match is then written into the body JSON as localized. Any failure
 * during the lookup yields null, which leaves the original response as it was.
 */
package com.selnozo.companion.error.interceptor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.error.dao.ErrorDao
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.nio.charset.Charset

class ModifyExceptionInterceptor @Inject constructor(
    private val errorDao: ErrorDao,
    private val gson: Gson
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val locale = request.headers["X-Device-Locale"] ?: "en-us"
        var response = chain.proceed(request)

        if (response.isSuccessful) {
            return response
        }
        getLocalizedError(response, locale)?.let {
            p -> p.first.put("localized", p.third)
            val newBody = p.first.toString().toResponseBody(p.second)
            response = response.newBuilder().body(newBody).build()
        }
        return response
    }

    private fun getLocalizedError(response: Response, locale: String): Triple<JSONObject, MediaType?, String>? {
        return try {
            val source = response.body?.source()
            // Reading a clone of the buffered source leaves the body unread, so the untouched
            // response is still usable when the lookup fails.
            source?.request(Long.MAX_VALUE) // Buffer the entire body
            val buffer = source?.buffer
            val responseBodyString = buffer?.clone()?.readString(Charset.forName("UTF-8")) ?: ""

            val json = JSONObject(responseBodyString)
            val message = json.getString("message")
            println("[ERROR-HANDLING] message -> $message , $locale")

            val localizedError = errorDao.getLocalizedError(stringId = message) ?: throw Exception("Not found")
            val mapper =
                gson.fromJson<Map<String, String>>(localizedError.localizeJson,
                    object : TypeToken<Map<String, String>>() {}.type
                )
            val localized =
                mapper.firstNotNullOf { (key, value) ->
                    if (
                        key.replace(Regex("[^A-Za-z0-9]"), "")
                        .contains(locale.replace(Regex("[^A-Za-z0-9]"), "").lowercase(), ignoreCase = true)
                    ) {
                        value
                    } else {
                        null
                    }
                }
            Triple(json, response.body?.contentType(), localized)
        } catch (e: Exception) {
            null
        }
    }

    companion object
}
