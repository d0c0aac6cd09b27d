/*
 * Uploads local image files as a multipart body under the part name "files" and emits the returned
 * file data as domain models.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.extensions.toMultipartBody
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BookingServiceRepositoryProviderStub.uploadImages(images: List<ServiceDetail.Image>?): Flow<List<UploadFileData>> = flow {
        // Null or empty input emits an empty list without calling the api.
        if (images.isNullOrEmpty()) emit(emptyList())
        else  {
            // Images with a null url are dropped; each url is used as a local file path.
            val files = images.mapNotNull { image -> image.url?.let { File(it) } }

            val body = files.toMultipartBody("files")
            val response = api.uploadImages(body)

            // A null response or data emits an empty list.
            emit(response?.data?.map { UploadFileData.fromDto(it) } ?: emptyList())
        }
    }
