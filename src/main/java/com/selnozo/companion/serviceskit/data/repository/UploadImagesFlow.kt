/*
 * Uploads picked images as multipart files under the part name "files" and emits the results once.
 * Each image url is read as a local file path, and the API's data list is mapped to
 * UploadFileData.
 */
package com.selnozo.companion.serviceskit.data.repository

import android.content.Context
import com.selnozo.companion.core.extensions.toMultipartBody
import com.selnozo.companion.core.utils.FileUtils
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File

fun BookingServiceRepositoryProvider.uploadImagesFlow(
    images: List<ServiceDetail.Image>?,
    context: Context
): Flow<List<UploadFileData>> = flow {
    // Null or empty input emits an empty list without calling the API.
    if (images.isNullOrEmpty()) {
        emit(emptyList())
        return@flow
    }

    // Falls back to the original file when it cannot be optimized
    val paths = images.map { image ->
        val file = File(image.url)
        FileUtils.compressImage(file, context) ?: file
    }

    val multipartFiles = paths.toMultipartBody("files")
    val response = api.uploadFile(multipartFiles).data

    // A null data field also gives an empty list.
    emit(response?.map { UploadFileData.fromDto(it) } ?: emptyList())
}
