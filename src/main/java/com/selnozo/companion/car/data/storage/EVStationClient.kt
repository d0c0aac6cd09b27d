/*
 * Wraps the charging-station HTTP API. Each suspend method builds an OkHttp request from baseURL
 * and tags it with the vehicle identifier when one is present. It then runs the call, parses the
 * JSON body with Gson and resumes the caller with either the result or the caught exception.
 * Instances come only from create, which passes in the HTTP client, the parser, the base address
 * and a VIN supplier.
 */
package com.selnozo.companion.car.data.storage

import com.google.gson.Gson
import com.selnozo.companion.car.data.model.DistrictResponse
import com.selnozo.companion.car.data.model.ProvinceResponse
import com.selnozo.companion.car.data.model.SearchRequest
import com.selnozo.companion.car.data.model.station.Station
import com.selnozo.companion.car.data.model.station.StationResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class EVStationClient private constructor(
    val okHttpClient: OkHttpClient,
    val gson: Gson,
    val baseURL: String,
    private val vinCode: () -> String,
) {
    /**
     * Calls vinCode on every request, so a changed VIN is picked up without rebuilding the client;
     * an empty string leaves the header off.
     */
    private fun Request.Builder.addVinCode(): Request.Builder {
        val vin = vinCode()
        if (vin.isNotEmpty()) {
            addHeader("X-Vin-Code", vin)
        }
        return this
    }

    suspend fun getDistricts(
        province: String
    ): List<String> = suspendCancellableCoroutine {
        try {
            // baseURL is joined to the path as plain text, so it must end with a slash. A
            // malformed result makes toHttpUrl throw, and the catch turns that into a failed
            // resume.
            val url = "${baseURL}ccarcharging/api/v1/geolocations/districts".toHttpUrl().newBuilder()
                .addQueryParameter("province", province)
                .build()
            val request = Request.Builder().url(url)
                .addVinCode()
                .build()
            val response = okHttpClient.newCall(request).execute()
            // A missing body is parsed as an empty object, whose null data then yields an empty
            // list rather than an error.
            val data = response.body?.string() ?: "{}"
            val districtResponse = gson.fromJson(data, DistrictResponse::class.java)
            it.resumeWith(Result.success(districtResponse.data ?: emptyList()))
        } catch (e: Exception) {
            it.resumeWith(Result.failure(e))
        }
    }

    suspend fun getProvinces(): List<String> = suspendCancellableCoroutine {
        try {
            val request = Request.Builder().url("${baseURL}ccarcharging/api/v1/geolocations/provinces")
                .addVinCode()
                .build()
            val response = okHttpClient.newCall(request).execute()
            val data = response.body?.string() ?: "{}"
            val provinceResponse = gson.fromJson(data, ProvinceResponse::class.java)
            // Drops entries that have no province name.
            it.resumeWith(Result.success(provinceResponse.data?.mapNotNull { p -> p.province } ?: emptyList()))
        } catch (e: Exception) {
            it.resumeWith(Result.failure(e))
        }
    }

    suspend fun searchStations(
        params: SearchRequest
    ): List<Station> = suspendCancellableCoroutine {
        try {
            val jsonRequestBody = gson.toJson(params)
            // Gson serializes the SearchRequest field by field, and the result is sent as the JSON
            // POST body.
            val requestBody = jsonRequestBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // The query string asks for the first page of up to 20 stations.
            val request = Request.Builder().url("${baseURL}ccarcharging/api/v1/stations/search?page=0&size=20")
                .addVinCode()
                .post(requestBody)
                .build()
            val response = okHttpClient.newCall(request).execute()
            val data = response.body?.string() ?: "{}"
            val stationResponse = gson.fromJson(data, StationResponse::class.java)
            it.resumeWith(Result.success(stationResponse.stations))
        } catch (e: Exception) {
            it.resumeWith(Result.failure(e))
        }
    }

    companion object {
        fun create(
            okHttpClient: OkHttpClient,
            gson: Gson,
            baseURL: String,
            vinCode: () -> String
        ): EVStationClient {
            return EVStationClient(
                okHttpClient = okHttpClient,
                gson = gson,
                baseURL = baseURL,
                vinCode = vinCode,
            )
        }
    }

}
