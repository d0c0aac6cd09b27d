/*
 * Gson-mapped bundle of test-drive lookup data: four option lists plus a confirmation object, each
 * filled from the JSON key named in its @SerializedName. Every property is nullable and defaults
 * to null, so a missing key leaves it null.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import com.google.gson.annotations.SerializedName

data class GlTestDriveMetaData(
    @SerializedName("communicationMethod") val glTestDriveCommunicationMethod: List<GlTestDriveCommunicationMethod>? = null,
    @SerializedName("cancelReason") val glTestDriveCancelReason: List<GlTestDriveCancelReason>? = null,
    @SerializedName("surveyPriorityFactor") val glTestDriveSurveyPriorityFactor: List<GlTestDriveSurveyPriorityFactor>? = null,
    @SerializedName("surveyPlanPurchase") val glTestDriveSurveyPlanPurchase: List<GlTestDrivePlanPurchase>? = null,
    @SerializedName("confirmation") val glTestDriveConfirmationUrl: GlTestDriveConfirmationUrl? = null
)
