/*
 * Backs the complaint screens with ContactUsApi, reading lists and details and sending create,
 * update and cancel requests. Lookups return RxJava Singles that map response data to models. List
 * paging and writes are cold Flows that run their calls only when collected. Each create and
 * update first runs one of the two private upload helpers and puts its result into the request
 * before sending it, so an upload error stops the request from being sent.
 */
package com.selnozo.companion.serviceskit.data.repository

import android.content.Context
import com.selnozo.companion.core.extensions.toMultipartBody
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.serviceskit.data.api.ContactUsApi
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import com.selnozo.companion.serviceskit.data.persistent.model.ServiceTypeUploadImage
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategorySubSector
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlUploadFile
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.request.CancelComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.ComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlUpdateComplainRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateComplainRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import javax.inject.Inject

/**
 * Complaints through ContactUsApi. The Gl create/update calls upload their images to the TCS file
 * service and attach them as documents; the plain ones upload to contact-us and fill imageUrl1..5.
 */
class ContactUsRepositoryProvider @Inject constructor(
    private val context: Context,
    private val api: ContactUsApi,
    private val buildConfigManager: BuildConfigManager
) : ContactUsRepository {

    /**
     * A null data list yields an empty list rather than an error.
     */
    override fun getComplaintTypesGlobal(lang: String?): Single<List<CommunicateChannel>> =
        api.getChannelList(lang).map { response ->
            response.data?.map { CommunicateChannel.fromCommunicateChannelDto(it) } ?: listOf()
        }

    /**
     * Calls api.getComplaints and maps to Complaint, while getComplaintList below uses
     * api.getGlComplaints and GlComplaint. Null data emits an empty list.
     */
    override fun getGlComplaintList(groupType: GroupType, page: Int, pageSize: Int): Flow<List<Complaint>> = flow {
        emit(api.getComplaints(page, pageSize, groupType.label).data?.map { Complaint.fromDto(it) } ?: listOf())
    }

    override fun createGlComplaint(complaintRequest: GlComplaintRequest, images: List<ServiceDetail.Image>?): Flow<String> = flow {
        // Overwrites any documents already on the request with the kept and uploaded files. A null
        // message emits an empty string.
        complaintRequest.documents = uploadTcsImages(images)
        emit(api.createGlComplaint(complaintRequest).message ?: "")
    }

    override fun updateGlComplaint(id: String, updateRequest: GlUpdateComplainRequest, images: List<ServiceDetail.Image>?): Flow<Unit> = flow {
        updateRequest.documents = uploadTcsImages(images)
        // The response is discarded, and Unit is emitted only once the call returns without
        // throwing.
        api.updateGlComplaint(id, updateRequest)
        emit(Unit)
    }

    override fun cancelComplaintStream(id: String, cancelComplaintRequest: CancelComplaintRequest): Flow<Unit> = flow {
        api.cancelComplaint(id, cancelComplaintRequest)
        emit(Unit)
    }

    override fun getComplaintTypes(lang: String?): Single<List<CategorySubSector>> =
        api.getTopics(lang).map { response ->
            response.data?.map { CategorySubSector.fromCategorySubSectorDto(it) } ?: listOf()
        }

    override fun getComplaintList(groupType: GroupType, page: Int, pageSize: Int): Flow<List<GlComplaint>> = flow {
        // Each DTO is mapped with the current market from buildConfigManager.
        emit(api.getGlComplaints(page, pageSize, groupType.label).data
            ?.map { GlComplaint.fromDto(buildConfigManager.market, it) } ?: listOf())
    }

    /**
     * A null data payload fails the !! inside map, so the Single ends with a NullPointerException
     * error.
     */
    override fun getComplaintDetail(id: String): Single<Complaint> =
        api.getComplaint(id).map { Complaint.fromDto(it.data!!) }

    override fun createComplaint(complaintRequest: ComplaintRequest, images: List<ServiceDetail.Image>?): Flow<String> = flow {
        val urls = uploadImages(images)
        // The request holds at most five image URLs. List positions 0 to 4 fill imageUrl1 to
        // imageUrl5, absent positions set null, and extras are dropped. With two kept URLs and one
        // upload, imageUrl1 to imageUrl3 are set and imageUrl4 and imageUrl5 become null.
        complaintRequest.setImageUrl1(urls.getOrNull(0))
        complaintRequest.setImageUrl2(urls.getOrNull(1))
        complaintRequest.setImageUrl3(urls.getOrNull(2))
        complaintRequest.setImageUrl4(urls.getOrNull(3))
        complaintRequest.setImageUrl5(urls.getOrNull(4))
        emit(api.createComplaint(complaintRequest).message ?: "")
    }

    override fun updateComplaint(id: String, updateRequest: UpdateComplainRequest, images: List<ServiceDetail.Image>?): Flow<Unit> = flow {
        val urls = uploadImages(images)
        updateRequest.setImageUrl1(urls.getOrNull(0))
        updateRequest.setImageUrl2(urls.getOrNull(1))
        updateRequest.setImageUrl3(urls.getOrNull(2))
        updateRequest.setImageUrl4(urls.getOrNull(3))
        updateRequest.setImageUrl5(urls.getOrNull(4))
        api.updateComplaint(id, updateRequest)
        emit(Unit)
    }

    override fun getComplaintCategories(): Single<List<GlTopic>> =
        api.getQuestionRegardingTo().map { response -> response.data?.map { GlTopic.fromDto(it) } ?: listOf() }

    override fun cancelComplaint(id: String, cancelComplaintRequest: CancelComplaintRequest): Completable =
        api.cancelComplaintRx(id, cancelComplaintRequest)

    /**
     * A null payload or status gives an empty string instead of an error.
     */
    override fun getComplaintStatus(id: String): Single<String> =
        api.getComplaint(id).map { it.data?.status ?: "" }

    override fun getGlComplaint(id: String): Single<GlComplaint> =
        api.getGlComplaint(id).map { GlComplaint.fromDto(buildConfigManager.market, it.data!!) }

    // Images that already carry a server URL (no local file) are kept as they are.
    private suspend fun uploadImages(images: List<ServiceDetail.Image>?): List<String?> {
        // Images without a URL are dropped, and a URL naming an existing file counts as local.
        // Kept URLs come first in the result, so for [local a, remote b] it returns [b, uploaded
        // a].
        val (local, remote) = images.orEmpty().mapNotNull { it.url }.partition { File(it).exists() }
        if (local.isEmpty()) return remote
        // All local files go in one multipart request under the part name files. Null response
        // data adds no URLs.
        val uploaded = api.uploadImage(local.map { File(it) }.toMultipartBody("files")).data?.map { it.url } ?: listOf()
        return remote + uploaded
    }

    private suspend fun uploadTcsImages(images: List<ServiceDetail.Image>?) =
        images.orEmpty().filter { it.url != null }.let { list ->
            val (local, remote) = list.partition { File(it.url!!).exists() }
            val uploaded = if (local.isEmpty()) listOf() else api.uploadTcsFile(
                local.map { File(it.url!!) }.toMultipartBody("files"),
                ServiceTypeUploadImage.SupportRequest.code
            ).data?.map { GlUploadFile.fromDto(it) } ?: listOf()
            (remote.map { GlUploadFile(it.id, it.url) } + uploaded).map { GlUploadFile.toComplaintRequest(it) }
        }
}
