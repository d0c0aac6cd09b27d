/*
 * Holds one nullable survey draft string under the surveyDraft key.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

class SurveyDraftRequest {
    /**
     * No constructor sets this private field, so only Gson fills it.
     */
    @SerializedName("surveyDraft")
    private val surveyDraft: String? = null
}
