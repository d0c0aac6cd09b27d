/*
 * Holds one complaint as a parcelable data class and builds it from a GlComplaintDto. fromDto
 * copies the DTO fields across and turns the raw app status into a GlComplaintStatus for the given
 * market. It also maps each document through GlImageFileComplaint.fromDto and fills defaults for a
 * missing document list and cancel flag. Several properties are private, so outside this class
 * they appear only through toString and parcelling.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlComplaintDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlComplaint(
    val id: String?,
    val title: String?,
    val description: String?,
    val vinCode: String?,
    private val salesforceCustomerId: String?,
    val salesforceStoreId: String?,
    val salesforceStoreName: String?,
    private val market: String?,
    val channel: String?,
    private val vehicleRegistrationPlate: String?,
    private val salesforceCaseId: String?,
    val salesforceCaseNumber: String?,
    private val status: String?,
    val createdAt: Long?,
    private val lastModifiedAt: Long?,
    val appStatus: GlComplaintStatus?,
    val documents: List<GlImageFileComplaint>,
    val reason: String?,
    val questionRegardingToId: String?,
    val questionRegardingToName: String?,
    val isAllowDisplayCancel: Boolean,
    val name: String?,
    val phoneNumber: String?,
    val email: String?
) : Parcelable {

    /**
     * Replaces the generated data-class toString with a hand-built string that lists every
     * constructor property, including the private ones. As a result, the customer id, plate, phone
     * number and email show up wherever this object is printed or logged.
     */
    override fun toString(): String {
        val result: String =
            ("GlComplaint(id=" + id + ", title=" + title + ", description=" + description + ", vinCode="
                    + vinCode + ", salesforceCustomerId=" + salesforceCustomerId + ", salesforceStoreId="
                    + salesforceStoreId + ", salesforceStoreName=" + salesforceStoreName + ", market=" + market
                    + ", channel=" + channel + ", vehicleRegistrationPlate=" + vehicleRegistrationPlate
                    + ", salesforceCaseId=" + salesforceCaseId + ", salesforceCaseNumber=" + salesforceCaseNumber
                    + ", status=" + status + ", createdAt=" + createdAt + ", lastModifiedAt=" + lastModifiedAt
                    + ", appStatus=" + appStatus + ", documents=" + documents +", reason=" +reason +", questionRegardingToId="+ questionRegardingToId+", questionRegardingToName="+questionRegardingToName +", isAllowDisplayCancel=$isAllowDisplayCancel"
                    +", name=$name"+
                    ", phoneNumber=$phoneNumber"+
                    ", email=$email)")
        return result
    }

    companion object {
        /**
         * The market argument affects only appStatus: fromValue returns null for ACKNOWLEDGED or
         * SUSPENDED in the US market, and for a null or unknown status. The DTO's complaintResult
         * becomes reason, and a null isCancel becomes false.
         */
        fun fromDto(market: MarketEnum, dto: GlComplaintDto) = GlComplaint(
            id = dto.id,
            title = dto.title,
            description = dto.description,
            vinCode = dto.vinCode,
            salesforceCustomerId = dto.salesforceCustomerId,
            salesforceStoreId = dto.salesforceStoreId,
            salesforceStoreName = dto.salesforceStoreName,
            market = dto.market,
            channel = dto.channel,
            vehicleRegistrationPlate = dto.vehicleRegistrationPlate,
            salesforceCaseId = dto.salesforceCaseId ,
            salesforceCaseNumber = dto.salesforceCaseNumber,
            status = dto.status,
            createdAt = dto.createdAt,
            lastModifiedAt = dto.lastModifiedAt,
            appStatus = GlComplaintStatus.fromValue(market, dto.appStatus),
            documents = dto.documents?.takeIf { it.isNotEmpty() }?.map {
                // A null list and an empty list both give emptyList(), so documents is never null.
                // A list of two document DTOs gives two GlImageFileComplaint values in the same
                // order.
                GlImageFileComplaint.fromDto(
                    it
                )
            } ?: emptyList(),
            reason = dto.complaintResult,
            questionRegardingToId = dto.questionRegardingToId,
            questionRegardingToName = dto.questionRegardingToName,
            isAllowDisplayCancel = dto.isCancel ?: false,
            name = dto.name,
            phoneNumber = dto.phoneNumber,
            email = dto.email
        )
    }
}
