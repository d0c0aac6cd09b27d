/*
 * Holds one test-drive appointment as Gson reads it from JSON, with nested showroom, vehicle and
 * licence objects. Gson writes the fields by reflection even though their setters are private, so
 * other code can read them but not reassign them. Equality, hashing and the text form all work
 * from the same twelve fields, id through referenceCode.
 */
package com.selnozo.companion.serviceskit.domain.response.gltestdrive

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicleDto

/**
 * The class has a no-argument constructor, so a key missing from the JSON leaves its field at the
 * initializer: null, or false for the two Boolean flags.
 */
class GlTestDriverAppointmentDetailsDto {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("bookingTime")
    var bookingTime: Long? = null
        private set

    @SerializedName("showroom")
    var showroom: GlTestDriveServiceCenterDto? = null
        private set

    @SerializedName("vehicleModel")
    var vehicleModel: TestDriveVehicleDto? = null
        private set

    @SerializedName("driverLicense")
    var driverLicense: GlDriverLicenseDto? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("isReceiveEmail")
    var isReceiveEmail: Boolean = false
        private set

    @SerializedName("communicationMethod")
    var communicationMethod: String? = null
        private set

    @SerializedName("survey")
    var survey: List<String>? = null
        private set

    @SerializedName("planToPurchase")
    var planToPurchase: Int? = null
        private set

    @SerializedName("slotId")
    var slotId: String? = null
        private set

    @SerializedName("referenceCode")
    var referenceCode: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("confirmed")
    var confirmed: Boolean = false
        private set

    @SerializedName("remark")
    var remark: String? = null
        private set

    @SerializedName("timeSlots")
    var timeSlots: List<String>? = null
        private set

    @SerializedName("queuePosition")
    var queuePosition: Int? = null
        private set

    @SerializedName("notes")
    var notes: String? = null
        private set

    /**
     * Two appointments are equal when the fields from id through referenceCode all match.
     * Description, confirmed, remark, timeSlots, queuePosition and notes play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlTestDriverAppointmentDetailsDto) return false
        if (id != other.id) return false
        if (bookingTime != other.bookingTime) return false
        // Nested objects are compared with their own equals, and survey is compared as an ordered
        // list, element by element.
        if (showroom != other.showroom) return false
        if (vehicleModel != other.vehicleModel) return false
        if (driverLicense != other.driverLicense) return false
        if (status != other.status) return false
        if (isReceiveEmail != other.isReceiveEmail) return false
        if (communicationMethod != other.communicationMethod) return false
        if (survey != other.survey) return false
        if (planToPurchase != other.planToPurchase) return false
        if (slotId != other.slotId) return false
        if (referenceCode != other.referenceCode) return false

        return true
    }

    /**
     * Mixes the same twelve fields as equals with the multiply-by-31 scheme, so appointments that
     * are equal also hash alike. A null field adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (bookingTime?.hashCode() ?: 0)
        result = 31 * result + (showroom?.hashCode() ?: 0)
        result = 31 * result + (vehicleModel?.hashCode() ?: 0)
        result = 31 * result + (driverLicense?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false. With every earlier field null,
        // result becomes 1237 here and is then multiplied by 31 five more times.
        result = 31 * result + isReceiveEmail.hashCode()
        result = 31 * result + (communicationMethod?.hashCode() ?: 0)
        result = 31 * result + (survey?.hashCode() ?: 0)
        result = 31 * result + (planToPurchase?.hashCode() ?: 0)
        result = 31 * result + (slotId?.hashCode() ?: 0)
        result = 31 * result + (referenceCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the same twelve fields, showing survey under the label listSurveys and null fields as
     * null.
     */
    override fun toString(): String {
        return "GlTestDriverAppointmentDetailsDto(id=$id, bookingTime=$bookingTime, showroom=$showroom, vehicleModel=$vehicleModel, driverLicense=$driverLicense, status=$status, isReceiveEmail=$isReceiveEmail, communicationMethod=$communicationMethod, listSurveys=$survey, planToPurchase=$planToPurchase, slotId=$slotId, referenceCode=$referenceCode)"
    }
}
