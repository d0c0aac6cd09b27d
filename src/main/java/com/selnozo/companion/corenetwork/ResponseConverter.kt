/*
 * Passes every body conversion to a Gson converter factory built once from the injected Gson, so
 * Retrofit encodes requests and decodes responses with that instance's settings.
 */
package com.selnozo.companion.corenetwork

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads and writes request and response bodies as JSON with the app's Gson (its naming policy and
 * date format).
 */
class ResponseConverter(gson: Gson) : Converter.Factory() {

    private val gsonFactory = GsonConverterFactory.create(gson)

    /**
     * The delegate's converter is returned for any type. Retrofit uses the first factory that
     * answers, so a converter factory added after this one is never asked about bodies.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = gsonFactory.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
