/*
 * Declares the complaint operations in two parallel sets, plain methods and Gl-prefixed ones, each
 * with its own request and model types. Lookups of types, categories, details and status return an
 * RxJava Single. Paged lists, create, update and the stream cancel return a coroutine Flow, so
 * callers work with both styles. Create and update take an optional image list alongside the
 * request.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.request.CancelComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.ComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlComplaintRequest
import com.selnozo.companion.serviceskit.domain.request.GlUpdateComplainRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateComplainRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface ContactUsRepository {
    fun getComplaintTypesGlobal(lang: String?): Single<List<com.selnozo.companion.serviceskit.data.persistent.model.complaint.CommunicateChannel>>
    fun getGlComplaintList(
        groupType: GroupType,
        page: Int,
        pageSize: Int
    ): Flow<List<com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint>>

    /**
     * Emits one String for the created complaint. images may be null when nothing is attached.
     */
    fun createGlComplaint(
        complaintRequest: GlComplaintRequest,
        images: List<ServiceDetail.Image>?
    ): Flow<String>

    fun updateGlComplaint(
        id: String,
        updateRequest: GlUpdateComplainRequest,
        images: List<ServiceDetail.Image>?
    ): Flow<Unit>

    /**
     * Takes the same inputs as cancelComplaint but returns a Flow of Unit instead of a
     * Completable, for coroutine callers.
     */
    fun cancelComplaintStream(
        id: String,
        cancelComplaintRequest: CancelComplaintRequest
    ): Flow<Unit>

    fun getComplaintTypes(lang: String?): Single<List<com.selnozo.companion.serviceskit.data.persistent.model.complaint.CategorySubSector>>
    fun getComplaintList(
        groupType: GroupType,
        page: Int,
        pageSize: Int
    ): Flow<List<com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint>>

    fun getComplaintDetail(id: String): Single<com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint>

    fun createComplaint(
        complaintRequest: ComplaintRequest,
        images: List<ServiceDetail.Image>?
    ): Flow<String>

    fun updateComplaint(
        id: String,
        updateRequest: UpdateComplainRequest,
        images: List<ServiceDetail.Image>?
    ): Flow<Unit>

    fun getComplaintCategories(): Single<List<com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlTopic>>
    fun cancelComplaint(
        id: String,
        cancelComplaintRequest: CancelComplaintRequest
    ): Completable

    /**
     * The status comes back as a raw String rather than a typed value.
     */
    fun getComplaintStatus(id: String): Single<String>

    fun getGlComplaint(id: String): Single<com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint>
}
