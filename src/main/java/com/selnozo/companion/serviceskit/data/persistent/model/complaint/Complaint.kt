/*
 * Holds one complaint as an immutable, Parcelable record and builds it from a ComplaintDto
 * response. fromDto is the single path from the DTO to this model: it copies fields one to one,
 * converts the status string into a ComplaintStatus, and renames two location fields. Every
 * property is nullable, so absent DTO fields arrive here as null without any check.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.supportrequest.ComplaintDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class Complaint(
    val id: String?,
    val caseNumber: String?,
    val accountId: String?,
    val title: String?,
    val subject: String?,
    val description: String?,
    val imageUrl1: String?,
    val imageUrl2: String?,
    val imageUrl3: String?,
    val imageUrl4: String?,
    val imageUrl5: String?,
    val name: String?,
    val phoneNumber: String?,
    val email: String?,
    val channel: String?,
    val model: String?,
    val product: String?,
    val vinCode: String?,
    val vehicleRegistrationPlate: String?,
    val showroomName: String?,
    val showroomCode: String?,
    val queueName: String?,
    val recordTypeId: String?,
    val source: String?,
    val sector: String?,
    val categorySubSector: String?,
    val categoryGroup: String?,
    val category: String?,
    val subCategory: String?,
    val origin: String?,
    val status: String?,
    val appStatus: ComplaintStatus?,
    val complaintSubjectID: String?,
    val reason: String?,
    val createDate: Long?,
    val categoryValue: String?,
    val categoryGroupValue: String?,
    val chargingStationName: String?,
    val chargingStationCode: String?,
    val provinceCode: String?,
    val districtCode: String?
) : Parcelable {
    companion object {
        /**
         * Copies values without validation or defaults. For example, an appStatus of "received" in
         * lower case matches none of the four values and becomes null, while the raw status string
         * is kept unchanged alongside it.
         */
        fun fromDto(dto: ComplaintDto): Complaint {
            // Names match the DTO except provinceCode and districtCode, which are read from
            // dto.city and dto.district, so renaming those DTO fields requires changing this
            // mapping too.
            return Complaint(
                id = dto.id,
                caseNumber = dto.caseNumber,
                accountId = dto.accountId,
                title = dto.title,
                subject = dto.subject,
                description = dto.description,
                imageUrl1 = dto.imageUrl1,
                imageUrl2 = dto.imageUrl2,
                imageUrl3 = dto.imageUrl3,
                imageUrl4 = dto.imageUrl4,
                imageUrl5 = dto.imageUrl5,
                name = dto.name,
                phoneNumber = dto.phoneNumber,
                email = dto.email,
                channel = dto.channel,
                model = dto.model,
                product = dto.product,
                vinCode = dto.vinCode,
                vehicleRegistrationPlate = dto.vehicleRegistrationPlate,
                showroomName = dto.showroomName,
                showroomCode = dto.showroomCode,
                queueName = dto.queueName,
                recordTypeId = dto.recordTypeId,
                source = dto.source,
                sector = dto.sector,
                categorySubSector = dto.categorySubSector,
                categoryGroup = dto.categoryGroup,
                category = dto.category,
                subCategory = dto.subCategory,
                origin = dto.origin,
                status = dto.status,
                appStatus = ComplaintStatus.fromValue(dto.appStatus),
                complaintSubjectID = dto.complaintSubjectID,
                reason = dto.reason,
                createDate = dto.createDate,
                categoryValue = dto.categoryValue,
                categoryGroupValue = dto.categoryGroupValue,
                chargingStationName = dto.chargingStationName,
                chargingStationCode = dto.chargingStationCode,
                provinceCode = dto.city,
                districtCode = dto.district,
            )
        }
    }
}
