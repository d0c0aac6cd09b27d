/*
 * Uploads local image files to presigned URLs with HTTP PUT. uploadMultipleToGCP pairs each path
 * with a presigned entry, runs one async uploadToGCP per pair and waits for all of them. Each
 * upload moves to the injected dispatcher because OkHttp's execute blocks the thread. All uploads
 * share one lazily built client.
 */
package com.selnozo.companion.feature.community.data.source

import javax.inject.Inject
import com.selnozo.companion.feature.community.data.model.PresignedUrlEntity
import com.selnozo.companion.feature.community.di.utils.CommunityTokenInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class UploadGCP @Inject constructor(
    private val io: CoroutineDispatcher,
    private val logging: Interceptor,
    private val token: CommunityTokenInterceptor
) {

    /**
     * Built on the first upload, then reused by every later call on this instance.
     */
    private val client: OkHttpClient by lazy {
        buildHttpClient(token, logging)
    }

    private suspend fun uploadToGCP(file: File, prepareData: UploadInfo): Response =
        withContext(io) {
            // The whole file is loaded into memory and always labelled as JPEG.
            val body = file.readBytes().toRequestBody("image/jpeg".toMediaType())
            val headers = prepareData.headers.toHeaders()
            val request = Request.Builder()
                .url(prepareData.putUrl)
                .headers(headers)
                .put(body)
                .build()
            // Callers own the open Response and must close it.
            client.newCall(request).execute()
        }

    suspend fun uploadMultipleToGCP(
        paths: List<String>,
        prepareUrls: List<PresignedUrlEntity>
    ): List<Response> = coroutineScope {
        // zip stops at the shorter list, so 3 paths and 2 entries give 2 uploads, returned in path
        // order. If one upload fails, awaitAll rethrows and the others are cancelled.
        paths.zip(prepareUrls).map { (path, prepare) ->
            async {
                uploadToGCP(
                    file = File(path),
                    prepareData = UploadInfo(
                        putUrl = prepare.uploadUrl,
                        headers = mapOf("Content-Type" to "image/jpeg"),
                        fileID = prepare.id ?: prepare.imageID ?: ""
                    ),
                )
            }
        }.awaitAll()
    }

    companion object {
        private fun buildHttpClient(
            tokenInterceptor: CommunityTokenInterceptor,
            loggingInterceptor: Interceptor
        ) = OkHttpClient
            .Builder()
            .apply {
                readTimeout(30, TimeUnit.SECONDS)
                writeTimeout(30, TimeUnit.SECONDS)
                connectTimeout(30, TimeUnit.SECONDS)
                // Interceptors run in the order they are added, so logging sees the request after
                // token handling.
                addInterceptor(tokenInterceptor)
                addInterceptor(loggingInterceptor)
            }
            .build()
    }
}
