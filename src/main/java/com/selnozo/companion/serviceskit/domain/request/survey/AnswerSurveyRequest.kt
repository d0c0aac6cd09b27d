/*
 * Gson request body for submitting survey answers with responder details. Building an instance
 * stamps submitDate and startDate with the same current time, so the two are always equal.
 */
package com.selnozo.companion.serviceskit.domain.request.survey

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.utils.TimeUtils

class AnswerSurveyRequest(
    @SerializedName("answers")
    private val answers: String?,
    @SerializedName("responderName")
    private val responderName: String? = "",
    @SerializedName("submitDate")
    private var submitDate: String? = "",
    @SerializedName("startDate")
    private var startDate: String? = "",
    @SerializedName("responder")
    private val responder: String? = "",
    @SerializedName("emailReceiptConsent")
    private val emailReceiptConsent: String? = null,
    @SerializedName("FormsProData")
    private val formsProData: String? = null
) {
    init {
        // Any submitDate passed to the constructor is replaced here. The quoted 'Z' is literal
        // text, so the actual time zone depends on the formatter that TimeUtils.getDateFormat
        // returns.
        submitDate = TimeUtils.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .format(System.currentTimeMillis())
        startDate = submitDate
    }
}
