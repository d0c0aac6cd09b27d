/*
 * Holds one support-request complaint as read from JSON: identifiers, contact details, vehicle,
 * showroom and charging-station references, its category path, its statuses and up to five image
 * links. Every field is a read-only nullable value that stays null when its key is missing, so
 * every reader must handle null. The category levels are plain strings here rather than the nested
 * category objects.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson uses before writing the read-only fields by reflection. Images come as five separate
 * fields, imageUrl1 to imageUrl5, not as a list, so an unused slot is simply null. createDate is
 * the only numeric field. status and appStatus are kept as two independent strings.
 */
class ComplaintDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("caseNumber")
    val caseNumber: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("imageUrl1")
    val imageUrl1: String? = null,
    @SerializedName("imageUrl2")
    val imageUrl2: String? = null,
    @SerializedName("imageUrl3")
    val imageUrl3: String? = null,
    @SerializedName("imageUrl4")
    val imageUrl4: String? = null,
    @SerializedName("imageUrl5")
    val imageUrl5: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("vinCode")
    val vinCode: String? = null,
    @SerializedName("vehicleRegistrationPlate")
    val vehicleRegistrationPlate: String? = null,
    @SerializedName("showroomName")
    val showroomName: String? = null,
    @SerializedName("showroomCode")
    val showroomCode: String? = null,
    @SerializedName("queueName")
    val queueName: String? = null,
    @SerializedName("recordTypeId")
    val recordTypeId: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("sector")
    val sector: String? = null,
    @SerializedName("categorySubSector")
    val categorySubSector: String? = null,
    @SerializedName("categoryGroup")
    val categoryGroup: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("subCategory")
    val subCategory: String? = null,
    @SerializedName("origin")
    val origin: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("appStatus")
    val appStatus: String? = null,
    @SerializedName("complaintSubjectID")
    val complaintSubjectID: String? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("createDate")
    val createDate: Long? = null,
    @SerializedName("categoryValue")
    val categoryValue: String? = null,
    @SerializedName("categoryGroupValue")
    val categoryGroupValue: String? = null,
    @SerializedName("chargingStationName")
    val chargingStationName: String? = null,
    @SerializedName("chargingStationCode")
    val chargingStationCode: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("city")
    val city: String? = null
)
